/*
 * Shapes of the pagoPA request and answers. Every answer extends PagoPaResponse, so the shared
 * result and error fields sit beside each endpoint's own payload. The confirmation request extends
 * BaseRequest with the notice and the accepted terms.
 */
package com.renrafen.vending.ui.pagopa_payment.models

import com.renrafen.vending.model.dto.PagoPaPayment
import com.renrafen.vending.util.network.models.BaseRequest

/** What every pagoPA answer carries: result "ko" with an errorLevel (LOW, MEDIUM, HIGH) on failure. */
open class PagoPaResponse(
    val result: String? = null,
    val errorLevel: String? = null,
    val message: String? = null,
    val errorCode: String? = null
)

/**
 * Only the url of a term is sent back on confirmation, as acceptedTerms.
 */
class PagoPaTerm(val url: String? = null)

class PagoPaTermsResponse(val privacy: List<PagoPaTerm>? = null) : PagoPaResponse()

class PagoPaInitResponse(val pagopaPayment: PagoPaPayment? = null) : PagoPaResponse()

class PagoPaConfirmationResponse(val walletCredit: Double? = null) : PagoPaResponse()

class PagoPaHistoryResponse(val payments: List<PagoPaPayment>? = null) : PagoPaResponse()

/**
 * The first seven parameters are not properties here; they go straight to BaseRequest.
 */
class PagoPaConfirmationRequest(
    appVersion: String, appKey: String, appCrc: String, language: String, deviceId: String, brand: String,
    clientTimestamp: String,
    val walletBrand: String?,
    val fiscalCode: String?,
    val noticeNumber: String?,
    val acceptedTerms: List<String?>?
) : BaseRequest(appVersion, appKey, appCrc, language, deviceId, brand, clientTimestamp)
