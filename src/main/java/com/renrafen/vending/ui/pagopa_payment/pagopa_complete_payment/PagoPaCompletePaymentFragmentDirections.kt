/*
 * Navigation action from the complete payment screen to the payment completed destination; it
 * takes no arguments.
 */
package com.renrafen.vending.ui.pagopa_payment.pagopa_complete_payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renrafen.vending.R

class PagoPaCompletePaymentFragmentDirections private constructor() {
  companion object {
    fun goToPaymentCompleted(): NavDirections = ActionOnlyNavDirections(R.id.goToPaymentCompleted)
  }
}
