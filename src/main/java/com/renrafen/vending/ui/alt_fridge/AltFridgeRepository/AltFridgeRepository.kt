/*
 * Sends the two fridge calls to the smart-vending API and returns each outcome as a ResultWrapper
 * via BaseRepository's safeApiCall. The connection check packs RequestHelper's client fields, the
 * wallet brand, the user id and the session token into one request object, while the receipt call
 * passes its values as separate arguments.
 */
package com.renrafen.vending.ui.alt_fridge.AltFridgeRepository

import com.renrafen.vending.persistence.dao.UserDAO
import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.repository.BaseRepository
import com.renrafen.vending.util.HttpClientSelector
import com.renrafen.vending.util.network.RequestHelper
import com.renrafen.vending.util.network.models.ResultWrapper
import io.realm.Realm
import javax.inject.Inject

class AltFridgeRepository @Inject constructor(
    private val requestHelper: RequestHelper,
) : BaseRepository() {
    suspend fun altFridgeCheckConnection(sessionToken: Long?): ResultWrapper<AltFridgeCheckConnectionResponse?> {
        return safeApiCall {
            // The non-null assertion throws a NullPointerException inside the safeApiCall block if
            // no API client is returned.
            HttpClientSelector.getSmartVendingApi()!!.altFridgeCheckConnection(
                AltFridgeCheckConnectionRequest(
                    requestHelper.composeBrandParam(),
                    requestHelper.composeAppVersionParam(),
                    requestHelper.composeAppKeyParam(),
                    requestHelper.composeAppCrcParam(),
                    requestHelper.composeLanguageParam(),
                    requestHelper.composeDeviceIdParam(),
                    requestHelper.composeClientTimestampParam(),
                    UserWalletDAO.getCurrentWalletBrand(),
                    UserDAO.getUserId(),
                    sessionToken
                )
            )
        }
    }

    suspend fun altFridgeGetReceipt(sessionToken: Long?): ResultWrapper<AltFridgeGetReceiptResponse?> {
        // Realm is opened only to read the current wallet, and use closes it after the block,
        // including the awaited call. With no current wallet, the brand is sent as an empty string
        // rather than null.
        return Realm.getDefaultInstance().use { realm ->
            val currentWalletBrand: String? = UserWalletDAO.getCurrentWallet(realm)?.walletBrand ?: ""
            safeApiCall {
                HttpClientSelector.getSmartVendingApi().altFridgeGetReceipt(
                    requestHelper.composeBaseQueryParam(),
                    UserDAO.getUserId(),
                    currentWalletBrand,
                    sessionToken,
                )
            }
        }
    }
}
