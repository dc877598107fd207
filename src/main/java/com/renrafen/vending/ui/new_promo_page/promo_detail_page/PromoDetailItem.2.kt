/*
 * Renders the primary card of a promo detail page: a 40×48 dp icon on the left and, on the right,
 * one line of reward or discount text built from a PromoDetailsResponse.PromoModel. The text comes
 * from a two-level branch: first on promoType, then on the reward type (for reward-like promos) or
 * the vending-machine type code (for discount promos). Every branch builds its string from Android
 * resources and the promo's numbers, then hands it to PromoDetailsPrimaryCardText. Credit rewards
 * also read the current wallet from the default Realm to get the currency symbol. Any unmatched
 * type or missing value leaves the text column holding only its two spacers.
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

/**
 * The icon column is padded 20 dp on every side. The text column starts with a 20 dp spacer, so
 * the first text line lines up with the top of the icon. If no branch matches, nothing is drawn
 * beside the icon except 30 dp of empty vertical space.
 */
@Composable
private fun PromoDetailsFillPrimaryCardNoBeImage(
    promoModel: PromoDetailsResponse.PromoModel
) {
    // One context serves two purposes: it builds the Coil image request, and it reads every string
    // and plural resource below.
    val context = LocalContext.current

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null or empty icon URL falls back to the bundled gift-box drawable, tinted with
            // the primary colour. Any other value is fetched by Coil. Both paths use the same
            // 40×48 dp size, so the layout does not shift between them.
            if (promoModel.promoIcon.isNullOrEmpty()) {
                Image(
                    painter = painterResource(id = R.drawable.mp_gift_box_square),
                    contentDescription = "cardImg",
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.colorPrimary)),
                    modifier = Modifier
                        .height(48.dp)
                        .width(40.dp)
                )
            } else {
                // The request installs SvgDecoder.Factory, so a vector URL can be decoded as well
                // as the raster formats Coil already handles.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(promoModel.promoIcon)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    contentDescription = null,
                    modifier =
                    Modifier
                        .height(48.dp)
                        .width(40.dp)
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            val promoType = promoModel.promoType
            val promoRewardAmount = promoModel.promoRewardAmount
            val promoDiscountPercentage = promoModel.promoDiscountPerc

            // This outer guard only requires that one of the two amounts is present. Each inner
            // branch checks its own field again. For example, a REWARD_WALLET promo that carries
            // only promoDiscountPerc passes this check, but no text is drawn.
            if (promoType != null && (promoRewardAmount != null || promoDiscountPercentage != null)) {

                // Eight promo types share the reward path and two share the discount path. Any
                // other promoType, including an unknown one, produces no text.
                when (promoType) {
                    "SCHEDULED_BIRTHDAY",
                    "REWARD_WALLET",
                    "REWARD_PAYPAL",
                    "SCHEDULED_FIRST_RECHARGE",
                    "COMBO",
                    "SCHEDULED_RECURRENT_RECHARGE",
                    "REWARD_PURCHASE",
                    "SCHEDULED_NEXT_RECHARGE" -> {

                        val rewardAmount = promoModel.promoRewardAmount
                        if (rewardAmount != null) {

                            // The wording is chosen by promoRewardType, and rewardAmount is read
                            // differently in each branch. It is a money value for the credit
                            // types, a fraction for PERC, and a count for the GIFT types. A reward
                            // type outside this list draws nothing.
                            when (promoModel.promoRewardType) {

                                "CREDIT",
                                "AMOUNT",
                                "TO_BILL_CREDIT" -> {

                                    var creditCurrencySymbol: String
                                    // Realm.getDefaultInstance() is opened during composition, so
                                    // it runs again on every recomposition of this branch. The use
                                    // block closes the instance once the symbol has been read, so
                                    // no Realm object outlives the block.
                                    Realm.getDefaultInstance().use { realm ->
                                        val wallet = UserWalletDAO.getCurrentWallet(realm)
                                        creditCurrencySymbol =
                                            WidgetUtil.getCurrencySymbolAsString(wallet.walletCurrencyCode)
                                    }

                                    // This uses two decimals in the default locale, followed
                                    // directly by the symbol. For example, 2.5 with a euro wallet
                                    // becomes "2.50€"; in a comma-decimal locale the separator
                                    // becomes ",".
                                    val stringCredit =
                                        String.format("%.2f", rewardAmount) + creditCurrencySymbol
                                    // The resource string is a format pattern, and the
                                    // amount-plus-symbol string fills its placeholder.
                                    val stringRewCredit =
                                        context.resources.getString(R.string.new_promo_details_page_box_reward_credit)
                                    val formattedStringCredit = String.format(
                                        stringRewCredit,
                                        stringCredit
                                    )
                                    PromoDetailsPrimaryCardText(
                                        formattedStringCredit
                                    )
                                }

                                "PERC" -> {

                                    // The fraction is scaled to a whole percentage and truncated
                                    // toward zero. For example, 0.15 gives 15 and 0.155 gives 15
                                    // (15.5 truncated). The result is passed to the template as a
                                    // string.
                                    val percentage = (rewardAmount * 100).toInt()
                                    val stringPerc = percentage.toString()
                                    val stringReward =
                                        context.resources.getString(R.string.new_promo_details_page_box_reward_percentage)
                                    val formattedStringPerc =
                                        String.format(stringReward, stringPerc)
                                    PromoDetailsPrimaryCardText(formattedStringPerc)

                                }

                                "GIFT" -> {

                                    // The truncated count is passed twice. The first copy picks
                                    // the plural form and the second fills the number in the text.
                                    // For example, 1.0 becomes 1 and selects the singular form.
                                    val stringQuantity = context.resources.getQuantityString(
                                        R.plurals.new_promo_details_page_box_reward_hot,
                                        rewardAmount.toInt(),
                                        rewardAmount.toInt()
                                    )
                                    PromoDetailsPrimaryCardText(stringQuantity)

                                }

                                "GIFT_NON_FOOD" -> {

                                    // The four GIFT_* branches differ only in the machine-type
                                    // label passed as the second format argument. They all share
                                    // the same free-vend plural resource.
                                    val typeString = context.resources.getText(R.string.vm_type_non_food)
                                    val stringQuantity = context.resources.getQuantityString(
                                        R.plurals.new_promo_details_page_box_reward_free_vend,
                                        rewardAmount.toInt(),
                                        rewardAmount.toInt(),
                                        typeString
                                    )
                                    PromoDetailsPrimaryCardText(stringQuantity)

                                }

                                "GIFT_COLD" -> {

                                    // This is the cold label in the same free-vend plural; the
                                    // count is again the truncated rewardAmount.
                                    val typeString = context.resources.getText(R.string.vm_type_cold)
                                    val stringQuantity = context.resources.getQuantityString(
                                        R.plurals.new_promo_details_page_box_reward_free_vend,
                                        rewardAmount.toInt(),
                                        rewardAmount.toInt(),
                                        typeString
                                    )
                                    PromoDetailsPrimaryCardText(stringQuantity)

                                }

                                "GIFT_SNACK" -> {

                                    // This is the snack label in the same free-vend plural
                                    // template.
                                    val typeString = context.resources.getText(R.string.vm_type_snack)
                                    val stringQuantity = context.resources.getQuantityString(
                                        R.plurals.new_promo_details_page_box_reward_free_vend,
                                        rewardAmount.toInt(),
                                        rewardAmount.toInt(),
                                        typeString
                                    )
                                    PromoDetailsPrimaryCardText(stringQuantity)

                                }

                                "GIFT_MIXED" -> {

                                    // This is the mixed label in the same free-vend plural
                                    // template.
                                    val typeString = context.resources.getText(R.string.vm_type_mixed)
                                    val stringQuantity = context.resources.getQuantityString(
                                        R.plurals.new_promo_details_page_box_reward_free_vend,
                                        rewardAmount.toInt(),
                                        rewardAmount.toInt(),
                                        typeString
                                    )
                                    PromoDetailsPrimaryCardText(stringQuantity)

                                }

                                "WELFARE" -> {
                                    // For WELFARE, rewardAmount is not used in the text; the
                                    // template is filled only with the welfare name from the
                                    // model. rewardAmount must still be non-null to reach this
                                    // branch.
                                    val stringRewWelfare =
                                        context.resources.getString(R.string.new_promo_details_page_box_reward_welfare)
                                    val formattedStringWelfare = String.format(
                                        stringRewWelfare,
                                        promoModel.promoRewardWelfareName
                                    )
                                    PromoDetailsPrimaryCardText(formattedStringWelfare)
                                }
                            }
                        }

                    }

                    "DISCOUNT",
                    "DISCOUNT_DETAIL" -> {

                        // promoDiscountPerc is treated as the percentage the customer still pays.
                        // The number shown is its complement, after toInt(). For example, 80 gives
                        // "20", and 80.7 also gives "20" because it truncates to 80 first.
                        if (promoDiscountPercentage != null) {
                            val percentage =
                                (100 - promoDiscountPercentage.toInt()).toString()


                            // The code maps each machine type to its own discount string: 2 to
                            // cold, 3 to snack, 4 to mixed, 5 to non-food, and 1 to warm. Any
                            // other code, or null, draws no discount text.
                            when (promoModel.promoVmTypeCod) {

                                2 -> {
                                    val stringDiscount = String.format(
                                        context.resources.getString(
                                            R.string.new_promo_details_page_box_discount_cold
                                        ),
                                        percentage
                                    )
                                    PromoDetailsPrimaryCardText(stringDiscount)
                                }

                                3 -> {
                                    val stringDiscount = String.format(
                                        context.resources.getString(
                                            R.string.new_promo_details_page_box_discount_snack
                                        ),
                                        percentage
                                    )
                                    PromoDetailsPrimaryCardText(stringDiscount)
                                }

                                4 -> {
                                    val stringDiscount = String.format(
                                        context.resources.getString(
                                            R.string.new_promo_details_page_box_discount_mixed
                                        ),
                                        percentage
                                    )
                                    PromoDetailsPrimaryCardText(stringDiscount)
                                }

                                5 -> {
                                    val stringDiscount = String.format(
                                        context.resources.getString(
                                            R.string.new_promo_details_page_box_discount_non_food
                                        ),
                                        percentage
                                    )
                                    PromoDetailsPrimaryCardText(stringDiscount)
                                }

                                // Code 1 appears last in the when block, but the order does not
                                // matter because each branch matches one exact value.
                                1 -> {
                                    val stringDiscount = String.format(
                                        context.resources.getString(
                                            R.string.new_promo_details_page_box_discount_warm
                                        ),
                                        percentage
                                    )
                                    PromoDetailsPrimaryCardText(stringDiscount)
                                }

                            }
                        }
                    }
                }
            }
            // This bottom spacer is added after any text and is also the only content when no
            // branch matched. It keeps the card height consistent at the bottom.
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
