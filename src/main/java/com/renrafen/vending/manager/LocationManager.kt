/*
 * Reports whether location is switched on in the device settings, queried through the application
 * context.
 */
package com.renrafen.vending.manager

import android.content.Context
import androidx.core.location.LocationManagerCompat
import com.renrafen.vending.SmartVendingApplication
import javax.inject.Inject

/** The device's location settings. */
class LocationManager @Inject constructor() {

    fun checkLocationSettingsEnabled(): Boolean {
        // Fully qualified because this class's own name hides the platform LocationManager.
        val manager = SmartVendingApplication.appContext.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
        return LocationManagerCompat.isLocationEnabled(manager)
    }
}
