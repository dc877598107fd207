/*
 * Renders a product card for a bottom sheet pane, showing a picture, a description and either the
 * unit price or an out-of-stock message, plus a toggle icon that opens a quantity stepper under
 * the card. PaneItemCard owns the one piece of shared state, whether the stepper is shown, and
 * passes it to PaneCardMainLayout, which flips it through its callback. All three composables
 * report to the same updateValue callback with the product and an integer. The toggle sends 1 on
 * opening and 0 on closing, and the stepper sends its new count after each step. The stepper keeps
 * its own count, starting at 1.
 */
package com.renrafen.vending.ui.pane_bottom_sheet

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.GlideImage
import com.renrafen.vending.R
import com.renrafen.vending.util.network.models.StartConnectionResponse.ProductWithoutTag
import com.renrafen.vending.util.toFormattedAmount

import java.math.BigDecimal

@Composable
fun PaneItemCard(
    updateValue: (product: ProductWithoutTag?, operation: Int) -> Unit,
    item: ProductWithoutTag?
) {
    // The card holds this state, not the main layout, so the toggle icon and the
    // AnimatedVisibility below both read the same value; remember keeps it across recompositions.
    val quantityLayoutVisibility = remember { mutableStateOf(false) }
    // Collapse the quantity selector whenever the card shows another item
    LaunchedEffect(item) { quantityLayoutVisibility.value = false }
    Card(
        modifier = Modifier
            .clip(RoundedCornerShape(5.dp))
            .wrapContentHeight(),
        elevation = 4.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Besides the LaunchedEffect reset, this trailing lambda is the only place that writes
            // the visibility state.
            PaneCardMainLayout(item, quantityLayoutVisibility.value, updateValue ){ visible ->
                quantityLayoutVisibility.value = visible
            }
            // Once hidden, AnimatedVisibility removes the stepper from composition after its exit
            // animation, so its remembered count is dropped. The next opening starts again at 1,
            // which matches the 1 the open icon reports.
            AnimatedVisibility(visible = quantityLayoutVisibility.value) {
                PaneUpdateQuantityLayout(item, updateValue )
            }
        }
    }
}

@Composable
fun PaneCardMainLayout(
    product: ProductWithoutTag?,
    quantityLayoutVisible: Boolean,
    updateValue: (product: ProductWithoutTag?, operation: Int) -> Unit,
    addQuantityButton: (visible: Boolean) -> Unit
) {
    // The weights 0.4, 0.6 and 0.2 add up to 1.2, so after the 10dp spacer the image box gets a
    // third of the remaining width, the text column half and the icon column a sixth.
    Row(
        modifier = Modifier.wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box (
            modifier = Modifier
                .width(120.dp)
                .height(120.dp)
                .weight(0.4f),
            contentAlignment = Alignment.TopStart
        ) {
            // A null product also gives a null URL here, so it falls to the placeholder, just as
            // an empty URL does.
            if (!product?.fridgeProdImgUrl.isNullOrEmpty())
                GlideImage(
                    model = product?.fridgeProdImgUrl,
                    contentDescription = "ImageUrl",
                    modifier = Modifier
                        .width(120.dp)
                        .height(120.dp)
                )
            else
                Image(
                    painter = painterResource(id = R.drawable.mp_product_placeholder),
                    contentDescription = "cardImg",
                    modifier = Modifier
                        .width(120.dp)
                        .height(120.dp)
                )
        }
        Spacer(modifier = Modifier.width(10.dp))
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(0.6f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // With no description there is no text line at all, not an empty one.
            product?.fridgeProdDes?.let {
                Text(
                    text = it,
                    color = colorResource(id = R.color.black),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.gilroy_bold))
                )
            }
            Spacer(modifier = Modifier.height(2.dp))
            Row (verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                // The price shows only when there is stock. A product with a price but a quantity
                // of 0 or null, or a null product, gets the red not-available text instead.
                if (product?.fridgeProdPrice != null && product.fridgeProdQuantity != null && product.fridgeProdQuantity!! > 0)
                    // The price goes into BigDecimal through its Double string form, so 0.1 stays
                    // exactly 0.1 instead of the long binary expansion that BigDecimal(Double)
                    // would produce.
                    Text(
                        text = BigDecimal(product.fridgeProdPrice!!.toDouble().toString()).toFormattedAmount(),
                        color = colorResource(id = R.color.black),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.gilroy_bold))
                    )
                else
                    Text(
                        text = stringResource(id = R.string.product_not_available),
                        color = colorResource(id = R.color.red_error),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.gilroy_bold))
                    )
                Spacer(modifier = Modifier.width(2.dp))

            }
        }
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .align(Alignment.Bottom)
                .weight(0.2f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // There are three cases. With the stepper closed and stock above 0, the open icon
            // shows. With the stepper open, the close icon shows whatever the stock. With the
            // stepper closed and no stock, or a null product, nothing shows, so such items cannot
            // be opened.
            if (!quantityLayoutVisible && product?.fridgeProdQuantity != null && product.fridgeProdQuantity!! > 0) {
                Image(
                    painter = painterResource(id = R.drawable.mp_check_ko_dark),
                    contentDescription = "",
                    modifier = Modifier
                        .width(20.dp)
                        .height(20.dp)
                        .padding(end = 10.dp, bottom = 10.dp)
                        .clickable {
                            updateValue(product,1)
                            // quantityLayoutVisible is false in this branch, so this always passes
                            // true.
                            addQuantityButton(!quantityLayoutVisible)
                        }
                )
            } else if(quantityLayoutVisible) {
                Image(
                    painter = painterResource(id = R.drawable.mp_check_ok_dark),
                    contentDescription = "",
                    modifier = Modifier
                        .width(20.dp)
                        .height(20.dp)
                        .padding(end = 10.dp, bottom = 10.dp)
                        .clickable {
                            // Closing reports 0 before the stepper is hidden.
                            updateValue(product,0)
                            // The flag is true in this branch, so this passes false.
                            addQuantityButton(!quantityLayoutVisible)
                        }
                )
            }
        }
    }
}

@Composable
fun PaneUpdateQuantityLayout(product: ProductWithoutTag?, updateValue: (product: ProductWithoutTag?, operation: Int) -> Unit) {
    // The count starts at 1 each time the stepper enters composition and is not read from the
    // product, so an earlier count is not restored when the stepper reopens.
    val quantity = remember { mutableStateOf(1) }
    Divider(
        modifier = Modifier
            .height(5.5.dp)
            .padding(top = 5.dp),
        color = colorResource(id = R.color.solidGrey)
    )
    // The 20dp spacers are fixed, and the weights 0.2, 0.6 and 0.2 split what is left into 20%,
    // 60% and 20%.
    Row(
        modifier = Modifier
            .padding(top = 10.dp, bottom = 10.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(20.dp))
        Column(
            modifier = Modifier
                .weight(0.2f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.mp_subtract_button_square_color),
                contentDescription = "",
                modifier = Modifier
                    .width(36.dp)
                    .height(36.dp)
                    .clickable {
                        // The count never drops below 1. At 1 a tap does nothing and reports
                        // nothing; from 3 the count becomes 2 and updateValue receives 2.
                        if (quantity.value > 1) {
                            quantity.value -= 1
                            updateValue(product,quantity.value)
                        }
                    }
            )
        }
        Column(
            modifier = Modifier.weight(0.6f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = quantity.value.toString(),
                color = colorResource(id = R.color.solidGrey),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(Font(R.font.gilroy_regular))
            )
            Spacer(modifier = Modifier.height(1.dp))
            // Shows the line total, unit price times count. For example, a price of 2.5 at a count
            // of 3 gives 7.5 before formatting. With no price there is no total line.
            product?.fridgeProdPrice?.let { it ->
                Text(
                    text = BigDecimal(it.toDouble().toString()).multiply(BigDecimal.valueOf(quantity.value.toLong())).toFormattedAmount(),
                    color = colorResource(id = R.color.black),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.gilroy_bold))
                )
            }
        }
        Column(
            modifier = Modifier
                .weight(0.2f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Image(
                painter = painterResource(id = R.drawable.mp_add_button_square_color),
                contentDescription = "ADD",
                modifier = Modifier
                    .width(36.dp)
                    .height(36.dp)
                    .clickable {
                        // If the stock count is null, the plus button does nothing. Otherwise the
                        // count rises only while stock exceeds it: with stock 3 the count goes 1,
                        // 2, 3 and then stays, and each step reports the new value.
                        product?.fridgeProdQuantity?.let {
                            if (it > quantity.value) {
                                quantity.value += 1
                                updateValue(product,quantity.value)
                            }
                        }
                    }
            )
        }
        Spacer(modifier = Modifier.width(20.dp))
    }
}
