package com.renrafen.vending.ui.pagopa_payment.models

import com.renrafen.vending.model.dto.PagoPaPayment

/** The state of one pagoPA payment, shared by the screens of the flow (one instance, AppModule). */
class PagoPaPaymentModel {
    var initResponse: PagoPaInitResponse? = null
    var completePaymentResponse: PagoPaConfirmationResponse? = null
    var historyListResponse: PagoPaHistoryResponse? = null
    var historyClick: PagoPaPayment? = null
    var fiscalCode: String? = null
    var warningCode: String? = null
    var vmNumber: String? = null
    var isFromHistory: Boolean = false
    var termsUrl: List<PagoPaTerm>? = null
    var fromPagoPaActivity: Boolean = false
    var canAccessPagoPa: Boolean = false
    /** The destination (nav id) to go to once the terms are accepted. */
    var navigationAfterPrivacy: Int? = null
}
