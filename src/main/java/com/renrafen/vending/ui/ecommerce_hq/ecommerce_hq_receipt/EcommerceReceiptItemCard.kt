/*
 * Renders one purchased product as a receipt card. The left 40% of the row holds the product
 * image, and the right 60% holds a column with the description, quantity and price. The card width
 * comes from a pixel size that the caller passes in, converted to dp by pixelToDp. Each text line
 * appears only when its field on ShoppingCartDetail is present. The price is followed by the
 * currency symbol of the current wallet, which is read from the default Realm during composition.
 */
package com.renrafen.vending.ui.ecommerce_hq.ecommerce_hq_receipt

import android.content.Context
import androidx.compose.foundation.Image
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
import androidx.compose.ui.res.painterResource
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

/**
 * The onClick overload of the Material Card is experimental, hence the opt-in; the click lambda
 * does nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EcommerceReceiptItemCard(itemSize: IntSize, itemData: ShoppingCartDetail?) {
    // Only itemSize.width is used; the height wraps its content, so itemSize.height has no effect
    // here.
    Card(
        onClick = { },
        modifier = Modifier
            .clip(shape = RoundedCornerShape(5.dp))
            .wrapContentHeight()
            .width(pixelToDp(pixel = itemSize.width)),
        elevation = 4.dp,
        backgroundColor = colorResource(id = R.color.grayBackground),
    ) {
        Row(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            // A null item or a blank URL falls through to the bundled placeholder drawable, so the
            // image slot always keeps the same size and weight.
            if (!itemData?.productuctImgURL.isNullOrEmpty()) {
                val context: Context = LocalContext.current
                // The SvgDecoder factory lets Coil decode SVG images as well as the bitmap formats
                // it handles by default.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(itemData?.productuctImgURL)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .width(120.dp)
                        .height(120.dp)
                        .weight(weight = 0.4f)
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.mp_product_placeholder),
                    contentDescription = "cardImg",
                    modifier = Modifier
                        .width(120.dp)
                        .height(120.dp)
                        .weight(weight = 0.4f)
                )
            }
            Spacer(modifier = Modifier.width(10.dp))
            Column(
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .weight(weight = 0.6f),
                verticalArrangement = Arrangement.Center
            ) {
                // The non-null assertion below depends on this check, which rules out both a null
                // item and a null description.
                if (!itemData?.productDes.isNullOrEmpty()) {
                    Text(
                        text = itemData?.productDes!!,
                        fontFamily = FontFamily(Font(R.font.gilroy_regular)),
                        fontWeight = FontWeight.Normal,
                        fontSize = 14.sp,
                        color = colorResource(id = R.color.solidGrey)
                    )
                }
                Spacer(modifier = Modifier.height(2.dp))
                if (itemData?.productQuantity != null) {
                    // A quantity of 3 is shown as "x3".
                    Text(
                        text = "x${itemData.productQuantity}",
                        fontFamily = FontFamily(Font(R.font.gilroy_light)),
                        fontWeight = FontWeight.Normal,
                        fontSize = 12.sp,
                        color = colorResource(id = R.color.solidGrey)
                    )
                }
                Spacer(modifier = Modifier.height(2.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // The Realm instance is opened on each composition of this row and closed by
                    // use once the block ends, so the wallet object is only read inside it.
                    Realm.getDefaultInstance().use { realm ->
                        if (itemData?.productPrice != null) {
                            val wallet = UserWalletDAO.getCurrentWallet(realm)
                            // The wallet currency code is turned into a display symbol, and that
                            // symbol is appended to the price.
                            val currencySymbol = WidgetUtil.getCurrencySymbolAsString(wallet.walletCurrencyCode)
                            Text(
                                text = "${String.format("%.2f", itemData.productPrice)}${currencySymbol}",
                                fontFamily = FontFamily(Font(R.font.gilroy_bold)),
                                fontWeight = FontWeight.Normal,
                                fontSize = 16.sp,
                                color = colorResource(id = R.color.colorPrimary)
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.width(10.dp))
        }
    }
}

/**
 * Composable because it reads LocalDensity; it divides pixels by the density factor, so 300 px at
 * density 2.0 gives 150.dp.
 */
@Composable
fun pixelToDp(pixel: Int): Dp {
    return (pixel/LocalDensity.current.density).dp
}
