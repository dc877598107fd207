/*
 * Compose pieces for a promo detail screen: an outlined hour chip, a round badge for a recurrence
 * day, and a labelled horizontal strip of office names. The badge gets both its colours from the
 * two private helpers at the end, which map the same active flag to a background and a text colour
 * resource, so the two always change together. Nothing holds state; each composable draws only
 * from its arguments.
 */
package com.renrafen.vending.ui.new_promo_page.promo_detail_page

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material3.SuggestionChip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renrafen.vending.R
import com.renrafen.vending.model.dto.PromoRecurrenceDaysList
import com.renrafen.vending.ui.new_promo_page.model.PromoOfficeModel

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
