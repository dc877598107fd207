package com.renrafen.vending.ui.new_promo_page.model

/** An office where a promo applies. */
data class PromoOfficeModel(val name: String?)
