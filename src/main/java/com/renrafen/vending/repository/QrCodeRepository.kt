/*
 * Asks the server for the user's wallet of a brand and turns the reply into a UserWallet ready to
 * store. getWallet goes through BaseRepository's safeApiCall, and parseWallet works on the
 * unwrapped response.
 */
package com.renrafen.vending.repository

import com.renrafen.vending.model.dto.UserWalletResponse
import com.renrafen.vending.persistence.dao.UserDAO
import com.renrafen.vending.persistence.realm.model.UserWallet
import com.renrafen.vending.util.HttpClientSelector
import com.renrafen.vending.util.network.RequestHelper
import com.renrafen.vending.util.network.models.ResultWrapper
import java.math.BigDecimal
import javax.inject.Inject

class QrCodeRepository @Inject constructor() : BaseRepository() {

    private val requestHelper = RequestHelper()

    /** The user's wallet of a brand (the server opens it when the user has none yet). */
    suspend fun getWallet(walletBrand: String?, bleName: String?, bleNamePrefix: String?): ResultWrapper<UserWalletResponse?> =
        safeApiCall {
            HttpClientSelector.getSmartVendingApi()
                .getWallet(requestHelper.composeBaseQueryParam(), walletBrand, bleName, bleNamePrefix)
        }

    /**
     * Stamps walletLastUpdate with the current time and turns a missing credit into zero. If the
     * result is saved with saveUserWalletAfterGetWallet, isNewWalletNew then gives false for that
     * brand. UserDAO.getUserId opens its own Realm, so the userId is null when no user is stored.
     */
    fun parseWallet(response: UserWalletResponse): UserWallet = UserWallet(
        UserDAO.getUserId(),
        response.walletBrand,
        response.walletName,
        response.walletCurrencyCode,
        response.walletCredit ?: BigDecimal.ZERO,
        response.walletMaxAmount,
        System.currentTimeMillis()
    )
}
