package com.renrafen.vending.ui.pagopa_payment.pagopa_payment_summary

import com.renrafen.vending.ui.base.BaseFragment

/** Stands where Hilt's generated base would: the app's base fragment. */
abstract class Hilt_PagoPaPaymentSummaryFragment : BaseFragment()
