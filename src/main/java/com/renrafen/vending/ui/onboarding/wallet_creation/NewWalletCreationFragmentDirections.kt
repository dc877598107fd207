/*
 * Builds the navigation actions that leave the wallet-creation screen. The two screen actions
 * carry no arguments, while the global privacy-policy action passes its optional values on to
 * OnboardingNavDirections.
 */
package com.renrafen.vending.ui.onboarding.wallet_creation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renrafen.vending.OnboardingNavDirections
import com.renrafen.vending.R

/**
 * The private constructor leaves the companion functions as the only way to get these directions.
 */
class NewWalletCreationFragmentDirections private constructor() {
    companion object {
        fun goToSearchSalePoint(): NavDirections =
            ActionOnlyNavDirections(R.id.goToSearchSalePoint)

        fun goToRedeem(): NavDirections =
            ActionOnlyNavDirections(R.id.goToRedeem)

        /**
         * Every parameter has a default, so a caller can give only the ones it needs; any argument
         * left out is passed on as null or false.
         */
        fun actionGlobalSalePointPrivacyPolicyDestination(
            walletBrand: String? = null,
            walletId: String? = null,
            isFromCallfriendDirection: Boolean = false,
            notFromOnboarding: Boolean = false,
            wsBarcode: String? = null,
            callfriendCode: String? = null,
        ): NavDirections = OnboardingNavDirections.actionGlobalSalePointPrivacyPolicyDestination(
            walletBrand,
            walletId,
            isFromCallfriendDirection,
            notFromOnboarding,
            wsBarcode,
            callfriendCode
        )
    }
}
