package com.renrafen.vending.ui.transaction_history.detail.credit_gift_donation_detail

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.renrafen.vending.manager.preferences.SharedPreferenceManager
import com.renrafen.vending.model.dto.Transaction
import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.ui.activity.MicroCreditActivity
import com.renrafen.vending.ui.base.BaseViewModel
import com.renrafen.vending.ui.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.Realm
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs

@HiltViewModel
class CreditTransactionDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /** Not enough credit to send the micro credit back: the amount, the wallet's currency and the locale to show them in. */
    val errorDialog = MutableLiveData<Triple<Double, String?, Locale>>()
    val openMicroCreditActivity = MutableLiveData<Unit>()
    val openMicroCreditErrorDialog = MutableLiveData<Event<Unit>?>()

    /**
     * Sends back the micro credit of this screen's transaction: sending must be enabled in the
     * settings (preference MICRO_CREDIT_SENDING_ENABLED) and the wallet must hold its amount.
     */
    fun handleMicroCredit(activity: FragmentActivity, fm: FragmentManager) {
        val pendingAmount = abs(savedStateHandle.get<Transaction>("transaction")!!.amount)
        Realm.getDefaultInstance().use { realm ->
            val wallet = UserWalletDAO.getCurrentWallet(realm)
            when {
                !SharedPreferenceManager.get().getBoolean("MICRO_CREDIT_SENDING_ENABLED", true) ->
                    openMicroCreditErrorDialog.value = Event(Unit)
                wallet.walletCredit < BigDecimal(pendingAmount) ->
                    errorDialog.value = Triple(pendingAmount, wallet.walletCurrencyCode, Locale.getDefault())
                else -> {
                    activity.startActivity(Intent(activity, MicroCreditActivity::class.java))
                    openMicroCreditActivity.value = Unit
                }
            }
        }
    }
}
