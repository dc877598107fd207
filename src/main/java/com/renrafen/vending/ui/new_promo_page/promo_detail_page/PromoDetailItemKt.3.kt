/*
 * Renders the secondary card of a promo detail page from a PromoDetailsResponse.PromoModel: a
 * tinted info icon beside a bold validity title, with a regular-weight description underneath.
 * Which texts appear depends on whether the promo's validity is given in minutes or as an
 * interval, and for intervals also on the promo type. The title row and the description row test
 * the same two conditions, so both texts always come from the same case.
 */
package com.renrafen.vending.ui.new_promo_page.promo_detail_page

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renrafen.vending.R
import com.renrafen.vending.util.network.models.PromoDetailsResponse

/**
 * At most one validity source is shown. Minutes are used when promoValidityMinutes is non-null and
 * promoValidityInterval is null or empty, and the interval is used in the reverse case. If both
 * are filled, or both are absent, only the icon is drawn.
 */
@Composable
private fun PromoDetailsFillSecondaryCard(model: PromoDetailsResponse.PromoModel) {

    // Resources are read through the context so that plural and formatted strings can be built
    // with arguments.
    val context = LocalContext.current

    // Stacks the title row above the description row, 20dp in from every edge.
    Column(
        modifier = Modifier
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /// CardIcon + Promo Validity Interval
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // A 16dp info icon tinted with colorPrimary, the same colour as the title text.
            Image(
                painter = painterResource(id = R.drawable.mp_info_light),
                contentDescription = "cardImg",
                modifier = Modifier
                    .height(16.dp)
                    .width(16.dp),
                colorFilter = ColorFilter.tint(colorResource(R.color.colorPrimary))
            )

            // This is the horizontal gap between the icon and the title, because it sits inside
            // the Row.
            Spacer(modifier = Modifier.width(10.dp))

            // prima i minuti, poi la validità espressa con intervallo
            if (model.promoValidityMinutes != null && model.promoValidityInterval.isNullOrEmpty()) {
                // The minutes string is parsed to an Int only to pick the plural form, and the
                // original string is passed as the format argument. For example, "30" selects the
                // quantity form for 30 and fills that form with "30".
                Text(
                    text = context.resources?.getQuantityString(
                        R.plurals.promo_minutes_title,
                        model.promoValidityMinutes!!.toInt(),
                        model.promoValidityMinutes
                    )!!,
                    color = colorResource(R.color.colorPrimary),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.gilroy_bold))
                )
                Spacer(Modifier.height(10.dp))

            }

            // se abbiamo l'intervallo (ma non i minuti) lo mostriamo
            if (model.promoValidityInterval != null && model.promoValidityMinutes.isNullOrEmpty()) {
                // Only the three listed promo types produce a title. Any other promoType leaves
                // the row showing just the icon.
                when (model.promoType) {
                    "REWARD_WALLET" -> {
                        // Wallet-reward promos use the recharge wording, with the interval
                        // inserted as the format argument.
                        Text(
                            text = context.resources?.getString(
                                R.string.new_promo_validity_recharge_title,
                                model.promoValidityInterval
                            )!!,
                            color = colorResource(R.color.colorPrimary),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.gilroy_bold))
                        )
                        Spacer(Modifier.height(10.dp))

                    }
                    "REWARD_PURCHASE", "COMBO" -> {
                        // Purchase-reward and combo promos share the purchase wording.
                        Text(
                            text = context.resources?.getString(
                                R.string.new_promo_validity_purchase_title,
                                model.promoValidityInterval
                            )!!,
                            color = colorResource(R.color.colorPrimary),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.gilroy_bold))
                        )
                        Spacer(Modifier.height(10.dp))
                    }
                }
            }

        }

        // Promo descrizione minuti
        if (model.promoValidityMinutes != null && model.promoValidityInterval.isNullOrEmpty()) {
            // Uses the same condition as the minutes title, so the description always pairs with
            // that title.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Follows the same parse-for-plural pattern as the title, but uses the description
                // plural in black regular type.
                Text(
                    text =
                    context.resources?.getQuantityString(
                        R.plurals.promo_minutes_descr,
                        model.promoValidityMinutes!!.toInt(),
                        model.promoValidityMinutes
                    )!!,
                    color = colorResource(R.color.black),
                    fontSize = 13.sp,
                    fontFamily = FontFamily(Font(R.font.gilroy_regular))
                )
            }
        }

        // The interval description is chosen by promoType in the same way as the interval title
        // above, and shows nothing for unlisted types.
        if (model.promoValidityInterval != null && model.promoValidityMinutes.isNullOrEmpty()) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                when (model.promoType) {
                    "REWARD_WALLET" -> {
                        Text(
                            text = context.resources?.getString(R.string.new_promo_validity_recharge_descr, model.promoValidityInterval)!!,
                            color = colorResource(R.color.black),
                            fontSize = 13.sp,
                            fontFamily = FontFamily(Font(R.font.gilroy_regular))
                        )

                    }
                    "REWARD_PURCHASE", "COMBO" -> {
                        // Combo promos share this description with purchase rewards.
                        Text(
                            text = context.resources?.getString(R.string.new_promo_validity_purchase_descr, model.promoValidityInterval)!!,
                            color = colorResource(R.color.black),
                            fontSize = 13.sp,
                            fontFamily = FontFamily(Font(R.font.gilroy_regular))
                        )
                    }
                }
            }
        }



    }
}
