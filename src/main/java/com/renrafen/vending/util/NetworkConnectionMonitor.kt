/*
 * Checks connectivity through the deprecated activeNetworkInfo on each call and keeps no state.
 */
package com.renrafen.vending.util

import android.content.Context
import android.net.ConnectivityManager
import com.renrafen.vending.SmartVendingApplication

object NetworkConnectionMonitor {

    object Network {
        /** Whether the device has a connected network. */
        @Suppress("DEPRECATION")
        fun isConnected(): Boolean {
            val manager = SmartVendingApplication.appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network gives null, which counts as not connected.
            return manager.activeNetworkInfo?.isConnected == true
        }
    }
}
