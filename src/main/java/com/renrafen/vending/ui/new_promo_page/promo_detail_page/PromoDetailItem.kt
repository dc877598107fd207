/*
 * Renders the promo detail card as a Compose composable. A non-null image URL selects a layout
 * with an image row above a single text line. A null URL hands the whole card to a separate
 * no-image composable. The text line is picked in two steps: first by the promo type group, then
 * by either the vending machine type code (discounts) or the reward type (rewards). Credit rewards
 * also read the current wallet's currency from the default Realm on each composition. Nothing is
 * kept between compositions, so every recomposition rebuilds the strings from the model.
 */
package com.renrafen.vending.ui.new_promo_page.promo_detail_page

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SuggestionChip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.renrafen.vending.R
import com.renrafen.vending.model.dto.PromoRecurrenceDaysList
import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.ui.new_promo_page.model.PromoOfficeModel
import com.renrafen.vending.util.WidgetUtil
import com.renrafen.vending.util.network.models.PromoDetailsResponse
import io.realm.Realm

/*
 * Renders one promotion as a column of cards: a tinted card with the main promo content, a white
 * card joined beneath it when the promo has a validity period, and a recurrence section when
 * recurrence data is present. PromoDetailsCard picks the layout from nullable fields of PromoModel
 * and hands each card's content to PromoDetailsFillPrimaryCard, PromoDetailsFillSecondaryCard and
 * PromoDetailsSetRecurrence.
 */
const val WARM = 1
const val SNACK = 3
const val MIXED = 4
const val COLD = 2
const val NON_FOOD = 5

/**
 * Every layout choice reads nullable flags; isExpired counts as expired only when it is exactly
 * true, so null renders the promo as active.
 */
@Composable
fun PromoDetailsCard(
    item: PromoDetailsResponse.PromoModel,
){
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // With a validity period the card is split into a tinted top part and a white bottom part
        if (item.promoValidityMinutes != null || item.promoValidityInterval != null) {
            // Only the top corners are rounded so this card and the white card below form one
            // shape. When expired, the whole card fades to half opacity and its tint switches from
            // primary to dark gray, both at 10% alpha.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(if (item.isExpired == true) 0.5f else 1f),
                shape = RoundedCornerShape(topStart = 5.dp, topEnd = 5.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
                colors = CardDefaults.cardColors(
                    containerColor = (if (item.isExpired == true)
                        colorResource(id = R.color.darkGray) else
                            colorResource(id = R.color.colorPrimary)).copy(alpha = 0.1f)
                )
            ) {
                PromoDetailsFillPrimaryCard(item)
            }
            // This card gets no alpha modifier, so it stays fully opaque even when the promo is
            // expired.
            Card(
                modifier = Modifier
                    .fillMaxWidth(),
                shape = RoundedCornerShape(bottomEnd = 5.dp, bottomStart = 5.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color.White
                )
            ) {
                PromoDetailsFillSecondaryCard(item)
            }
        } else {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .alpha(if (item.isExpired == true) 0.5f else 1f),
                shape = RoundedCornerShape(5.dp),
                colors = CardDefaults.cardColors(
                    containerColor = (if (item.isExpired == true)
                        colorResource(id = R.color.darkGray) else
                            colorResource(id = R.color.colorPrimary)).copy(alpha = 0.1f)
                )
            ) {
                PromoDetailsFillPrimaryCard(item)
            }
        }

        // The branch is empty on purpose: recurrence shows only if the list, the hours list or the
        // type is non-empty. A null promoRecurrenceDetails makes all three checks true, so nothing
        // is drawn.
        if (item.promoRecurrenceDetails?.promoRecurrenceList.isNullOrEmpty()
            && item.promoRecurrenceDetails?.promoRecurrenceListHours.isNullOrEmpty()
            && item.promoRecurrenceDetails?.promoRecurrenceType.isNullOrEmpty())
        else {
            Spacer(modifier = Modifier.height(10.dp))
            PromoDetailsSetRecurrence(item)
        }
    }
}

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
                                    WARM -> PromoDetailsPrimaryCardText(
                                        String.format(
                                            LocalContext.current.resources.getString(R.string.new_promo_details_page_box_discount_warm),
                                            perc
                                        )
                                    )

                                    COLD -> PromoDetailsPrimaryCardText(
                                        String.format(
                                            LocalContext.current.resources.getString(R.string.new_promo_details_page_box_discount_cold),
                                            perc
                                        )
                                    )

                                    NON_FOOD -> PromoDetailsPrimaryCardText(
                                        String.format(
                                            LocalContext.current.resources.getString(R.string.new_promo_details_page_box_discount_non_food),
                                            perc
                                        )
                                    )

                                    MIXED -> PromoDetailsPrimaryCardText(
                                        String.format(
                                            LocalContext.current.resources.getString(R.string.new_promo_details_page_box_discount_mixed),
                                            perc
                                        )
                                    )

                                    SNACK -> PromoDetailsPrimaryCardText(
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
                                        // The amount is read as a fraction and scaled, as a
                                        // decimal, to a whole percentage. For example, 0.29
                                        // becomes 29 and is shown as "29".
                                        PromoDetailsPrimaryCardText(
                                            String.format(resources.getString(R.string.new_promo_details_page_box_reward_percentage),
                                                model.promoRewardAmount.toBigDecimal().movePointRight(2).toInt().toString())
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
        PromoDetailsFillPrimaryCardNoBeImage(promoModel = model)
    }

}

/*
 * Renders the primary card of a promo detail page: a 40×48 dp icon on the left and, on the right,
 * one line of reward or discount text built from a PromoDetailsResponse.PromoModel. The text comes
 * from a two-level branch: first on promoType, then on the reward type (for reward-like promos) or
 * the vending-machine type code (for discount promos). Every branch builds its string from Android
 * resources and the promo's numbers, then hands it to PromoDetailsPrimaryCardText. Credit rewards
 * also read the current wallet from the default Realm to get the currency symbol. Any unmatched
 * type or missing value leaves the text column holding only its two spacers.
 */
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

                                    // The fraction is scaled, as a decimal, to a whole percentage
                                    // and truncated toward zero. For example, 0.29 gives 29 and
                                    // 0.155 gives 15 (15.5 truncated). The result is passed to the
                                    // template as a string.
                                    val percentage = rewardAmount.toBigDecimal().movePointRight(2).toInt()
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

                                COLD -> {
                                    val stringDiscount = String.format(
                                        context.resources.getString(
                                            R.string.new_promo_details_page_box_discount_cold
                                        ),
                                        percentage
                                    )
                                    PromoDetailsPrimaryCardText(stringDiscount)
                                }

                                SNACK -> {
                                    val stringDiscount = String.format(
                                        context.resources.getString(
                                            R.string.new_promo_details_page_box_discount_snack
                                        ),
                                        percentage
                                    )
                                    PromoDetailsPrimaryCardText(stringDiscount)
                                }

                                MIXED -> {
                                    val stringDiscount = String.format(
                                        context.resources.getString(
                                            R.string.new_promo_details_page_box_discount_mixed
                                        ),
                                        percentage
                                    )
                                    PromoDetailsPrimaryCardText(stringDiscount)
                                }

                                NON_FOOD -> {
                                    val stringDiscount = String.format(
                                        context.resources.getString(
                                            R.string.new_promo_details_page_box_discount_non_food
                                        ),
                                        percentage
                                    )
                                    PromoDetailsPrimaryCardText(stringDiscount)
                                }

                                WARM -> {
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

/*
 * Renders a title line for the promo detail card, inset 20dp from both sides, in the primary
 * colour at 24sp, with a 20dp gap after it.
 */
// Draws the primary card title inside a row, followed by a vertical spacer.

@Composable
private fun PromoDetailsPrimaryCardText(
    title: String,
) {
    // The 20dp end padding on this full-width row pairs with the leading spacer, so the title sits
    // 20dp in from either edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Spacer(Modifier.width(20.dp))

        Text(
            text = title,
            color = colorResource(id = R.color.colorPrimary),
            fontSize = 24.sp,
            fontFamily = FontFamily(Font(R.font.gilroy_semi_bold))
        )
    }
    // This spacer sits outside the Row, so it is placed in the caller's layout; in a Column it
    // adds 20dp below the title.
    Spacer(Modifier.height(20.dp))
}

/*
 * Renders the secondary card of a promo detail page from a PromoDetailsResponse.PromoModel: a
 * tinted info icon beside a bold validity title, with a regular-weight description underneath.
 * Which texts appear depends on whether the promo's validity is given in minutes or as an
 * interval, and for intervals also on the promo type. The title row and the description row test
 * the same two conditions, so both texts always come from the same case.
 */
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

/*
 * Renders the recurrence part of a promo detail page from a PromoDetailsResponse.PromoModel: a
 * bold heading, then an optional recurrence-type line, a horizontal list of recurring hours and a
 * horizontal list of recurring days. Every branch reads model.promoRecurrenceDetails with !!, so
 * callers must pass a model whose recurrence details are non-null or composition throws. Each
 * section appears only when its field is non-null and non-empty.
 */
/**
 * This function shows details about the recurrence of a promo.
 */
@Composable
private fun PromoDetailsSetRecurrence(model: PromoDetailsResponse.PromoModel) {
    // Stacks the heading, type line and hours list top to bottom, all aligned to the start edge.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // choose text according to recurrence hours
            if (!(model.promoRecurrenceDetails!!.promoRecurrenceListHours.isNullOrEmpty()) && (model.promoRecurrenceDetails!!.promoRecurrenceList.isNullOrEmpty())) {
                // The time heading is chosen only when hours exist and the day list is null or
                // empty; for example, one hours entry with an empty day list shows this text.
                Text(
                    stringResource(R.string.new_promo_details_time_text),
                    color = colorResource(R.color.black),
                    fontFamily = FontFamily(Font(R.font.gilroy_bold)),
                    fontSize = 16.sp
                )
            } else {
                // Covers every other case: both lists filled, only days filled, or both empty.
                Text(
                    stringResource(R.string.welfare_service_details_recurrence_title),
                    color = colorResource(R.color.black),
                    fontFamily = FontFamily(Font(R.font.gilroy_bold)),
                    fontSize = 16.sp
                )
            }
        }

        // show promo recurrence type
        if (!(model.promoRecurrenceDetails!!.promoRecurrenceType.isNullOrEmpty())) {

            // The type string is force-unwrapped safely here, because the enclosing check already
            // proved it non-null and non-empty.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    model.promoRecurrenceDetails!!.promoRecurrenceType!!,
                    color = colorResource(R.color.darkGray),
                    fontFamily = FontFamily(Font(R.font.gilroy_regular)),
                    fontSize = 14.sp
                )
            }
        }

        // show promo hours recurrence
        if (!(model.promoRecurrenceDetails!!.promoRecurrenceListHours.isNullOrEmpty())) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                LazyRow(
                    horizontalArrangement = Arrangement.spacedBy(5.dp)
                ) {
                    items(model.promoRecurrenceDetails!!.promoRecurrenceListHours!!) { item ->
                        RecurringHoursShowWithDaysOfWeek(item)
                    }
                }
            }
        }
    }

    // show promo days recurrence
    if (!(model.promoRecurrenceDetails!!.promoRecurrenceList.isNullOrEmpty())) {
        // Placed after the Column, so this 20dp gap and the day list are laid out by the caller's
        // layout rather than inside the Column.
        Spacer(modifier = Modifier.height(20.dp))

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(5.dp)
            ) {
                // Each entry of the day list is drawn by RecurringDaysShow, in list order.
                items(model.promoRecurrenceDetails!!.promoRecurrenceList!!) { item ->
                    RecurringDaysShow(item = item)
                }
            }
        }
    }
}

// One recurring hour of the promo, as a chip.
@Composable
private fun RecurringHoursShowWithDaysOfWeek(item: String) {
    PromoChipHour(item)
}

// One day of the promo's recurrence, as a round badge.
@Composable
private fun RecurringDaysShow(item: PromoRecurrenceDaysList) {
    PromoDayRecurrenceItem(item)
}

/*
 * Compose pieces for a promo detail screen: an outlined hour chip, a round badge for a recurrence
 * day, and a labelled horizontal strip of office names. The badge gets both its colours from the
 * two private helpers at the end, which map the same active flag to a background and a text colour
 * resource, so the two always change together. Nothing holds state; each composable draws only
 * from its arguments.
 */
@Composable
fun PromoChipHour(hour: String) {
    // The empty onClick makes the chip display-only: tapping it does nothing, and the hour string
    // is shown as passed.
    SuggestionChip(
        onClick = { },
        label = {
            Text(
                text = hour,
                color = colorResource(id = R.color.solidGrey),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.gilroy_bold))
            )
        },
        shape = CircleShape,
        border = BorderStroke(
            1.dp, colorResource(id = R.color.semiGrey)
        )
    )
}

/**
 * Requires a non-null active flag and a non-empty non-null name, since the !! and the [0] index
 * below throw otherwise.
 */
@Composable
fun PromoDayRecurrenceItem(day: PromoRecurrenceDaysList) {
    // Round badge showing the first letter of the day, coloured by its active state
    Box(
        modifier = Modifier
            .size(size = 24.dp)
            .clip(CircleShape)
            .background(colorResource(getBgColorForDayIfActive(day.active!!))),
        contentAlignment = Alignment.Center
    ) {
        // Only the name's first character is shown, so "Monday" becomes "M"; days sharing an
        // initial look alike apart from colour.
        Text(
            text = day.name!![0].toString(),
            color = colorResource(getFontColorForDayIfActive(day.active)),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.gilroy_bold))
        )
    }
}

/**
 * Draws a fixed header text above a scrolling row of office names spaced 5dp apart; with an empty
 * list only the header appears.
 */
@Composable
fun setPromoChipsOffice(officeList: List<PromoOfficeModel>) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.new_promo_details_office_text),
                color = colorResource(R.color.darkGray),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
            )
        }
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(5.dp)
            ) {
                // Each office must have a non-null name, because the !! below throws when that
                // item is composed.
                items(officeList) { office ->
                    Text(
                        text = office.name!!,
                        color = colorResource(R.color.solidGrey),
                        fontSize = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        fontFamily = FontFamily(Font(R.font.gilroy_bold)),
                    )
                }
            }
        }
    }
}

/**
 * Active days get colorPrimary behind white text (see the next helper); inactive days get
 * mediumGrey behind semiGrey.
 */
private fun getBgColorForDayIfActive(active: Boolean) =
    if (active) R.color.colorPrimary else R.color.mediumGrey

private fun getFontColorForDayIfActive(active: Boolean) =
    if (active) R.color.white else R.color.semiGrey
