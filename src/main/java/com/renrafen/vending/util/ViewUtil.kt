package com.renrafen.vending.util

import android.app.Activity
import android.view.WindowManager

object ViewUtil {

    /** Lets the window take touches again, or stops it from taking them while a screen opens. */
    @JvmStatic
    fun enableDisableTouchInView(activity: Activity, enable: Boolean) {
        if (enable) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }
}
