/*
 * Shows suggestions as a full-width card of tappable rows and reports the tapped text through
 * onSelect. It keeps no selection state of its own, so the caller decides what a tap does, for
 * example filling the field or clearing the items.
 */
package com.renrafen.vending.ui.ecommerce_hq.ecommerce_delivery_info.drop_down_menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A list of suggestions under a text field; tapping one passes it to onSelect. */
@Composable
fun EcommerceDropDownMenu(items: List<String>, onSelect: (String) -> Unit) {
    // With no items, nothing is drawn, not even an empty card.
    if (items.isEmpty()) return
    Card(modifier = Modifier.fillMaxWidth()) {
        Column {
            items.forEach { item ->
                Text(
                    text = item,
                    modifier = Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(12.dp)
                )
            }
        }
    }
}
