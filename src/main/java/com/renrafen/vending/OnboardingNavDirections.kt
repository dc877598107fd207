/*
 * Describes the global navigation action to the sale point privacy policy destination: the
 * companion factory wraps six optional arguments in a private data class that reports the action
 * id and packs the values into a Bundle.
 */
package com.renrafen.vending

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The global actions of onboarding_nav.
 */
class OnboardingNavDirections private constructor() {
    private data class ActionGlobalSalePointPrivacyPolicyDestination(
        val walletBrand: String?,
        val walletId: String?,
        val isFromCallfriendDirection: Boolean,
        val notFromOnboarding: Boolean,
        val wsBarcode: String?,
        val callfriendCode: String?
    ) : NavDirections {
        override val actionId: Int = R.id.actionGlobalSalePointPrivacyPolicyDestination

        /**
         * Rebuilt on each read, and all six keys are written every time: Strings not given go in
         * as null entries and flags not given go in as false.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("walletBrand", walletBrand)
                putString("walletId", walletId)
                putBoolean("isFromCallfriendDirection", isFromCallfriendDirection)
                putBoolean("notFromOnboarding", notFromOnboarding)
                putString("wsBarcode", wsBarcode)
                putString("callfriendCode", callfriendCode)
            }
    }

    companion object {
        /**
         * Example: passing only walletId = "w1" gives a Bundle with walletId w1, the other three
         * Strings null and both flags false.
         */
        fun actionGlobalSalePointPrivacyPolicyDestination(
            walletBrand: String? = null,
            walletId: String? = null,
            isFromCallfriendDirection: Boolean = false,
            notFromOnboarding: Boolean = false,
            wsBarcode: String? = null,
            callfriendCode: String? = null
        ): NavDirections = ActionGlobalSalePointPrivacyPolicyDestination(
            walletBrand, walletId, isFromCallfriendDirection, notFromOnboarding, wsBarcode, callfriendCode
        )
    }
}
