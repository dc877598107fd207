package com.renrafen.vending.util.network

import com.renrafen.vending.ui.alt_fridge.AltFridgeRepository.AltFridgeCheckConnectionRequest
import com.renrafen.vending.ui.alt_fridge.AltFridgeRepository.AltFridgeCheckConnectionResponse
import com.renrafen.vending.ui.alt_fridge.AltFridgeRepository.AltFridgeGetReceiptResponse
import com.renrafen.vending.util.network.models.LogEventsRequest
import com.renrafen.vending.util.network.models.TokenResponse
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The backend's calls that the app makes (Retrofit). */
interface SmartVendingApi {

    @FormUrlEncoded
    @POST("oauth/token")
    suspend fun refreshToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("refresh_token") refreshToken: String,
        @Field("scope") scope: String,
        @Field("grant_type") grantType: String,
        @Query("language") language: String
    ): TokenResponse

    @POST("alt-fridge/check-connection")
    suspend fun altFridgeCheckConnection(@Body request: AltFridgeCheckConnectionRequest): AltFridgeCheckConnectionResponse?

    @GET("alt-fridge/receipt")
    suspend fun altFridgeGetReceipt(
        @QueryMap base: Map<String, String>,
        @Query("userId") userId: String?,
        @Query("walletBrand") walletBrand: String?,
        @Query("sessionToken") sessionToken: Long?
    ): AltFridgeGetReceiptResponse?

    @POST("log/events")
    fun sendLogEvents(@Body request: LogEventsRequest): Completable
}
