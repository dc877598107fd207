/*
 * Loads a fridge reservation's products. getOrderList shows loading, calls the repository through
 * wrapApiCall, hides loading, and then either posts the products to productList or shows the
 * full-screen generic error.
 */
package com.renrafen.vending.ui.fridge_reservation.fridge_order_detail

import androidx.lifecycle.MutableLiveData
import com.renrafen.vending.ui.base.BaseViewModel
import com.renrafen.vending.ui.fridge_reservation.FridgeReservationRepository
import com.renrafen.vending.ui.fridge_reservation.model.FridgeReservationProductDetailModel
import com.renrafen.vending.ui.utils.Event
import com.renrafen.vending.util.network.models.ResultWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrderListViewModel @Inject constructor(
    private val repository: FridgeReservationRepository
) : BaseViewModel() {

    val productList = MutableLiveData<List<FridgeReservationProductDetailModel>>()

    /** Loads the products of the reservation; a failed load shows an error. */
    suspend fun getOrderList(fridgeReservationId: Int) {
        showLoading.postValue(Event(true))
        val result = wrapApiCall { repository.getFridgeReservationDetail(fridgeReservationId) }
        showLoading.postValue(Event(false))
        // wrapApiCall guarantees a non-null body on Success. A result other than "ok", an Error,
        // or any other failure all lead to the same error screen, and a null product list is
        // posted as an empty list.
        if (result is ResultWrapper.Success && result.response.result == "ok") {
            productList.postValue(result.response.products.orEmpty())
        } else {
            showGenericErrorFullScreen()
        }
    }
}
