/*
 * Fetches the user's pagoPA payments, exposes them as LiveData and keeps the whole answer in the
 * shared payment model. Picking a payment marks the shared model, so the summary shows that
 * payment instead of looking one up.
 */
package com.renrafen.vending.ui.pagopa_payment.pagopa_history_transactions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrafen.vending.model.dto.PagoPaPayment
import com.renrafen.vending.ui.base.BaseViewModel
import com.renrafen.vending.ui.pagopa_payment.PagoPaRepository
import com.renrafen.vending.ui.pagopa_payment.models.PagoPaPaymentModel
import com.renrafen.vending.ui.utils.Event
import com.renrafen.vending.util.network.models.ResultWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/** Loads the user's pagoPA payments; a picked one goes on to the summary as the payment to show. */
@HiltViewModel
class PagoPaHistoryViewModel @Inject constructor(
    val repository: PagoPaRepository,
    val model: PagoPaPaymentModel
) : BaseViewModel() {

    val payments by lazy { MutableLiveData<List<PagoPaPayment>>() }

    fun initialize() {
        viewModelScope.launch {
            showLoading.postValue(Event(true))
            val result = wrapApiCall { repository.pagoPaHistory() }
            showLoading.postValue(Event(false))
            // A success counts unless result is exactly "ko", so a null result still passes; null
            // payments become an empty list.
            if (result is ResultWrapper.Success && result.response.result != "ko") {
                model.historyListResponse = result.response
                payments.postValue(result.response.payments.orEmpty())
            } else {
                showGenericErrorFullScreen()
            }
        }
    }

    fun select(payment: PagoPaPayment) {
        model.historyClick = payment
        // isFromHistory is the flag the summary view model checks to use historyClick instead of
        // calling pagoPaInit.
        model.isFromHistory = true
    }
}
