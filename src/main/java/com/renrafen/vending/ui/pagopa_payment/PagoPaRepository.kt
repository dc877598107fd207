/*
 * Calls the smart vending API's pagoPA endpoints: the terms to accept, the lookup of a payment
 * notice, the payment of that notice, and the user's payment history. Each call goes through
 * safeApiCall, so its outcome comes back as a ResultWrapper. The terms, lookup and history calls
 * send the base query parameters from requestHelper. The confirmation instead sends a request body
 * built from the same kinds of parameters plus the current wallet's brand and the accepted terms'
 * urls.
 */
package com.renrafen.vending.ui.pagopa_payment

import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.repository.BaseRepository
import com.renrafen.vending.ui.pagopa_payment.models.PagoPaConfirmationRequest
import com.renrafen.vending.ui.pagopa_payment.models.PagoPaConfirmationResponse
import com.renrafen.vending.ui.pagopa_payment.models.PagoPaHistoryResponse
import com.renrafen.vending.ui.pagopa_payment.models.PagoPaInitResponse
import com.renrafen.vending.ui.pagopa_payment.models.PagoPaTerm
import com.renrafen.vending.ui.pagopa_payment.models.PagoPaTermsResponse
import com.renrafen.vending.util.HttpClientSelector
import com.renrafen.vending.util.network.RequestHelper
import com.renrafen.vending.util.network.models.ResultWrapper
import javax.inject.Inject

class PagoPaRepository @Inject constructor() : BaseRepository() {

    private val requestHelper = RequestHelper()

    suspend fun pagoPaGetTerms(): ResultWrapper<PagoPaTermsResponse?> = safeApiCall {
        HttpClientSelector.getSmartVendingApi().pagoPaGetTerms(requestHelper.composeBaseQueryParam())
    }

    /** Looks up the notice that the creditor's fiscal code and the notice number name. */
    suspend fun pagoPaInit(fiscalCode: String?, noticeNumber: String?): ResultWrapper<PagoPaInitResponse?> = safeApiCall {
        // Null fiscal code or notice number are sent as they are; no check is made here.
        HttpClientSelector.getSmartVendingApi().pagoPaInit(requestHelper.composeBaseQueryParam(), fiscalCode, noticeNumber)
    }

    /** Pays the notice from the current wallet, the terms given being accepted. */
    suspend fun pagoPaConfirmation(
        fiscalCode: String?, noticeNumber: String?, termsUrl: List<PagoPaTerm>?
    ): ResultWrapper<PagoPaConfirmationResponse?> = safeApiCall {
        // The body repeats the fields every BaseRequest carries, in BaseRequest's positional
        // order. It then adds the wallet brand, the notice's fiscal code and number, and only the
        // urls of the terms; a null terms list is sent as null.
        HttpClientSelector.getSmartVendingApi().pagoPaConfirmation(
            PagoPaConfirmationRequest(
                requestHelper.composeAppVersionParam(),
                requestHelper.composeAppKeyParam(),
                requestHelper.composeAppCrcParam(),
                requestHelper.composeLanguageParam(),
                requestHelper.composeDeviceIdParam(),
                requestHelper.composeBrandParam(),
                requestHelper.composeClientTimestampParam(),
                UserWalletDAO.getCurrentWalletBrand(),
                fiscalCode,
                noticeNumber,
                termsUrl?.map { it.url }
            )
        )
    }

    /**
     * Even a successful answer carries PagoPaResponse's result field, which callers still check
     * for "ko".
     */
    suspend fun pagoPaHistory(): ResultWrapper<PagoPaHistoryResponse?> = safeApiCall {
        HttpClientSelector.getSmartVendingApi().pagoPaHistory(requestHelper.composeBaseQueryParam())
    }
}
