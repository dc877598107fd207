/*
 * Renders one checkout row as a card: a product image beside a column holding the label, title,
 * quantity, price with the current wallet's currency symbol, and an underlined edit link. Callers
 * pass a measured pixel IntSize, and the pixelToDp extension at the bottom turns its width into dp
 * for the card. During composition the currency code is read from the default Realm instance. Only
 * the edit text calls modifyFunction, because the card's own onClick is empty.
 */
package com.renrafen.vending.ui.shop_online.common.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.renrafen.vending.R
import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.ui.shop_online.common.models.ShopItemModel
import com.renrafen.vending.util.WidgetUtil
import io.realm.Realm

/**
 * The opt-in is needed because the Material Card overload that takes onClick is marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShopCheckoutItemCard(
    size: IntSize,
    modifyFunction: () -> Unit,
    item: ShopItemModel,
) {
    // Width is size.width pixels turned into dp; for example, 720 px at density 2.0 gives 360 dp.
    // Because onClick is empty, the card takes taps but does nothing with them.
    Card(
        modifier = Modifier
            .clip(RoundedCornerShape(5.dp))
            .wrapContentHeight()
            .width(size.width.pixelToDp()),
        onClick = { },
        backgroundColor = colorResource(id = R.color.grayBackground),
        elevation = 4.dp,
    ) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // The SvgDecoder factory lets SVG image URLs render as well as bitmaps. The 0.4 weight
            // gives the image 40% of the row width left after the two 10 dp spacers, and the text
            // column gets the other 60%.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.imageUrl)
                    .decoderFactory(SvgDecoder.Factory())
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .width(120.dp)
                    .height(120.dp)
                    .weight(0.4f),
            )

            // This fixed gap sits between the image and the text and is taken out before the
            // weights share the width.
            Spacer(modifier = Modifier.width(10.dp))

            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(0.6f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = item.label,
                    color = colorResource(R.color.solidGrey),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.gilroy_regular)),
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = item.title,
                    color = colorResource(R.color.black),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.gilroy_bold)),
                )
                Spacer(modifier = Modifier.height(2.dp))
                // The quantity is shown with an x prefix, so a quantityInCart of 3 reads x3.
                Text(
                    text = "x${item.quantityInCart}",
                    color = colorResource(R.color.solidGrey),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.gilroy_light)),
                )
                Spacer(modifier = Modifier.height(2.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A Realm instance is opened on every recomposition of this row. The use block
                    // closes it once the price and edit texts have been emitted.
                    Realm.getDefaultInstance().use { realm ->
                        val walletCurrency = UserWalletDAO.getCurrentWallet(realm).walletCurrencyCode
                        val currencySymbol = WidgetUtil.getCurrencySymbolAsString(walletCurrency)

                        // The amount is formatted to two decimals in the default locale, with the
                        // symbol appended; for example, 2.5 becomes 2.50 plus the symbol. Some
                        // locales may use a comma as the separator.
                        Text(
                            text = "${"%.2f".format(item.amount)}$currencySymbol",
                            color = colorResource(R.color.colorPrimary),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.gilroy_bold)),
                        )
                        // This underlined text is the only place that calls modifyFunction.
                        // SpaceBetween pushes it to the right edge, opposite the price.
                        Text(
                            text = stringResource(id = R.string.shop_online_checkout_edit_button_text),
                            modifier = Modifier.clickable(
                                onClick = { modifyFunction() },
                            ),
                            color = colorResource(R.color.colorPrimary),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.gilroy_bold)),
                            style = TextStyle(textDecoration = TextDecoration.Underline),
                        )
                    }
                }
            }

            // The trailing spacer keeps a 10 dp margin on the right and also shrinks the width
            // that the weights share.
            Spacer(modifier = Modifier.width(10.dp))

        }
    }
}

/**
 * Divides a pixel count by the screen density to get dp; for example, 540 px at density 1.5 gives
 * 360 dp. It reads LocalDensity, so it can only be called from composable code.
 */
@Composable
fun Int.pixelToDp(): Dp {
    val density = LocalDensity.current.density
    return Dp(this.div(density))
}
