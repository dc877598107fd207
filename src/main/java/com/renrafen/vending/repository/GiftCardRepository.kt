/*
 * Fetches the gift-card catalogue from the server.
 */
package com.renrafen.vending.repository

import com.renrafen.vending.model.dto.ShoppingCatalogResponse
import com.renrafen.vending.util.HttpClientSelector
import com.renrafen.vending.util.network.RequestHelper
import com.renrafen.vending.util.network.models.ResultWrapper
import javax.inject.Inject

class GiftCardRepository @Inject constructor() : BaseRepository() {

    private val requestHelper = RequestHelper()

    /**
     * The call runs through BaseRepository's safeApiCall, which returns it as a ResultWrapper. The
     * only query data sent is what composeBaseQueryParam builds.
     */
    suspend fun getShoppingCatalog(): ResultWrapper<ShoppingCatalogResponse?> = safeApiCall {
        HttpClientSelector.getSmartVendingApi().getShoppingCatalog(requestHelper.composeBaseQueryParam())
    }
}
