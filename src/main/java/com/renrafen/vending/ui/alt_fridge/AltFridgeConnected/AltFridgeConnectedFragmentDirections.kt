/*
 * Supplies the argument-free navigation action from the connected screen to the receipt screen,
 * for use with a NavController.
 */
package com.renrafen.vending.ui.alt_fridge.AltFridgeConnected

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renrafen.vending.R

class AltFridgeConnectedFragmentDirections private constructor() {
  companion object {
    fun goToAltFridgeReceipt(): NavDirections = ActionOnlyNavDirections(R.id.goToAltFridgeReceipt)
  }
}
