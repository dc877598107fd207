/*
 * Draws a scrollable list of promotion cards. Each card shows an icon, a title, a description, a
 * date line picked from the active flag and the dates, and a taken marker. PromoItem builds the
 * list and turns a tap on a card into a navigate call. PromoItemMainLayout draws one card's
 * content from the same isActive flag and the promo model. Nothing is stored between
 * recompositions, so everything shown comes from the arguments.
 */
package com.renrafen.vending.ui.additional_services.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.renrafen.vending.R
import com.renrafen.vending.ui.new_promo_page.model.NewPromoListResponse
import com.renrafen.vending.util.FormatUtil
import com.renrafen.vending.util.network.models.PromoExtraData
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.Triple

private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

/**
 * The opt-in is needed because the Material Card overload that takes onClick is marked
 * experimental. The single isActive flag applies to every promo in the list, so active and expired
 * promos are meant to be shown in separate calls.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PromoItem(
    isActive: Boolean,
    promos: List<NewPromoListResponse.SinglePromoModel>,
    navigate: (Triple<Int, String, PromoExtraData>) -> Unit
) {
    // The gap between cards is 10dp and the padding around the whole list is 20dp. An empty list
    // composes nothing and gives no placeholder.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        contentPadding = PaddingValues(20.dp)
    ) {
        // No key is passed to items, so each item's composition state follows its position in the
        // list, not its promo.
        items(promos) { promo: NewPromoListResponse.SinglePromoModel ->
                Card(
                    onClick = { navigate(Triple(promo.promoId, promo.promoTitle, promo.promoExtraData)) },
                    shape = RoundedCornerShape(8.dp),
                    elevation = 4.dp
                ) {
                    PromoItemMainLayout(isActive = isActive, item = promo)
                }

        }
    }
}

@Composable
fun PromoItemMainLayout(
    isActive: Boolean,
    item: NewPromoListResponse.SinglePromoModel
) {
    Row(
        Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // A null or empty icon string falls back to the bundled drawable, tinted with the
            // primary color. Any other value is treated as an image location and loaded
            // asynchronously.
            if (item.promoIcon.isNullOrEmpty()) {
                Image(
                    painter = painterResource(id = R.drawable.arg_option_promo),
                    contentDescription = "cardImg",
                    modifier = Modifier
                        .size(36.dp),
                    colorFilter = ColorFilter.tint(colorResource(R.color.colorPrimary))
                )
            } else {
                val context = LocalContext.current

                // Coil's SVG decoder is set on every remote icon request. The 36dp size matches
                // the fallback, so both branches take the same space and the text column lines up
                // either way.
                AsyncImage(
                    model = ImageRequest.Builder(context = context)
                        .data(item.promoIcon)
                        .decoderFactory(SvgDecoder.Factory(false))
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.size(36.dp)
                )
            }
        }

        // The start padding keeps a 10dp gap between the icon and the text column.
        Column(
            Modifier.padding(start = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = item.promoTitle,
                    color = colorResource(id = R.color.colorPrimary),
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.gilroy_semi_bold))
                )
            }

            Spacer(modifier = Modifier.height(4.dp))

            Row(
                Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = item.promoDescription,
                    color = colorResource(R.color.darkGray),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.gilroy_regular))
                )
            }

            Spacer(modifier = Modifier.height(4.dp))

            Row(
                Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The context is read here because FormatUtil needs it to format the promo dates.
                val context = LocalContext.current

                // The branches are checked in order and promoTaken is compared with true, so null
                // counts as not taken. For an active, untaken promo with both dates, this first
                // branch wins and shows the from–to range, even though the expiry test below would
                // also match. A taken promo matches no branch, which leaves this row empty. A
                // promo with no expiry time also shows no date line.
                if (isActive && (item.promoExpireTime != null) && (item.promoStartTime != null) && item.promoTaken != true) {
                    val validFromDate = FormatUtil.formatExpireDateForPromo(item.promoStartTime, context)
                    val validToDate = FormatUtil.formatExpireDateForPromo(item.promoExpireTime, context)

                    Text(
                        text = stringResource(
                            id = R.string.new_promo_details_page_valid_from_to_text,
                            validFromDate,
                            validToDate
                        ),
                        color = colorResource(R.color.solidGrey),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.gilroy_regular))
                    )
                } else if (isActive && (item.promoExpireTime != null) && item.promoTaken != true) {
                    // This branch is reached only by active, untaken promos that have an expiry
                    // time but no start time. It shows the "expires" text in grey.
                    val expiredDate = FormatUtil.formatExpireDateForPromo(item.promoExpireTime, context)

                    Text(
                        text = stringResource(
                            id = R.string.welfare_service_details_expires_in,
                            expiredDate
                        ),
                        color = colorResource(R.color.solidGrey),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.gilroy_regular))
                    )
                } else if ((!isActive) && (item.promoExpireTime != null) && item.promoTaken != true) {
                    // Inactive promos that have an expiry time and are not taken show their expiry
                    // date in the error red color. An inactive promo with no expiry shows nothing
                    // here.
                    val expiredDate = FormatUtil.formatExpireDateForPromo(item.promoExpireTime, context)

                    Text(
                        text = stringResource(
                            id = R.string.welfare_service_details_expired_date,
                            expiredDate
                        ),
                        color = colorResource(R.color.red_error),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.gilroy_regular))
                    )
                }
            }

            // The spacer sits inside the condition, so the extra 4dp gap appears only when the
            // green taken label is drawn. In that case the date row above is always empty, because
            // every date branch needs promoTaken to be not true.
            if (item.promoTaken == true) {
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(id = R.string.new_promo_list_promo_taken_text),
                        color = colorResource(R.color.green_success),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.gilroy_regular))
                    )
                }
            }
        }
    }
}
