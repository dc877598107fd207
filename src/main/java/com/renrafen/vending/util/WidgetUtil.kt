package com.renrafen.vending.util

import android.app.Activity
import android.content.Context
import android.telephony.TelephonyManager
import android.widget.ImageView
import coil.load
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

object WidgetUtil {

    /** Loads a (gift card or product) picture from its address into the view. */
    fun setGiftCardPreviewPicture(url: String?, imageView: ImageView) {
        imageView.load(url)
    }

    /** The symbol of an ISO 4217 currency code ("EUR" gives "€"); empty when the code is unknown. */
    fun getCurrencySymbolAsString(currencyCode: String?): String =
        currencyCode?.let { runCatching { Currency.getInstance(it).symbol }.getOrNull() } ?: ""

    /** The amount with two decimals and the currency's symbol, before it ("€ 2.50") or after it ("2.50 €"). */
    fun formatCurrency(amount: BigDecimal, currencyCode: String, locale: Locale, symbolFirst: Boolean): String {
        val number = String.format(locale, "%.2f", amount)
        val symbol = Currency.getInstance(currencyCode).getSymbol(locale)
        return if (symbolFirst) "$symbol $number" else "$number $symbol"
    }

    /** The calling prefix ("+39") of the SIM's country, else of the device's locale. */
    fun getCountryCodeFromIsoCode(activity: Activity): String {
        val telephony = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val iso = telephony?.simCountryIso?.takeIf { it.isNotEmpty() } ?: Locale.getDefault().country
        return "+" + PhoneNumberUtil.createInstance(activity).getCountryCodeForRegion(iso.uppercase(Locale.ROOT))
    }
}
