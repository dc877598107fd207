/*
 * Renders one promotion as a column of cards: a tinted card with the main promo content, a white
 * card joined beneath it when the promo has a validity period, and a recurrence section when
 * recurrence data is present. PromoDetailsCard picks the layout from nullable fields of PromoModel
 * and hands each card's content to PromoDetailsFillPrimaryCard, PromoDetailsFillSecondaryCard and
 * PromoDetailsSetRecurrence.
 */
package com.renrafen.vending.ui.new_promo_page.promo_detail_page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.renrafen.vending.R
import com.renrafen.vending.util.network.models.PromoDetailsResponse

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
