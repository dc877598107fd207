package com.renrafen.vending.util

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FormatUtil {

    /** Date and time of the instant, in the device's formats. */
    fun dateFromTimeInMillis(timeInMillis: Long, context: Context): String {
        val date = Date(timeInMillis)
        return DateFormat.getDateFormat(context).format(date) + " " + DateFormat.getTimeFormat(context).format(date)
    }

    fun smallDateFromTimeInMillis(timeInMillis: Long, context: Context): String = dateFromTimeInMillis(timeInMillis, context)

    /** When a pre-authorised payment expires: the long date and the time. */
    fun dateForPaymentExpiration(dateInMillis: Long, context: Context): String {
        val date = Date(dateInMillis)
        return DateFormat.getLongDateFormat(context).format(date) + " " + DateFormat.getTimeFormat(context).format(date)
    }

    fun getFormatStringForNotificationDetail(regTime: Long?): String =
        regTime?.let { SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(it)) } ?: ""

    /**
     * The kind of machine a BLE name announces: the two digits before its last 12 characters (the
     * MAC address), e.g. 8 for "SV08A1B2C3D4E5F6"; null when they are not a number.
     */
    fun getTypeVM(bleName: String?): Int? = bleName?.dropLast(12)?.takeLast(2)?.toIntOrNull()

    /**
     * Whether a report amount as NumberTextWatcher writes it ("12,50 € ") is a positive sum with at
     * most two decimals.
     */
    fun isReportCurrencyValid(amount: String): Boolean {
        val number = amount.trim().substringBefore(" ").replace(",", ".")
        return Regex("""\d+(\.\d{1,2})?""").matches(number) && number.toBigDecimal().signum() > 0
    }
}
