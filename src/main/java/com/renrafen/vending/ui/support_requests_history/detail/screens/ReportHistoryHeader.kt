/*
 * Renders section header text in solid grey, using the same regular 16sp font as the header card's
 * subtitle but without its white-on-primary box.
 */
package com.renrafen.vending.ui.support_requests_history.detail.screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.renrafen.vending.R

@Composable
fun HistoryHeader(headerText: String) {

    // HEADER
    Text(
        text = headerText,
        color = colorResource(R.color.solidGrey),
        fontFamily = FontFamily(Font(R.font.gilroy_regular)),
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
    )
}
