package com.renrafen.vending.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.renrafen.vending.SmartVendingApplication

object NetworkConnectionMonitor {

    object Network {
        /** Whether the device has a network that reaches the internet. */
        fun isConnected(): Boolean {
            val manager = SmartVendingApplication.appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }
}
