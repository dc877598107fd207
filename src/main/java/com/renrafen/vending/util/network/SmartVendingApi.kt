/*
 * Most calls are suspend functions that return the parsed body. sendLogEvents and
 * getRecaptchaStatus instead return RxJava Completable and Single, served by HttpClientSelector's
 * call adapter. openTicketClustered returns Retrofit's Response, so its caller reads the status
 * itself rather than catching HttpException. Bodies go through Gson, and paths are relative, so
 * they resolve under the base address. Many GETs take a QueryMap of common parameters beside their
 * own queries. A @Query whose value is null is left out, so getWallet with a null bleName sends no
 * bleName at all.
 */
package com.renrafen.vending.util.network

import com.renrafen.vending.model.dto.MHTBrandsResponse
import com.renrafen.vending.model.dto.NotificationDetailResponse
import com.renrafen.vending.model.dto.PayRemainingRequest
import com.renrafen.vending.model.dto.PayRemainingResponse
import com.renrafen.vending.model.dto.ServicesListResponse
import com.renrafen.vending.model.dto.ShoppingCatalogResponse
import com.renrafen.vending.model.dto.TransactionHistoryResponse
import com.renrafen.vending.model.dto.UserWalletResponse
import com.renrafen.vending.ui.alt_fridge.AltFridgeRepository.AltFridgeCheckConnectionRequest
import com.renrafen.vending.ui.alt_fridge.AltFridgeRepository.AltFridgeCheckConnectionResponse
import com.renrafen.vending.ui.alt_fridge.AltFridgeRepository.AltFridgeGetReceiptResponse
import com.renrafen.vending.ui.fridge_reservation.model.FridgeReservationDetailResponse
import com.renrafen.vending.ui.pagopa_payment.models.PagoPaConfirmationRequest
import com.renrafen.vending.ui.pagopa_payment.models.PagoPaConfirmationResponse
import com.renrafen.vending.ui.pagopa_payment.models.PagoPaHistoryResponse
import com.renrafen.vending.ui.pagopa_payment.models.PagoPaInitResponse
import com.renrafen.vending.ui.pagopa_payment.models.PagoPaTermsResponse
import com.renrafen.vending.util.network.models.LogEventsRequest
import com.renrafen.vending.util.network.models.RecaptchaStatusResponse
import com.renrafen.vending.util.network.models.StartConnectionRequest
import com.renrafen.vending.util.network.models.StartConnectionResponse
import com.renrafen.vending.util.network.models.TicketClusteredRequest
import com.renrafen.vending.util.network.models.TicketClusteredResponse
import com.renrafen.vending.util.network.models.TokenResponse
import io.reactivex.Completable
import io.reactivex.Single
import phone_number.step_one.ConfirmPhoneNumberRequest
import phone_number.step_one.ConfirmPhoneNumberResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The backend's calls that the app makes (Retrofit). */
interface SmartVendingApi {

    /**
     * Form-encoded, so the five fields travel in the body while language stays in the URL query.
     * HttpClientSelector's interceptor still adds any stored bearer token to this call as well.
     */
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

    /**
     * Its request goes as a Gson JSON body. The nullable return type lets a response without a
     * body, such as a 204, come back as null; startConnection's non-null type would throw instead.
     */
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

    // pagoPA payment
    @GET("pagopa/terms")
    suspend fun pagoPaGetTerms(@QueryMap base: Map<String, String>): PagoPaTermsResponse?

    @GET("pagopa/notice")
    suspend fun pagoPaInit(
        @QueryMap base: Map<String, String>,
        @Query("fiscalCode") fiscalCode: String?,
        @Query("noticeNumber") noticeNumber: String?
    ): PagoPaInitResponse?

    @POST("pagopa/confirm")
    suspend fun pagoPaConfirmation(@Body request: PagoPaConfirmationRequest): PagoPaConfirmationResponse?

    @GET("pagopa/history")
    suspend fun pagoPaHistory(@QueryMap base: Map<String, String>): PagoPaHistoryResponse?

    // transaction history and fridge notification detail
    @GET("transactions/history")
    suspend fun getTransactionHistory(@Query("walletBrand") walletBrand: String?): TransactionHistoryResponse?

    @GET("notifications/detail")
    suspend fun getNotificationDetail(@Query("notificationId") notificationId: Long): NotificationDetailResponse?

    @POST("notifications/pay-remaining")
    suspend fun payRemaining(@Body request: PayRemainingRequest): PayRemainingResponse?

    // fridge reservations
    @GET("fridge-reservation/detail")
    suspend fun getFridgeReservationDetail(@Query("fridgeReservationId") fridgeReservationId: Int): FridgeReservationDetailResponse?

    // Automatic reports (gift card, OCS, ...)
    @POST("reports/tickets")
    suspend fun openTicketClustered(@Body request: TicketClusteredRequest): Response<TicketClusteredResponse>

    /**
     * The map's entries become the whole query string, so an empty map sends the request with no
     * query at all.
     */
    @GET("reports/services")
    suspend fun getServicesList(@QueryMap base: Map<String, String>): ServicesListResponse?

    @GET("gift-card/catalog")
    suspend fun getShoppingCatalog(@QueryMap base: Map<String, String>): ShoppingCatalogResponse?

    // manual connection and phone number entry
    @GET("mht/brands")
    suspend fun getMHTBrands(
        @QueryMap base: Map<String, String>,
        @Query("identifier") identifier: String,
        @Query("isoCode") isoCode: String,
        @Query("city") city: String
    ): MHTBrandsResponse?

    @GET("wallet")
    suspend fun getWallet(
        @QueryMap base: Map<String, String>,
        @Query("walletBrand") walletBrand: String?,
        @Query("bleName") bleName: String?,
        @Query("bleNamePrefix") bleNamePrefix: String?
    ): UserWalletResponse?

    @POST("connection/start")
    suspend fun startConnection(@Body request: StartConnectionRequest): StartConnectionResponse

    /**
     * Not suspend: the Single makes the request only when subscribed, and each new subscription
     * sends it again. fromLogin goes out as "true" or "false", and a null regionCode is left out.
     */
    @GET("recaptcha/status")
    fun getRecaptchaStatus(
        @Query("action") action: String,
        @Query("fromLogin") fromLogin: Boolean,
        @Query("regionCode") regionCode: String?,
        @Query("phoneNumber") phoneNumber: String
    ): Single<RecaptchaStatusResponse>

    /**
     * Posts the request as JSON. A response with no body yields null here, and a non-2xx status
     * makes the call throw HttpException.
     */
    @POST("phone/confirm")
    suspend fun confirmPhoneNumber(@Body request: ConfirmPhoneNumberRequest): ConfirmPhoneNumberResponse?
}
