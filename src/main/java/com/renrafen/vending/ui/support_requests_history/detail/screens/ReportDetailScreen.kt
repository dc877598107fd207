/*
 * Renders the read-only detail view of one support ticket as a vertically scrolling column of
 * cards. The column shows a coloured header with the title and date, then the type. After that
 * come credit, status, notes, serial number and products, each only when its field on the
 * TicketModel holds data. Titles and labels come from SupportHistoryManager lookups, which return
 * resource ids resolved through stringResource.
 */
package com.renrafen.vending.ui.support_requests_history.detail.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.renrafen.vending.R
import com.renrafen.vending.ui.support_requests_history.SupportHistoryManager
import com.renrafen.vending.ui.support_requests_history.models.TicketModel
import com.renrafen.vending.util.FormatUtil

@Composable
fun ReportDetailScreen(item: TicketModel) {

    // Padding is applied before verticalScroll, so the 20dp inset stays fixed around the scrolling
    // area while the cards, spaced 10dp apart, move inside it.
    Column(
        modifier = Modifier
            .padding(20.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // HEAD

        // Title
        ReportHistoryDetailHeaderCard(
            title = stringResource(
                SupportHistoryManager.getCardTitleBasedOnSubtype(
                    item.ticketSubtype.toString()
                )
            ),
            subtitle = FormatUtil.smallDateFromTimeInMillis(item.ticketDate!!, LocalContext.current)
        )

        // Type
        DetailCard(
            title = stringResource(R.string.freevend_list_element_title),
            subtitle = stringResource(SupportHistoryManager.getTypeSubtitle(item.ticketType.toString())),
        )

        // Credit
        if (item.ticketCreditAmount != null) {
            // getCreditSubtitle's result is used directly as text, unlike the other
            // SupportHistoryManager lookups here, which return resource ids passed through
            // stringResource.
            DetailCard(
                title = stringResource(R.string.report_amount_title),
                subtitle = SupportHistoryManager.getCreditSubtitle(item.ticketCreditAmount)
            )
        }

        // State
        if (item.ticketStatus == "WORKING" || item.ticketStatus == "REFUNDED") {
            // Only WORKING and REFUNDED get a status card; any other status, including null, shows
            // none. The raw status string is also passed on as cardStatus.
            DetailCard(
                title = stringResource(R.string.card_nfc_state),
                subtitle = stringResource(
                    SupportHistoryManager.getTextBasedOnReportStatus(
                        item.ticketStatus!!
                    )
                ),
                cardStatus = item.ticketStatus
            )
        }

        // Note
        if (!item.ticketNotes.isNullOrEmpty()) {
            // Skipped when the notes are null or empty; a whitespace-only note still renders as a
            // card.
            DetailCard(
                title = stringResource(R.string.report_note_title),
                subtitle = item.ticketNotes,
            )
        }

        item.ticketSerialNumberVm?.let {
            if (it.isNotEmpty()) {
                // Shown only when the serial number is both non-null and non-empty.
                DetailCard(
                    title = stringResource(R.string.sale_point_report_history_detail_card_title),
                    subtitle = item.ticketSerialNumberVm
                )
            }
        }

        item.ticketProducts?.let {
            if (it.isNotEmpty()) {
                // One card per product, in list order, each given its zero-based index as
                // position.
                it.forEachIndexed { index, product ->
                    ProductDetailCard(
                        item = product,
                        position = index
                    )
                }
            }
        }
    }
}
