package com.renrafen.vending.ui.transaction_history.detail.credit_gift_donation_detail

import com.renrafen.vending.ui.base.BaseFragment

/** Stands where Hilt's generated base would: the app's base fragment. */
abstract class Hilt_CreditTransactionDetailFragment : BaseFragment()
