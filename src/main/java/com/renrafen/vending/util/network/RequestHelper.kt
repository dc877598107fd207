package com.renrafen.vending.util.network

import android.os.Build
import android.provider.Settings
import com.renrafen.vending.SmartVendingApplication
import java.util.Locale
import java.util.zip.CRC32
import javax.inject.Inject

/** The values that identify the app, the device and the language in each request. */
class RequestHelper @Inject constructor() {

    private val context get() = SmartVendingApplication.appContext

    fun composeBrandParam(): String = Build.BRAND

    fun composeAppVersionParam(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun composeAppKeyParam(): String = context.packageName

    /** A checksum of the app key and version, so the server can tell the build apart. */
    fun composeAppCrcParam(): String =
        CRC32().apply { update((composeAppKeyParam() + composeAppVersionParam()).toByteArray()) }.value.toString(16)

    fun composeLanguageParam(): String = Locale.getDefault().language.uppercase(Locale.ROOT)

    fun composeDeviceIdParam(): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun composeClientTimestampParam(): String = System.currentTimeMillis().toString()

    /** The same values as query parameters, for GET calls. */
    fun composeBaseQueryParam(): Map<String, String> = mapOf(
        "brand" to composeBrandParam(),
        "appVersion" to composeAppVersionParam(),
        "appKey" to composeAppKeyParam(),
        "appCrc" to composeAppCrcParam(),
        "language" to composeLanguageParam(),
        "deviceId" to composeDeviceIdParam(),
        "clientTimestamp" to composeClientTimestampParam()
    )
}
