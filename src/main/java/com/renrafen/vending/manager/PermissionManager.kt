/*
 * Answers whether the app currently holds a runtime permission, checked against the application
 * context.
 */
package com.renrafen.vending.manager

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.renrafen.vending.SmartVendingApplication
import javax.inject.Inject

/** The app's runtime permissions. */
class PermissionManager @Inject constructor() {

    /**
     * True only for PERMISSION_GRANTED, so a denied permission gives false.
     */
    fun checkPermissionState(permission: String): Boolean =
        ContextCompat.checkSelfPermission(SmartVendingApplication.appContext, permission) == PackageManager.PERMISSION_GRANTED
}
