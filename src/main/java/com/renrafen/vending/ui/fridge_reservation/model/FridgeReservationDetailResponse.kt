package com.renrafen.vending.ui.fridge_reservation.model

/** The server's answer with the products of one fridge reservation. */
data class FridgeReservationDetailResponse(
    val result: String?,
    val products: List<FridgeReservationProductDetailModel>?
)
