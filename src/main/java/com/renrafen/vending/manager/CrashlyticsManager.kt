package com.renrafen.vending.manager

import android.util.Log
import com.renrafen.vending.ui.utils.ErrorMessage

/**
 * Stand-in for the crash reporter (its upload service can't be had here): what would be sent
 * is written to the log.
 */
object CrashlyticsManager {
    private const val TAG = "Crashlytics"

    fun sendFullscreenMessage(fullscreenMessage: ErrorMessage) {
        Log.w(TAG, "fullscreen message: ${fullscreenMessage.message}")
    }
}
