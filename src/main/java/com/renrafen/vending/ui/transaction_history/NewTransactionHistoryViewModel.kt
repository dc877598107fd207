/*
 * Loads the wallet's transaction history through TransactionHistoryRepository for
 * NewTransactionHistoryFragment. It turns the loading indicator on before the call and off after
 * it, whatever the result.
 */
package com.renrafen.vending.ui.transaction_history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrafen.vending.model.dto.Transaction
import com.renrafen.vending.ui.base.BaseViewModel
import com.renrafen.vending.ui.utils.Event
import com.renrafen.vending.util.network.models.ResultWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class NewTransactionHistoryViewModel @Inject constructor(
    private val repository: TransactionHistoryRepository
) : BaseViewModel() {

    /** The history as last loaded; a failed load posts the previous list again and shows an error. */
    val transactions = MutableLiveData<List<Transaction>>()

    fun getTransactions() {
        viewModelScope.launch {
            showLoading.postValue(Event(true))
            val result = wrapApiCall { repository.getTransactionHistory() }
            showLoading.postValue(Event(false))
            // A load counts as good only when the wrapper is Success and the response's result is
            // "ok". A null transaction list in a good response is posted as empty.
            if (result is ResultWrapper.Success && result.response.result == "ok") {
                transactions.postValue(result.response.transactions.orEmpty())
            } else {
                // Reposting the old list, or an empty one if none was loaded, makes the fragment's
                // observer run, so its refresh spinner stops.
                transactions.postValue(transactions.value.orEmpty())
                showGenericErrorFullScreen()
            }
        }
    }
}
