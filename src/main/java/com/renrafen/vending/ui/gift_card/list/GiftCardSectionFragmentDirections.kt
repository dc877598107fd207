/*
 * Builds the navigation directions that leave the gift card section: one action with no arguments,
 * and one that carries a gift card id. The private constructor means callers only use the
 * companion factories.
 */
package com.renrafen.vending.ui.gift_card.list

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renrafen.vending.R

class GiftCardSectionFragmentDirections private constructor() {
    private data class ActionBuyGiftCard(
        val gcId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_buy_gift_card

        /**
         * Builds a new Bundle on every access, with gcId stored under the "gcId" key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("gcId", this.gcId)
                return result
            }
    }

    companion object {
        fun actionGiftForYou(): NavDirections =
                ActionOnlyNavDirections(R.id.action_gift_for_you)

        fun actionBuyGiftCard(gcId: String): NavDirections = ActionBuyGiftCard(gcId)
    }
}
