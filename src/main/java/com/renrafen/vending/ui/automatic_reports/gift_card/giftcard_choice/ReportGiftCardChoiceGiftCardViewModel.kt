/*
 * Loads the retailer gift-card shopping catalog and exposes it to the screen through LiveData.
 * `initialize` runs in a coroutine: it checks connectivity, shows loading around the repository
 * call, and then either publishes the card list or posts a fullscreen alert. Each alert's retry
 * relaunches `initialize` in `viewModelScope`, and each close emits `closeNavigation`, so the
 * screen can loop on retries or leave.
 */
package com.renrafen.vending.ui.automatic_reports.gift_card.giftcard_choice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renrafen.vending.R
import com.renrafen.vending.model.dto.ShoppingCatalogRetailerCard
import com.renrafen.vending.repository.GiftCardRepository
import com.renrafen.vending.ui.automatic_reports.ecommerce.ReportsModel
import com.renrafen.vending.ui.base.BaseViewModel
import com.renrafen.vending.ui.utils.Alert
import com.renrafen.vending.ui.utils.Event
import com.renrafen.vending.util.NetworkConnectionMonitor
import com.renrafen.vending.util.network.models.ResultWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ReportGiftCardChoiceGiftCardViewModel @Inject constructor(
    private val giftCardRepository: GiftCardRepository,
    val util: ReportsModel
) : BaseViewModel() {

    /**
     * Created lazily on first access; it stays null until a successful `ok` response is posted.
     */
    val giftCardList: MutableLiveData<List<ShoppingCatalogRetailerCard>?> by lazy { MutableLiveData() }
    val addCardRequiredData: MutableLiveData<String?> by lazy { MutableLiveData() }
    /**
     * Receives `Event(Unit)` from the close button of the offline alert, the failure alert and the
     * generic error.
     */
    val closeNavigation: MutableLiveData<Event<Unit?>> by lazy { MutableLiveData() }
    val addCardSheetVisible: MutableLiveData<Event<Boolean>> by lazy { MutableLiveData() }

    suspend fun initialize() {
        // When offline, no request is made and no loading indicator is shown; only the retry/close
        // alert appears.
        if (NetworkConnectionMonitor.Network.isConnected().not()) {
            alertDialog.postValue(Event(Alert.Fullscreen(
                title = R.string.generic_something_went_wrong_error,
                description = R.string.generic_error_retry_no_connection,
                textBtn1 = R.string.retry,
                callbackClick = { viewModelScope.launch { initialize() } },
                textBtn2 = R.string.generic_close,
                callbackClick2 = { closeNavigation.postValue(Event(Unit)) },
            )))
            // Returning here means a retry re-enters from the top, so connectivity is checked
            // again before any request.
            return
        }

        // Loading is turned off before the result is examined, so every branch below starts with
        // the indicator hidden.
        showLoading.postValue(Event(true))
        val wrapper = wrapApiCall { giftCardRepository.getShoppingCatalog() }
        showLoading.postValue(Event(false))
        // The four failure kinds share the offline alert, with the same retry and close behaviour.
        when(wrapper) {
            is ResultWrapper.Error, is ResultWrapper.SSLPinningError, ResultWrapper.ServiceUnavailableError, ResultWrapper.UnauthorizedError -> {
                alertDialog.postValue(Event(Alert.Fullscreen(
                    title = R.string.generic_something_went_wrong_error,
                    description = R.string.generic_error_retry_no_connection,
                    textBtn1 = R.string.retry,
                    callbackClick = { viewModelScope.launch { initialize() } },
                    textBtn2 = R.string.generic_close,
                    callbackClick2 = { closeNavigation.postValue(Event(Unit)) },
                )))
            }

            is ResultWrapper.Success -> {
                // The catalog is read before `result` is checked but is used only in the `ok`
                // branch.
                val catalog = wrapper.response.retailersCatalog
                // Only a result of "ok" publishes the catalog; any other result value leaves
                // giftCardList unchanged and shows the generic error, whose close leaves.
                when(wrapper.response.result) {
                    "ok" -> {
                        // `postValue` may be called off the main thread; if several posts land
                        // before the main thread runs, observers see only the last one.
                        giftCardList.postValue(catalog)
                    }
                    else -> showGenericErrorFullScreen { closeNavigation.postValue(Event(Unit)) }
                }
            }
        }
    }
}
