/*
 * Renders one support-ticket history entry as a tappable card with three columns: a type icon, a
 * title/subtitle/status stack, and a right-aligned date. Every icon, string and color comes from
 * SupportHistoryManager lookups keyed by the ticket's type, subtype, credit amount or status. The
 * card and its status chip both pass the same TicketModel to onClick. The ticket's type and date,
 * and its subtype whenever no credit subtitle exists, must be non-null, because they are
 * force-unwrapped while composing.
 */
package com.renrafen.vending.ui.support_requests_history.detail.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renrafen.vending.R
import com.renrafen.vending.ui.support_requests_history.SupportHistoryManager
import com.renrafen.vending.ui.support_requests_history.models.TicketModel
import com.renrafen.vending.util.FormatUtil

/**
 * The opt-in is needed because the Material Card overload that takes onClick, and Chip, are marked
 * ExperimentalMaterialApi.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HistoryItemCard(
    onClick: (TicketModel) -> Unit,
    item: TicketModel
) {
    Card(
        onClick = { onClick(item) },
        modifier = Modifier.fillMaxWidth(),
        elevation = 4.dp,
    ) {
        Row(
            modifier = Modifier.padding(10.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {

            // The weights 0.1, 0.65 and 0.25 add up to 1, so the three columns split the padded
            // row width 10% / 65% / 25%.
            Column(
                modifier = Modifier.weight(0.1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The icon resource is chosen from ticketType, which must be non-null here.
                Image(
                    painter = painterResource(
                        SupportHistoryManager.getIconBasedOnReportType(
                            item.ticketType!!
                        )
                    ),
                    contentDescription = "",
                    Modifier
                        .width(24.dp)
                        .height(24.dp)
                )
            }
            Column(
                modifier = Modifier
                    .weight(0.65f)
                    .padding(start = 5.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The subtitle is picked in priority order. A non-empty credit subtitle from
                // ticketCreditAmount wins. Otherwise the ECOMMERCE_PO_NUMBER subtype gets an empty
                // string, and any other subtype gets its string resource. getCreditSubtitle is
                // evaluated twice, once to test it and once to use it.
                val subtitle = if (!SupportHistoryManager.getCreditSubtitle(item.ticketCreditAmount).isNullOrEmpty()) {
                    SupportHistoryManager.getCreditSubtitle(item.ticketCreditAmount)
                } else {
                    if (item.ticketSubtype == "ECOMMERCE_PO_NUMBER") {
                        ""
                    } else {
                        // Reached only when there is no credit subtitle and the subtype is not
                        // ECOMMERCE_PO_NUMBER. A null subtype also lands here, since null differs
                        // from that literal, and then the force-unwrap throws.
                        stringResource(id = SupportHistoryManager.getCardSubTitleBasedOnSubtype(item.ticketSubtype!!))
                    }
                }

                // toString() turns a null subtype into the text "null" before the title lookup, so
                // this line does not throw on null by itself.
                Text(text = stringResource(id = SupportHistoryManager.getCardTitleBasedOnSubtype(item.ticketSubtype.toString())),
                    color = colorResource(id = R.color.colorPrimary),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.gilroy_semi_bold))
                )
                Spacer(Modifier.height(4.dp))
                Text(text = subtitle,
                    color = colorResource(id = R.color.solidGrey),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.gilroy_regular))
                )

                // The chip, and the spacer above it, appear only for WORKING or REFUNDED. Any
                // other status, including null, leaves the column with just the title and
                // subtitle.
                if (item.ticketStatus == "WORKING" || item.ticketStatus == "REFUNDED") {
                    Spacer(Modifier.height(4.dp))
                    // The chip repeats the card's click handler, so tapping the chip opens the
                    // same item as tapping the card.
                    Chip(
                        onClick = { onClick(item) },
                        modifier = Modifier.height(24.dp),
                        colors = ChipDefaults.chipColors(backgroundColor = colorResource(id = SupportHistoryManager.getChipColorBackgroundBasedOnReportStatus(item.ticketStatus.toString()))),

                        ) {
                        // The chip's label and text color are both looked up from the same status
                        // string that set its background.
                        Text(text = stringResource(id = SupportHistoryManager.getTextBasedOnReportStatus(item.ticketStatus.toString())),
                            color = colorResource(id = SupportHistoryManager.getChipColorTextBasedOnReportStatus(item.ticketStatus.toString())),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.gilroy_bold))
                        )
                    }
                }
            }
            Column(
                modifier = Modifier.weight(0.25f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // ticketDate must be non-null. It is formatted with FormatUtil.timeFromEpoch,
                // using the composition's current Context.
                val date = item.ticketDate!!
                Text(
                    text = FormatUtil.timeFromEpoch(date, LocalContext.current),
                    color = colorResource(id = R.color.solidGrey),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.gilroy_regular))
                )
            }
        }
    }
}
