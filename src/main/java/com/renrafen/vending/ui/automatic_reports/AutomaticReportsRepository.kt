/*
 * Builds and sends the open-ticket requests of the automatic reports, and fetches the services
 * list. Each public opener fixes a ServiceListType and packs its form fields into a details map
 * under the keys the server reads. It then hands both to openTicketClustered, which wraps the API
 * call in safeApiCall and adds the current wallet brand and the request helper. Only the Satispay
 * and other-credit openers pass a force flag; every other opener sends force as false.
 */
package com.renrafen.vending.ui.automatic_reports

import com.renrafen.vending.model.dto.ServicesListResponse
import com.renrafen.vending.model.type.ServiceListType
import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.repository.BaseRepository
import com.renrafen.vending.util.HttpClientSelector
import com.renrafen.vending.util.network.RequestHelper
import com.renrafen.vending.util.network.models.ResultWrapper
import com.renrafen.vending.util.network.models.TicketClusteredRequest
import com.renrafen.vending.util.network.models.TicketClusteredResponse
import java.util.Calendar
import javax.inject.Inject
import retrofit2.Response

/**
 * Opens the tickets of the automatic reports, one kind each. The raw Response is handed back, so
 * callers read a refusal's error body (400 TICKET_ALREADY_OPENED for a second open ticket of a
 * kind, unless forced).
 */
class AutomaticReportsRepository @Inject constructor() : BaseRepository() {

    /**
     * One helper serves both calls: it goes into every ticket request and supplies the base query
     * parameters of the services list.
     */
    private val requestHelper = RequestHelper()

    /**
     * Null arguments stay in the map as entries with a null value; they are not dropped.
     */
    suspend fun openTicketClusteredForGiftCard(cardId: String?, purchaseDate: Long?, note: String, amount: Double?, quantity: Int?) =
        openTicketClustered(
            ServiceListType.TICKET_GIFT_CARD_PURCHASE,
            mapOf("cardId" to cardId, "purchaseDate" to purchaseDate, "note" to note, "amount" to amount, "quantity" to quantity)
        )

    suspend fun openTicketClusteredForOcsPkgPurchase(orderId: String?, orderDate: Long?, deliveryDate: Long?, note: String?, amount: Double?) =
        openTicketClustered(
            ServiceListType.TICKET_OCS_PURCHASE,
            mapOf("orderId" to orderId, "orderDate" to orderDate, "deliveryDate" to deliveryDate, "note" to note, "amount" to amount)
        )

    suspend fun openTicketClusteredForOcsProductDispensing(orderId: String?, orderDate: Long?, amount: Double?, note: String?) =
        openTicketClustered(
            ServiceListType.TICKET_OCS_PRODUCT_SUPPLY,
            mapOf("orderId" to orderId, "orderDate" to orderDate, "amount" to amount, "note" to note)
        )

    /**
     * notes goes in under the key "note", as in the other openers; the date is sent as the text it
     * arrives in, while the other openers send epoch milliseconds.
     */
    suspend fun openTicketClusteredForMealVoucher(date: String, notes: String, amount: Double, quantity: Int, identifier: String?, emettitor: String?) =
        openTicketClustered(
            ServiceListType.TICKET_CREDIT_TICKET_RESTAURANT,
            mapOf("date" to date, "note" to notes, "amount" to amount, "quantity" to quantity, "identifier" to identifier, "emettitor" to emettitor)
        )

    suspend fun openTicketClusteredForPagoPa(orderNumber: String?, deliveryDate: Long, amount: Double?, note: String?) =
        openTicketClustered(
            ServiceListType.TICKET_PAGOPA_PURCHASE,
            mapOf("orderNumber" to orderNumber, "deliveryDate" to deliveryDate, "amount" to amount, "note" to note)
        )

    /**
     * The Calendar is reduced to timeInMillis, so this kind sends its date as epoch milliseconds,
     * like the other Long dates.
     */
    suspend fun openSatispayCreditProblemTicket(amount: Double, date: Calendar, notes: String, forceSend: Boolean, orderId: String?) =
        openTicketClustered(
            ServiceListType.TICKET_CREDIT_SATISPAY,
            mapOf("amount" to amount, "date" to date.timeInMillis, "note" to notes, "orderId" to orderId),
            forceSend
        )

    /** A credit problem of another kind; from the OTP flow it is an OTP credit ticket. */
    suspend fun openTicketClusteredForOtherCredit(amount: Double, date: Long, notes: String, nfc: Boolean, fromOtp: Boolean, forceSend: Boolean) =
        openTicketClustered(
            if (fromOtp) ServiceListType.TICKET_CREDIT_OTP else ServiceListType.TICKET_CREDIT_OTHER_ONLINE,
            mapOf("amount" to amount, "date" to date, "note" to notes, "nfc" to nfc),
            forceSend
        )

    /**
     * type.name is the value sent for the kind, e.g. "TICKET_CREDIT_OTP" for
     * ServiceListType.TICKET_CREDIT_OTP. Callers check both the wrapper and the Response's own
     * status, as OtherCreditReportViewModel does, because a refusal arrives as a Response with an
     * error code and body.
     */
    suspend fun openTicketClustered(
        type: ServiceListType,
        details: Map<String, Any?>,
        force: Boolean = false
    ): ResultWrapper<Response<TicketClusteredResponse>?> = safeApiCall {
        // The wallet brand is read when the request is built, so each call carries the brand of
        // the wallet current at that moment.
        HttpClientSelector.getSmartVendingApi().openTicketClustered(
            TicketClusteredRequest(requestHelper, type.name, force, UserWalletDAO.getCurrentWalletBrand(), details)
        )
    }

    /** The services (and report kinds) the user's wallet offers. */
    suspend fun getServicesList(): ResultWrapper<ServicesListResponse?> = safeApiCall {
        // Unlike the ticket calls, this returns the response body type itself inside the wrapper,
        // not the raw Response.
        HttpClientSelector.getSmartVendingApi().getServicesList(requestHelper.composeBaseQueryParam())
    }
}
