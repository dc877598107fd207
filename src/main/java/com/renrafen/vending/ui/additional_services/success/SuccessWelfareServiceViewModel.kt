/*
 * Holds the screen's message text and a single-use close signal as LiveData for the fragment to
 * observe.
 */
package com.renrafen.vending.ui.additional_services.success

import androidx.lifecycle.MutableLiveData
import com.renrafen.vending.ui.base.BaseViewModel
import com.renrafen.vending.ui.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SuccessWelfareServiceViewModel @Inject constructor(): BaseViewModel() {

    val messageText by lazy { MutableLiveData<String>() }
    val closeNavigation by lazy { MutableLiveData<Event<Unit>>() }

    fun init(message: String) {
        // postValue is delivered on the main thread, so this is callable from any thread; only the
        // latest pending value is dispatched.
        messageText.postValue(message)
    }

    fun onButtonClicked() {
        closeNavigation.postValue(Event(Unit))
    }

}
