package com.renrafen.vending.ui.qrcode_payment_confirmation

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.renrafen.vending.R
import com.renrafen.vending.di.ViewModelFactory
import com.renrafen.vending.ui.activity.BaseMvvmActivity
import com.renrafen.vending.ui.micro_market.new_mk_models.MicroMarketShoppingCartDetailModel

/**
 * Host of the QR-code (totem) payment flow; it opens on the receipt of the payment.
 * Whatever opens it passes the bought lines as JSON in the extra SHOPPING_CART_DETAIL; they go
 * into the shared TotemPaymentModel that the receipt's view model reads.
 */
class QrCodePaymentConfirmationActivity : BaseMvvmActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra(SHOPPING_CART_DETAIL)?.let {
            val lines = Gson().fromJson(it, Array<MicroMarketShoppingCartDetailModel>::class.java).toList()
            (ViewModelFactory.dependency(TotemPaymentModel::class.java, null) as TotemPaymentModel).data =
                TotemPaymentModel.TotemPayment(lines)
        }
        setContentView(R.layout.activity_flow)
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        val navGraph = navController.navInflater.inflate(R.navigation.qrcode_payment_confirmation_nav)
        navGraph.setStartDestination(R.id.paymentReceiptsFragment)
        navController.graph = navGraph
    }

    companion object {
        const val SHOPPING_CART_DETAIL = "SHOPPING_CART_DETAIL"
    }
}
