package com.renrafen.vending.ui.fridge_reservation.model

/** A product of a fridge reservation: how many portions were reserved and how many refunded. */
data class FridgeReservationProductDetailModel(
    val fridgeProductDes: String?,
    val fridgeProductQuantity: Int,
    val fridgeProductRefundQuantity: Int?,
    val fridgeProductImgUrl: String?,
    val fridgeProductCategoryColor: String?
)
