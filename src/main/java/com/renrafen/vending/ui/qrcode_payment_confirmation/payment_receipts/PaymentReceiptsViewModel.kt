/*
 * Reads the cart lines held in the injected TotemPaymentModel and hands them to the fragment as
 * one-shot events. When there are no lines, it shows a generic error and then signals the fragment
 * to close.
 */
package com.renrafen.vending.ui.qrcode_payment_confirmation.payment_receipts

import androidx.lifecycle.MutableLiveData
import com.renrafen.vending.ui.base.BaseViewModel
import com.renrafen.vending.ui.micro_market.new_mk_models.MicroMarketShoppingCartDetailModel
import com.renrafen.vending.ui.qrcode_payment_confirmation.TotemPaymentModel
import com.renrafen.vending.ui.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PaymentReceiptsViewModel @Inject constructor(
    val totemModel: TotemPaymentModel
) : BaseViewModel() {

    val paymentDetails: MutableLiveData<Event<List<MicroMarketShoppingCartDetailModel>>> by lazy { MutableLiveData() }
    val closeNavigation: MutableLiveData<Event<Unit>> by lazy { MutableLiveData() }

    fun init(){
        // A null data object and a null or empty list all take the error branch, so paymentDetails
        // only ever receives a non-empty list.
        if(!totemModel.data?.microMarketShoppingCartDetail.isNullOrEmpty()){
            paymentDetails.postValue(Event(totemModel.data!!.microMarketShoppingCartDetail!!))
        } else {
            showGenericErrorAlert {
                closeNavigation.postValue(Event(Unit))
            }
        }
    }
}
