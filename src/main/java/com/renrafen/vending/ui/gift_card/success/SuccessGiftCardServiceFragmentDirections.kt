/*
 * Builds the navigation action to the gift-card after-payment destination. The private class
 * carries showTab, which defaults to 0, and writes it into a new Bundle under the key "showTab"
 * each time arguments is read.
 */
package com.renrafen.vending.ui.gift_card.success

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renrafen.vending.R

class SuccessGiftCardServiceFragmentDirections private constructor() {
    private data class GiftCardAfterPaymentDestination(
        val showTab: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.giftCardAfterPaymentDestination

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("showTab", this.showTab)
                return result
            }
    }

    companion object {
        fun giftCardAfterPaymentDestination(showTab: Int = 0): NavDirections =
                GiftCardAfterPaymentDestination(showTab)
    }
}
