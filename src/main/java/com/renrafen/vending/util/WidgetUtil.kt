package com.renrafen.vending.util

import android.widget.ImageView
import coil.load

object WidgetUtil {

    /** Loads a (gift card or product) picture from its address into the view. */
    fun setGiftCardPreviewPicture(url: String?, imageView: ImageView) {
        imageView.load(url)
    }
}
