/*
 * Fetches from the smart vending API the wallet brands for one machine, country and city. The call
 * runs inside safeApiCall from BaseRepository, so callers get a ResultWrapper back rather than a
 * bare response.
 */
package com.renrafen.vending.ui.insert_manually

import com.renrafen.vending.model.dto.MHTBrandsResponse
import com.renrafen.vending.repository.BaseRepository
import com.renrafen.vending.util.HttpClientSelector
import com.renrafen.vending.util.network.RequestHelper
import com.renrafen.vending.util.network.models.ResultWrapper
import javax.inject.Inject

class PickManullyServiceRepository @Inject constructor() : BaseRepository() {

    /**
     * One helper per repository instance; it builds the base query parameters sent with the
     * request.
     */
    private val requestHelper = RequestHelper()

    /** The wallet brands usable on the machine with this identifier in this country and city. */
    suspend fun getMHTBrands(identifier: String, isoCode: String, city: String): ResultWrapper<MHTBrandsResponse?> =
        safeApiCall {
            HttpClientSelector.getSmartVendingApi()
                .getMHTBrands(requestHelper.composeBaseQueryParam(), identifier, isoCode, city)
        }
}
