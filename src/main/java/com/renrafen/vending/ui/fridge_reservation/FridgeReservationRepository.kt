/*
 * Fetches a fridge reservation's detail from the smart vending API through
 * BaseRepository.safeApiCall. The caller receives a ResultWrapper whose body may be null.
 */
package com.renrafen.vending.ui.fridge_reservation

import com.renrafen.vending.repository.BaseRepository
import com.renrafen.vending.ui.fridge_reservation.model.FridgeReservationDetailResponse
import com.renrafen.vending.util.HttpClientSelector
import com.renrafen.vending.util.network.models.ResultWrapper
import javax.inject.Inject

/** The server calls of the fridge reservations. */
class FridgeReservationRepository @Inject constructor() : BaseRepository() {

    suspend fun getFridgeReservationDetail(fridgeReservationId: Int): ResultWrapper<FridgeReservationDetailResponse?> = safeApiCall {
        HttpClientSelector.getSmartVendingApi().getFridgeReservationDetail(fridgeReservationId)
    }
}
