/*
 * Holds the server's description of a promo. PromoModel carries its type, images, discount, reward
 * and validity. PromoRecurrenceDetails, nested in it, says when the promo repeats.
 */
package com.renrafen.vending.util.network.models

import com.renrafen.vending.model.dto.PromoRecurrenceDaysList

/** The server's detail of a promo. */
class PromoDetailsResponse {

    data class PromoModel(
        val promoType: String?,
        val promoImageUrl: String?,
        val promoIcon: String?,
        val promoDiscountPerc: Double?,
        val promoVmTypeCod: Int?,
        val promoRewardAmount: Double?,
        val promoRewardType: String?,
        val promoRewardWelfareName: String?,
        val promoValidityMinutes: String?,
        val promoValidityInterval: String?,
        val isExpired: Boolean?,
        val promoRecurrenceDetails: PromoRecurrenceDetails?
    )

    /**
     * Hours come as plain strings, and days as PromoRecurrenceDaysList items. Any of the three may
     * be null.
     */
    data class PromoRecurrenceDetails(
        val promoRecurrenceType: String?,
        val promoRecurrenceListHours: List<String>?,
        val promoRecurrenceList: List<PromoRecurrenceDaysList>?
    )
}
