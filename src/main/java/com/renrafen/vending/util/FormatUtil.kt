package com.renrafen.vending.util

import android.app.Activity
import android.content.Context
import android.text.format.DateFormat
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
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

    /**
     * A machine advertises itself as "<2 letters><2-digit type><12 hex digits of its MAC>", e.g.
     * "SV08A1B2C3D4E5F6" is a fridge (type 8) with MAC A1:B2:C3:D4:E5:F6.
     */
    fun ble2MACAddress(bleName: String?): String =
        bleName.orEmpty().takeLast(12).uppercase().chunked(2).joinToString(":")

    /** Whether the number (with its "+NN" prefix) is a valid number of the prefix's country. */
    fun phoneNumberValidWithPhoneNumLib(phoneNumberWithPrefix: String, prefix: String, activity: Activity): Boolean {
        val util = PhoneNumberUtil.createInstance(activity)
        val region = prefix.removePrefix("+").toIntOrNull()?.let { util.getRegionCodeForCountryCode(it) } ?: return false
        return try {
            util.isValidNumber(util.parse(phoneNumberWithPrefix, region))
        } catch (e: NumberParseException) {
            false
        }
    }
}
