package com.renrafen.vending.ui.pagopa_payment.pagopa_complete_payment

import com.renrafen.vending.ui.base.BaseFragment

/** Stands where Hilt's generated base would: the app's base fragment. */
abstract class Hilt_PagoPaCompletePaymentFragment : BaseFragment()
