/*
 * Draws the header card at the top of the ticket detail. It is a full-width, rounded,
 * primary-coloured box holding a title and a subtitle stacked in white 16sp text, with the title
 * semi-bold and the subtitle regular.
 */
package com.renrafen.vending.ui.support_requests_history.detail.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renrafen.vending.R

/**
 * Both strings are shown exactly as given; nothing here formats, shortens or checks them.
 */
@Composable
fun ReportHistoryDetailHeaderCard(title: String, subtitle: String) {

    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(5.dp))
            .background(colorResource(R.color.colorPrimary)),
        contentAlignment = Alignment.TopStart
    ) {

        // LAYOUT
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // TITLE
            Text(
                text = title,
                color = Color.White,
                fontFamily = FontFamily(Font(R.font.gilroy_semi_bold)),
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp
            )

            // Fixed 10dp gap between title and subtitle, inside the 20dp padding of the column.
            Spacer(modifier = Modifier.height(10.dp))

            // SUBTITLE
            Text(
                text = subtitle,
                color = Color.White,
                fontFamily = FontFamily(Font(R.font.gilroy_regular)),
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp
            )
        }
    }
}
