package com.renrafen.vending.util

import android.content.Context
import android.text.format.DateFormat
import java.util.Date

object FormatUtil {

    /** Date and time of the instant, in the device's formats. */
    fun dateFromTimeInMillis(timeInMillis: Long, context: Context): String {
        val date = Date(timeInMillis)
        return DateFormat.getDateFormat(context).format(date) + " " + DateFormat.getTimeFormat(context).format(date)
    }
}
