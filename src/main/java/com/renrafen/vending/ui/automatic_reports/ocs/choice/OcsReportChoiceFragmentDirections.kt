/*
 * Builds the navigation actions that leave the choice screen, each wrapping an action id with no
 * arguments.
 */
package com.renrafen.vending.ui.automatic_reports.ocs.choice

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renrafen.vending.R

/**
 * The constructor is private, so only the companion functions are used.
 */
class OcsReportChoiceFragmentDirections private constructor() {
  companion object {
    public fun goToPkgPurchase(): NavDirections = ActionOnlyNavDirections(R.id.goToPkgPurchase)

    public fun goToDispensing(): NavDirections = ActionOnlyNavDirections(R.id.goToDispensing)
  }
}
