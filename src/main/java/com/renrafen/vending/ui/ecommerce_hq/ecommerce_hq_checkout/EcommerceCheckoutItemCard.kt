/*
 * Draws one checkout cart entry as a card: a product image or placeholder on the left, and on the
 * right the description, quantity, price with the wallet's currency symbol, and an edit link. The
 * caller gives the card's width in pixels, and pixelToDp turns it into dp using the current screen
 * density. The price row opens the default Realm instance during composition to read the current
 * wallet's currency code, and closes it when the block ends. Only the edit text calls the caller's
 * modifyFunction, because the card's own onClick is empty.
 */
package com.renrafen.vending.ui.ecommerce_hq.ecommerce_hq_checkout

import androidx.compose.foundation.Image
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest

import com.renrafen.vending.R
import com.renrafen.vending.model.dto.ShoppingCartDetail
import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.util.WidgetUtil

import io.realm.Realm

import kotlin.io.use

/**
 * size supplies only the card width, in pixels. When item is null the card shows just the
 * placeholder image and the edit text.
 */
@Composable
fun EcommerceCheckoutItemCard(
    size: IntSize,
    modifyFunction: () -> Unit,
    item: ShoppingCartDetail?
) {
    // Clipping to the same 5dp shape keeps the content inside the rounded corners.
    Card(
        onClick = {},
        modifier = Modifier
            .clip(RoundedCornerShape(5.dp))
            .wrapContentHeight()
            .width(pixelToDp(size.width)),
        backgroundColor = colorResource(id = R.color.grayBackground),
        elevation = 4.dp,
    ) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // There are three cases. A null item or null URL makes also return null, so run draws
            // the placeholder. An empty URL draws the placeholder from the else branch. Any other
            // URL is loaded by Coil with an SVG decoder, so SVG product images can be rendered.
            item?.productuctImgURL?.also {
                if (it.isNotEmpty()) {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(it)
                            .decoderFactory(SvgDecoder.Factory())
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .width(120.dp)
                            .height(120.dp)
                            .weight(0.4f)
                    )
                }else{
                    Image(
                        painter = painterResource(id = R.drawable.mp_product_placeholder),
                        contentDescription = "cardImg",
                        modifier = Modifier
                            .width(120.dp)
                            .height(120.dp)
                            .weight(0.4f)
                    )
                }
            }?:run{
                Image(
                    painter = painterResource(id = R.drawable.mp_product_placeholder),
                    contentDescription = "cardImg",
                    modifier = Modifier
                        .width(120.dp)
                        .height(120.dp)
                        .weight(0.4f)
                )
            }


            // The image weight of 0.4 and the text column weight of 0.6 share the row width left
            // over after the fixed 10dp spacers.
            Spacer(modifier = Modifier.width(10.dp))

            Column(modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(0.6f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The description is drawn only when it is non-null and non-empty. Otherwise the
                // column begins with the 2dp spacer.
                item?.productDes?.also { text->
                    if(text.isNotEmpty()) {
                        Text(
                            text = text,
                            color = colorResource(R.color.solidGrey),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.gilroy_regular))
                        )
                    }
                }
                Spacer(modifier = Modifier.height(2.dp))
                // The quantity is drawn with an "x" prefix, so a quantity of 2 shows as "x2".
                item?.productQuantity?.also { text->
                        Text(
                            text = "x$text",
                            color = colorResource(R.color.solidGrey),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.gilroy_light))
                        )

                }

                Spacer(modifier = Modifier.height(2.dp))

                // price
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically) {
                    // use closes the Realm instance after the wallet lookup. The edit text is also
                    // composed inside this block, so it appears whether or not a price exists.
                    Realm.getDefaultInstance().use { realm ->
                        item?.productPrice?.also { price ->
                            val currencySymbol = WidgetUtil.getCurrencySymbolAsString(
                                UserWalletDAO.getCurrentWallet(realm).walletCurrencyCode
                            )
                            // The price gets two decimals and the symbol is appended with no
                            // space. For example, 3.5 with a symbol of "€" gives "3.50€".
                            // String.format uses the default locale, so the decimal separator can
                            // be a comma.
                            val formattedPrice = String.format("%.2f", price) + currencySymbol

                            Text(
                                text = formattedPrice,
                                color = colorResource(id = R.color.colorPrimary),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = FontFamily(Font(R.font.gilroy_bold))
                            )
                        }

                        // SpaceBetween pushes this link to the row's right edge, away from the
                        // price. Tapping it is the card's only action.
                        Text(
                            text = stringResource(R.string.shop_online_checkout_edit_button_text),
                            modifier = Modifier.clickable { modifyFunction() },
                            color = colorResource(id = R.color.colorPrimary),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.gilroy_regular))
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.width(10.dp))
        }
    }
}

/**
 * This is composable because it reads LocalDensity. It divides pixels by the density, so 720 px at
 * a density of 2.0 gives 360 dp.
 */
@Composable
fun pixelToDp(pixel: Int): Dp = with(LocalDensity.current) { pixel.toDp() }
