package com.renrafen.vending.ui.qrcode_payment_confirmation

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.renrafen.vending.R
import com.renrafen.vending.ui.activity.BaseMvvmActivity

/** Host of the QR-code (totem) payment flow; it opens on the receipt of the payment. */
class QrCodePaymentConfirmationActivity : BaseMvvmActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flow)
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        val navGraph = navController.navInflater.inflate(R.navigation.qrcode_payment_confirmation_nav)
        navGraph.setStartDestination(R.id.paymentReceiptsFragment)
        navController.graph = navGraph
    }
}
