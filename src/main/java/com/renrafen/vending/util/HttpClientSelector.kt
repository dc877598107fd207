/*
 * Builds the Retrofit client lazily and caches it together with the address it was built for. It
 * rebuilds on the next call whenever baseUrl() resolves to a different address. Both cached fields
 * are read and written only inside the synchronized getter.
 */
package com.renrafen.vending.util

import com.renrafen.vending.R
import com.renrafen.vending.SmartVendingApplication
import com.renrafen.vending.manager.preferences.SharedPreferenceManager
import com.renrafen.vending.persistence.dao.UserDAO
import com.renrafen.vending.util.network.SmartVendingApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the backend API. Its address is a setting: the system property "smartvending.baseUrl",
 * else the preference "BASE_URL", else the string resource base_url.
 */
object HttpClientSelector {

    private var api: SmartVendingApi? = null
    private var apiBaseUrl: String? = null

    fun baseUrl(): String = System.getProperty("smartvending.baseUrl")
        ?: SharedPreferenceManager.get().getString("BASE_URL", null)
        ?: SmartVendingApplication.appContext.getString(R.string.base_url)

    // Both call forms are in use: HttpClientSelector.smartVendingApi and getSmartVendingApi().
    @get:JvmName("smartVendingApi")
    val smartVendingApi: SmartVendingApi?
        get() = getSmartVendingApi()

    @Synchronized
    fun getSmartVendingApi(): SmartVendingApi {
        val url = baseUrl()
        // For example, if the client was built for address A and the preference then changes to B,
        // the next call builds a new client for B.
        if (api == null || url != apiBaseUrl) {
            val client = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val token = UserDAO.getOAuthTokens()["accessToken"] as String?
                    val request = chain.request().newBuilder()
                    token?.let { request.header("Authorization", "Bearer $it") }
                    chain.proceed(request.build())
                }
                .build()
            // Retrofit rejects a base address that does not end in "/", throwing here.
            api = Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(SmartVendingApi::class.java)
            apiBaseUrl = url
        }
        // Non-null, because the branch above fills api whenever it was null.
        return api!!
    }
}
