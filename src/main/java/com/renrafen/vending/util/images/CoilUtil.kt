package com.renrafen.vending.util.images

import android.content.Context
import android.widget.ImageView
import coil.imageLoader
import coil.load

object CoilUtil {

    /** Loads a (PNG) picture into the view; the placeholder shows while it loads and when it fails. */
    fun loadPngImage(context: Context, imageView: ImageView, url: String?, placeHolderResId: Int) {
        imageView.load(url, context.imageLoader) {
            placeholder(placeHolderResId)
            error(placeHolderResId)
        }
    }
}
