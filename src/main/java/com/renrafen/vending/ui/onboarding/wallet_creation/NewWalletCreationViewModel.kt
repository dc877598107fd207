/*
 * Supplies the onboarding subtitle and the bus and HTTP registration for the wallet-creation
 * fragment.
 */
package com.renrafen.vending.ui.onboarding.wallet_creation

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.renrafen.vending.R
import com.renrafen.vending.manager.eventbus.BusManager
import com.renrafen.vending.manager.network.http.HttpManager
import com.renrafen.vending.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewWalletCreationViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Created lazily on first use, so initialize and the fragment's observer share the same
     * instance.
     */
    val subtitle: MutableLiveData<String> by lazy { MutableLiveData() }

    /**
     * Needs a non-null context; the app name fills the message's format placeholder.
     */
    fun initialize(context: Context?) {
        // postValue hands the text to the main thread, so the observer receives it asynchronously.
        subtitle.postValue(
            String.format(
                context!!.getString(R.string.first_time_onboarding_message),
                context.getString(R.string.app_name)
            )
        )
    }

    fun registerHttp(activity: Activity?) {
        // Registers this view model as a bus subscriber alongside the HTTP manager for the given
        // activity.
        BusManager.getInstance().register(this)
        HttpManager.getInstance().registerHttpManager(activity)
    }

    fun unregisterHttp(activity: Activity?) {
        BusManager.getInstance().unregister(this)
        HttpManager.getInstance().unregisterHttpManager(activity)
    }
}
