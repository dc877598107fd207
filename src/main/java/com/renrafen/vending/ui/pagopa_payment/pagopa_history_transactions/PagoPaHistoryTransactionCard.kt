/*
 * Shows a scrollable list of PagoPA payments as cards, each labelled completed or pending, and
 * passes the tapped payment back through the navigate callback. A private helper turns epoch
 * milliseconds into a day/month/year string.
 */
package com.renrafen.vending.ui.pagopa_payment.pagopa_history_transactions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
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
import com.renrafen.vending.model.dto.PagoPaPayment

import java.text.SimpleDateFormat
import java.util.Date

@Composable
fun PagoPaHistoryCard(
    list: List<PagoPaPayment>,
    navigate: (PagoPaPayment) -> Unit,
) {
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Makes one card per payment, in list order. An empty list draws nothing.
        items(list) { item ->
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Both the Card and the inner Surface call navigate with the same item, so a tap
                // on either one reaches the caller.
                Card(
                    onClick = { navigate(item) },
                    modifier = Modifier
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(5.dp),
                    colors = CardDefaults.cardColors(colorResource(id = R.color.white)),
                ) {
                    Surface(onClick = { navigate(item) }) {
                        // Payment status label: completed when finalized, pending otherwise
                        if (item.isFinalized == true) {
                            Text(
                                text = stringResource(id = R.string.ppa_history_trans_completed),
                                color = colorResource(id = R.color.green_success),
                                fontSize = 13.sp,
                                fontFamily = FontFamily(Font(R.font.gilroy_medium))
                            )
                        } else {
                            Text(
                                text = stringResource(id = R.string.ppa_history_trans_pending),
                                color = colorResource(id = R.color.yellow),
                                fontSize = 13.sp,
                                fontFamily = FontFamily(Font(R.font.gilroy_medium))
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Treats time as milliseconds since the epoch and formats it in the device's default time zone.
 * For example, 0 gives 01/01/1970 in UTC but 31/12/1969 in zones behind UTC.
 */
private fun convertLongToTime(time: Long): String {
    val date = Date(time)
    // A new formatter is built on each call because SimpleDateFormat keeps mutable state and is
    // not thread-safe to share.
    val format = SimpleDateFormat("dd/MM/yyyy")
    return format.format(date)
}
