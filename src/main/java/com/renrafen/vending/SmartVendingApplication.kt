/*
 * Stores the application context in a companion field during onCreate, so code without a Context
 * can reach it.
 */
package com.renrafen.vending

import android.app.Application
import android.content.Context

class SmartVendingApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
    }

    companion object {
        lateinit var appContext: Context
    }
}
