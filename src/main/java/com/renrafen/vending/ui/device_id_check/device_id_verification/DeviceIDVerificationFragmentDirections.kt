/*
 * Exposes the goToNewAccount action as an argument-free NavDirections. The private constructor
 * leaves only the companion factory usable.
 */
package com.renrafen.vending.ui.device_id_check.device_id_verification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renrafen.vending.R

class DeviceIDVerificationFragmentDirections private constructor() {
  companion object {
    fun goToNewAccount(): NavDirections = ActionOnlyNavDirections(R.id.goToNewAccount)
  }
}
