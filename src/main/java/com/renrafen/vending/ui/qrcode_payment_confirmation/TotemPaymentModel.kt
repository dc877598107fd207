package com.renrafen.vending.ui.qrcode_payment_confirmation

import com.renrafen.vending.ui.micro_market.new_mk_models.MicroMarketShoppingCartDetailModel
import javax.inject.Inject
import javax.inject.Singleton

/** The totem payment in progress, shared by the screens of the QR-code payment flow. */
@Singleton
class TotemPaymentModel @Inject constructor() {
    var data: TotemPayment? = null

    data class TotemPayment(val microMarketShoppingCartDetail: List<MicroMarketShoppingCartDetailModel>?)
}
