/*
 * Renders one purchased shop item as a receipt card, with the item image on the left and its
 * label, title, quantity and price stacked on the right. The caller passes the card size in
 * pixels, and the Int extension at the end converts the width to dp. The price line opens a Realm
 * instance during composition to read the current wallet's currency code, builds the amount text,
 * and closes the instance before the block ends.
 */
package com.renrafen.vending.ui.shop_online.common.cards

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
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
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
 * Only size.width is used, and it is read as pixels; the card's height wraps its content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShopReceiptItemCard(
    size: IntSize,
    item: ShopItemModel
) {

    // The width is the pixel width turned into dp, so 720 px at density 2.0 gives a 360.dp card.
    Card(
        onClick = {  },
        modifier = Modifier
            .clip(RoundedCornerShape(5.dp))
            .wrapContentHeight()
            .width(size.width.pixelToDpHere()),
        elevation = 4.dp,
        backgroundColor = colorResource(id = R.color.grayBackground)
    ) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            // The SVG decoder factory lets SVG image URLs render. Weights 0.4 and 0.6 split the
            // width left after the two 10dp spacers between the image and the text column, so a
            // 300dp row leaves 280dp, split into 112dp and 168dp.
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

            Spacer(
                modifier = Modifier
                    .width(10.dp))

            // Centred vertically, so short text sits level with the middle of the 120dp-tall
            // image.
            Column (
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(0.6f),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    text = item.label,
                    fontFamily = FontFamily(Font(R.font.gilroy_regular)),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    color = colorResource(id = R.color.solidGrey)
                )

                Spacer(modifier = Modifier.height(2.dp))

                Text(
                    text = item.title,
                    fontFamily = FontFamily(Font(R.font.gilroy_bold)),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    color = colorResource(id = R.color.black)
                )

                Spacer(modifier = Modifier.height(2.dp))

                // The quantity is prefixed with "x", so a quantity of 3 shows as "x3".
                Text(
                    text = "x${item.quantityInCart}",
                    fontFamily = FontFamily(Font(R.font.gilroy_light)),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    color = colorResource(id = R.color.solidGrey)
                )

                Spacer(modifier = Modifier.height(2.dp))

                Row (
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {

                    // The Realm instance is opened on every recomposition, and use closes it even
                    // if reading the wallet throws.
                    Realm.getDefaultInstance().use { realmInstance ->
                        val currencyCode = UserWalletDAO.getCurrentWallet(realmInstance).walletCurrencyCode
                        val symbol = WidgetUtil.getCurrencySymbolAsString(currencyCode)
                        // "%.2f" uses the device's default locale for the decimal separator and
                        // always keeps two decimals. The currency symbol is appended with no
                        // space, so 1.5 shows as "1.50" followed directly by the symbol.
                        val amount = String.format("%.2f", item.amount) + symbol

                        Text(
                            text = amount,
                            fontFamily = FontFamily(Font(R.font.gilroy_bold)),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            color = colorResource(id = R.color.colorPrimary)
                        )
                    }
                }
            }

            // The trailing spacer gives a 10dp right margin, matching the gap after the image.
            Spacer(
                modifier = Modifier
                    .width(10.dp))
        }
    }
}

/**
 * It is marked Composable because it reads LocalDensity, so it can only be called during
 * composition. It divides the pixel count by the screen density, so 540 px at density 3.0 gives
 * 180.dp.
 */
@Composable
fun Int.pixelToDpHere() = (this / LocalDensity.current.density).dp
