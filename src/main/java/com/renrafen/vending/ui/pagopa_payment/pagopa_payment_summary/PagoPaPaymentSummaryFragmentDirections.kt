/*
 * Navigation action from the payment summary to the complete payment screen; it carries no
 * arguments.
 */
package com.renrafen.vending.ui.pagopa_payment.pagopa_payment_summary

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renrafen.vending.R

class PagoPaPaymentSummaryFragmentDirections private constructor() {
  companion object {
    fun goToCompletePayment(): NavDirections = ActionOnlyNavDirections(R.id.goToCompletePayment)
  }
}
