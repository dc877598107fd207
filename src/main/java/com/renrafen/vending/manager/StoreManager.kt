/*
 * Opens the app's own store listing through a market: link built from the package name.
 */
package com.renrafen.vending.manager

import android.content.Intent
import android.net.Uri
import com.renrafen.vending.SmartVendingApplication
import javax.inject.Inject

/** The app's page in the store. */
class StoreManager @Inject constructor() {

    fun openStore() {
        val context = SmartVendingApplication.appContext
        // The application context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed to start
        // an activity from it.
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
