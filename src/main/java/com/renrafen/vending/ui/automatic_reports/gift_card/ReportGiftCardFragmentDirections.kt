/*
 * Builds navigation directions from the gift card report screen; goToGiftCardChoice wraps the
 * action id without arguments.
 */
package com.renrafen.vending.ui.automatic_reports.gift_card

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renrafen.vending.R

class ReportGiftCardFragmentDirections private constructor() {
    companion object {
        fun goToGiftCardChoice(): NavDirections = ActionOnlyNavDirections(R.id.goToGiftCardChoice)
    }
}
