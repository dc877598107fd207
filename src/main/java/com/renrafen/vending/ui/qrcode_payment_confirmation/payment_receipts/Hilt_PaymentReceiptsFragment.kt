package com.renrafen.vending.ui.qrcode_payment_confirmation.payment_receipts

import com.renrafen.vending.ui.base.BaseFragment

/** Stands where Hilt's generated base would: the app's base fragment. */
abstract class Hilt_PaymentReceiptsFragment : BaseFragment()
