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
import javax.inject.Inject
import retrofit2.Response

/**
 * Opens the tickets of the automatic reports, one kind each. The raw Response is handed back, so
 * callers read a refusal's error body (400 TICKET_ALREADY_OPENED for a second open ticket of a
 * kind, unless forced).
 */
class AutomaticReportsRepository @Inject constructor() : BaseRepository() {

    private val requestHelper = RequestHelper()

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

    suspend fun openTicketClustered(
        type: ServiceListType,
        details: Map<String, Any?>,
        force: Boolean = false
    ): ResultWrapper<Response<TicketClusteredResponse>?> = safeApiCall {
        HttpClientSelector.getSmartVendingApi().openTicketClustered(
            TicketClusteredRequest(requestHelper, type.name, force, UserWalletDAO.getCurrentWalletBrand(), details)
        )
    }

    /** The services (and report kinds) the user's wallet offers. */
    suspend fun getServicesList(): ResultWrapper<ServicesListResponse?> = safeApiCall {
        HttpClientSelector.getSmartVendingApi().getServicesList(requestHelper.composeBaseQueryParam())
    }
}
