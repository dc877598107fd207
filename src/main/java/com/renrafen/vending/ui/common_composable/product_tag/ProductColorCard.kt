/*
 * Draws an 8 by 24 dp bar with 4 dp rounded corners, filled with a colour given as a packed ARGB
 * Int; for example, 0xFFFF0000 is opaque red.
 */
package com.renrafen.vending.ui.common_composable.product_tag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The colour tag of a product's category. */
@Composable
fun ProductColorCard(color: Int) {
    Box(Modifier.size(8.dp, 24.dp).background(Color(color), RoundedCornerShape(4.dp)))
}
