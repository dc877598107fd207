package com.renrafen.vending.ui.alt_fridge.AltFridgeUnlocked

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renrafen.vending.R

class AltFridgeUnlockedFragmentDirections private constructor() {
  companion object {
    /**
     * Action with no arguments; it also takes the unlocked screen off the back stack.
     */
    fun goToAltFridgeConnected(): NavDirections = ActionOnlyNavDirections(R.id.goToAltFridgeConnected)
  }
}
