/*
 * Reads and writes typed settings in the app's private "smart_vending" preferences file. Each
 * get() call makes a new wrapper, and every write goes through apply().
 */
package com.renrafen.vending.manager.preferences

import android.content.Context
import android.content.SharedPreferences
import com.renrafen.vending.SmartVendingApplication

/** The app's settings, in one SharedPreferences file. */
class SharedPreferenceManager private constructor(private val preferences: SharedPreferences) {

    /**
     * apply() updates memory at once and writes the file in the background, so a read right after
     * sees the new value. Saving null for a string removes the key.
     */
    fun save(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun save(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun save(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    /**
     * A key stored with another type throws ClassCastException instead of returning the default.
     */
    fun getString(key: String, default: String?): String? = preferences.getString(key, default)

    fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    fun getInt(key: String, default: Int): Int = preferences.getInt(key, default)

    companion object {
        // The platform returns the same preferences object for the same file name, so separate
        // wrappers share their data.
        fun get() = SharedPreferenceManager(
            SmartVendingApplication.appContext.getSharedPreferences("smart_vending", Context.MODE_PRIVATE)
        )
    }
}
