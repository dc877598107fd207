/*
 * Renders the promo detail card as a Compose composable. A non-null image URL selects a layout
 * with an image row above a single text line. A null URL hands the whole card to a separate
 * no-image composable. The text line is picked in two steps: first by the promo type group, then
 * by either the vending machine type code (discounts) or the reward type (rewards). Credit rewards
 * also read the current wallet's currency from the default Realm on each composition. Nothing is
 * kept between compositions, so every recomposition rebuilds the strings from the model.
 */
package com.renrafen.vending.ui.new_promo_page.promo_detail_page

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.renrafen.vending.R
import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.util.WidgetUtil
import com.renrafen.vending.util.network.models.PromoDetailsResponse
import io.realm.Realm

// Draws the primary promo card: the promo image or its placeholder,
// and the text lines that describe the promo's discount or reward.
@Composable
private fun PromoDetailsFillPrimaryCard(model: PromoDetailsResponse.PromoModel) {
    // Only null sends the card to the no-image variant. A non-null but empty URL still takes this
    // layout and falls through to the placeholder icon below.
    if (model.promoImageUrl != null) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //IMAGE
                Row(modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically) {

                    if(!model.promoImageUrl.isNullOrEmpty()) {
                        // The SVG decoder factory lets Coil decode SVG sources as well as bitmaps.
                        // The image fills the available width and height of its row, so its size
                        // depends on the parent's constraints.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(model.promoImageUrl)
                                .decoderFactory(SvgDecoder.Factory())
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                        )
                    } else {
                        // Used only when the URL is the empty string: a fixed 36dp gift box icon
                        // tinted with the primary color instead of a remote image.
                        Image(
                            painter = painterResource(id = R.drawable.mp_gift_box_square),
                            contentDescription = "cardImg",
                            modifier = Modifier
                                .height(36.dp)
                                .width(36.dp),
                            colorFilter = ColorFilter.tint(colorResource(id = R.color.colorPrimary))
                        )
                    }


                }
                // Fixed 20dp gap between the image row and the descriptive text, drawn even when
                // no text follows.
                Spacer(modifier = Modifier.height(20.dp))

                val promoType = model.promoType
                // Text is drawn only when the type is known and at least one amount is present.
                // Otherwise the card shows just the image. A type string that matches no branch
                // below also draws no text.
                if (promoType != null && (model.promoRewardAmount != null || model.promoDiscountPerc != null)) {
                    when (promoType) {
                        "DISCOUNT_DETAIL", "DISCOUNT" -> {
                            // A discount-type promo that carries only a reward amount passes the
                            // check above but draws nothing here.
                            if (model.promoDiscountPerc != null) {
                                // The value shown is 100 minus the discount, truncated to an
                                // integer. For example, promoDiscountPerc 80 gives "20" and 75
                                // gives "25".
                                val perc = (100 - model.promoDiscountPerc.toInt()).toString()
                                // Vending machine type codes: 1 warm, 2 cold, 5 non food, 4 mixed, 3 snack
                                when (model.promoVmTypeCod) {
                                    // Every branch has the same shape: look up a type-specific
                                    // template and insert perc as its only format argument. Only
                                    // the string resource differs.
                                    1 -> PromoDetailsPrimaryCardText(
                                        String.format(
                                            LocalContext.current.resources.getString(R.string.new_promo_details_page_box_discount_warm),
                                            perc
                                        )
                                    )

                                    2 -> PromoDetailsPrimaryCardText(
                                        String.format(
                                            LocalContext.current.resources.getString(R.string.new_promo_details_page_box_discount_cold),
                                            perc
                                        )
                                    )

                                    5 -> PromoDetailsPrimaryCardText(
                                        String.format(
                                            LocalContext.current.resources.getString(R.string.new_promo_details_page_box_discount_non_food),
                                            perc
                                        )
                                    )

                                    4 -> PromoDetailsPrimaryCardText(
                                        String.format(
                                            LocalContext.current.resources.getString(R.string.new_promo_details_page_box_discount_mixed),
                                            perc
                                        )
                                    )

                                    3 -> PromoDetailsPrimaryCardText(
                                        String.format(
                                            LocalContext.current.resources.getString(R.string.new_promo_details_page_box_discount_snack),
                                            perc
                                        )
                                    )
                                }
                            }
                        }

                        "SCHEDULED_NEXT_RECHARGE", "SCHEDULED_RECURRENT_RECHARGE",
                        "SCHEDULED_FIRST_RECHARGE", "SCHEDULED_BIRTHDAY",
                        "REWARD_PURCHASE", "COMBO", "REWARD_PAYPAL",
                        "REWARD_WALLET" -> {
                            // A reward-type promo with a null reward amount draws no text. This
                            // can happen when only the discount percentage was set.
                            if (model.promoRewardAmount != null) {
                                // Resources are captured once in composable scope so that every
                                // reward branch can use the same instance for templates and
                                // plurals.
                                val resources = LocalContext.current.resources
                                // A null or unrecognised reward type matches no branch and leaves
                                // the card without text.
                                when (model.promoRewardType) {
                                    "AMOUNT", "CREDIT",
                                    "TO_BILL_CREDIT" -> {
                                        // use closes the Realm instance once the text has been
                                        // composed. A fresh instance is opened on every
                                        // recomposition of this branch.
                                        Realm.getDefaultInstance().use { realm ->
                                            val currencyCode = UserWalletDAO.getCurrentWallet(realm).walletCurrencyCode
                                            // The wallet's currency code is turned into a symbol
                                            // string, which is then appended directly after the
                                            // number.
                                            val currencySymb = WidgetUtil.getCurrencySymbolAsString(currencyCode)
                                            // The amount is formatted with two decimals in the
                                            // default locale, so the separator follows the device
                                            // locale. For example, 2.5 gives "2.50" followed by
                                            // the symbol, or "2,50" under a comma locale.
                                            val amount = String.format("%.2f", model.promoRewardAmount) + currencySymb

                                            PromoDetailsPrimaryCardText(
                                                String.format(resources.getString(R.string.new_promo_details_page_box_reward_credit), amount)
                                            )
                                        }

                                    }

                                    "GIFT_NON_FOOD" -> {
                                        // The integer part of the amount is passed twice. The
                                        // first time it selects the plural form, and the second
                                        // time it fills the count placeholder. The non-food type
                                        // label is the second argument. For example, 3.0 selects
                                        // the plural form for 3 and inserts 3.
                                        PromoDetailsPrimaryCardText(
                                            resources.getQuantityString(
                                                R.plurals.new_promo_details_page_box_reward_free_vend,
                                                model.promoRewardAmount.toInt(),
                                                model.promoRewardAmount.toInt(),
                                                resources.getText(R.string.vm_type_non_food)
                                            )
                                        )
                                    }

                                    "GIFT_COLD" -> {
                                        // Same plural pattern as the non-food branch, with the
                                        // cold type label as the second argument.
                                        PromoDetailsPrimaryCardText(
                                            resources.getQuantityString(
                                                R.plurals.new_promo_details_page_box_reward_free_vend,
                                                model.promoRewardAmount.toInt(),
                                                model.promoRewardAmount.toInt(),
                                                resources.getText(R.string.vm_type_cold)
                                            )
                                        )
                                    }

                                    "GIFT" -> {
                                        // Uses a separate plural resource with only the count
                                        // argument and no machine type label.
                                        PromoDetailsPrimaryCardText(
                                            resources.getQuantityString(
                                                R.plurals.new_promo_details_page_box_reward_hot,
                                                model.promoRewardAmount.toInt(),
                                                model.promoRewardAmount.toInt()
                                            )
                                        )
                                    }

                                    "PERC" -> {
                                        // The amount is read as a fraction and scaled to a whole
                                        // percentage. For example, 0.15 becomes
                                        // 15.000000000000002, which truncates to 15 and is shown
                                        // as "15".
                                        PromoDetailsPrimaryCardText(
                                            String.format(resources.getString(R.string.new_promo_details_page_box_reward_percentage),
                                                (model.promoRewardAmount * 100).toInt().toString())
                                        )

                                    }

                                    "GIFT_MIXED" -> {
                                        // Same plural pattern as the non-food branch, with the
                                        // mixed type label.
                                        PromoDetailsPrimaryCardText(
                                            resources.getQuantityString(
                                                R.plurals.new_promo_details_page_box_reward_free_vend,
                                                model.promoRewardAmount.toInt(),
                                                model.promoRewardAmount.toInt(),
                                                resources.getText(R.string.vm_type_mixed)
                                            )
                                        )
                                    }

                                    "GIFT_SNACK" -> {
                                        // Same plural pattern as the non-food branch, with the
                                        // snack type label.
                                        PromoDetailsPrimaryCardText(
                                            resources.getQuantityString(
                                                R.plurals.new_promo_details_page_box_reward_free_vend,
                                                model.promoRewardAmount.toInt(),
                                                model.promoRewardAmount.toInt(),
                                                resources.getText(R.string.vm_type_snack)
                                            )
                                        )
                                    }

                                    "WELFARE" -> {
                                        // The welfare name from the model is the only format
                                        // argument. The reward amount is required by the check
                                        // above but is not shown in this text.
                                        PromoDetailsPrimaryCardText(
                                            String.format(resources.getString(R.string.new_promo_details_page_box_reward_welfare),
                                                model.promoRewardWelfareName)
                                        )

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    } else {
        // The same model is passed unchanged, so the no-image variant decides its own layout and
        // text.
        PromoDetailsFillPrimaryCardNoBeImage(model = model)
    }

}
