package com.renrafen.vending.util

import android.widget.ImageView
import coil.load
import java.util.Currency

object WidgetUtil {

    /** Loads a (gift card or product) picture from its address into the view. */
    fun setGiftCardPreviewPicture(url: String?, imageView: ImageView) {
        imageView.load(url)
    }

    /** The symbol of an ISO 4217 currency code ("EUR" gives "€"); empty when the code is unknown. */
    fun getCurrencySymbolAsString(currencyCode: String?): String =
        currencyCode?.let { runCatching { Currency.getInstance(it).symbol }.getOrNull() } ?: ""
}
