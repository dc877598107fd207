/*
 * Each screen is an object, so its start time and counters are process-wide and shared by every
 * caller, who increments the public counters directly. Reports go only to Logcat under the tag
 * "Screens".
 */
package com.renrafen.vending.util

import android.util.Log

/**
 * Usage tracking of screens: time on the page (from track()) and click counters, each reported
 * by its trackX() and then started again.
 */
sealed class Screens(private val screenName: String) {
    /**
     * Zero until track() is called, so a report before it gives the full epoch time.
     */
    private var startTime = 0L
    var closeCount = 0

    fun track() {
        startTime = System.currentTimeMillis()
    }

    /**
     * Leaves startTime as it is. For example, track() at 1000 and a report at 4500 give 3500, and
     * a later report counts from 1000 again.
     */
    fun trackTimeElapsedOnPage() = report("timeOnPage", System.currentTimeMillis() - startTime)

    fun trackCloseCount() {
        report("closeCount", closeCount.toLong())
        closeCount = 0
    }

    protected fun report(what: String, value: Long) {
        Log.d("Screens", "$screenName $what=$value")
    }

    object PagoPaSummary : Screens("PagoPaSummary") {
        var proceedClickCount = 0

        fun trackProceedClickCount() {
            report("proceedClickCount", proceedClickCount.toLong())
            proceedClickCount = 0
        }
    }

    object PagoPaComplete : Screens("PagoPaComplete") {
        var confirmClickCount = 0
        var rechargeClickCount = 0

        fun trackConfirmClickCount() {
            report("confirmClickCount", confirmClickCount.toLong())
            confirmClickCount = 0
        }

        fun trackRechargeClickCount() {
            report("rechargeClickCount", rechargeClickCount.toLong())
            rechargeClickCount = 0
        }
    }
}
