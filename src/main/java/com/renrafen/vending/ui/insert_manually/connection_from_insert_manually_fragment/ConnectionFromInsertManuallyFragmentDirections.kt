/*
 * Builds Navigation component directions for a single argument-free action, for callers to pass to
 * a NavController.
 */
package com.renrafen.vending.ui.insert_manually.connection_from_insert_manually_fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.renrafen.vending.R

/**
 * The private constructor blocks instances, so callers reach the action only through the
 * companion.
 */
class ConnectionFromInsertManuallyFragmentDirections private constructor() {
  companion object {
    /**
     * Returns directions that carry only the action ID and an empty argument bundle.
     */
    fun goToPickCountryForPrivacy(): NavDirections =
        ActionOnlyNavDirections(R.id.goToPickCountryForPrivacy)
  }
}
