package com.renrafen.vending.manager.analytics

import android.app.Activity
import android.content.Context
import android.util.Log

/**
 * Stand-in for the analytics service (its upload can't be had here): screen views are written to
 * the log.
 */
class AnalyticsManager private constructor() {

    fun trackOnBoardingIntro(activity: Activity?) {
        Log.i(TAG, "screen: onboarding intro (${activity?.javaClass?.simpleName})")
    }

    companion object {
        private const val TAG = "Analytics"
        private val instance = AnalyticsManager()

        fun getInstance(context: Context?) = instance
    }
}
