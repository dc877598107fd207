/*
 * Renders a title line for the promo detail card, inset 20dp from both sides, in the primary
 * colour at 24sp, with a 20dp gap after it.
 */
package com.renrafen.vending.ui.new_promo_page.promo_detail_page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.renrafen.vending.R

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

        // Colour and font come from app resources, so a theme or resource change restyles the
        // title here.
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
