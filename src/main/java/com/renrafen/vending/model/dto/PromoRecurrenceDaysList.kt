package com.renrafen.vending.model.dto

/** A day of the week in a promo's recurrence, and whether the promo runs on it. */
data class PromoRecurrenceDaysList(val name: String?, val active: Boolean?)
