/*
 * Renders the recurrence part of a promo detail page from a PromoDetailsResponse.PromoModel: a
 * bold heading, then an optional recurrence-type line, a horizontal list of recurring hours and a
 * horizontal list of recurring days. Every branch reads model.promoRecurrenceDetails with !!, so
 * callers must pass a model whose recurrence details are non-null or composition throws. Each
 * section appears only when its field is non-null and non-empty.
 */
package com.renrafen.vending.ui.new_promo_page.promo_detail_page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renrafen.vending.R
import com.renrafen.vending.util.network.models.PromoDetailsResponse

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
                // A LazyRow keeps many hour entries on one horizontally scrollable line with 5dp
                // gaps, instead of wrapping them.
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
