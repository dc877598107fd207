package com.renrafen.vending.ui.pagopa_payment

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.renrafen.vending.R
import com.renrafen.vending.di.AppModule
import com.renrafen.vending.ui.activity.BaseMvvmActivity

/**
 * The pagoPA payment flow: terms, then the summary of the notice that the extras FISCAL_CODE and
 * NOTICE_NUMBER name (as the notice scan, not part of this code, hands them over), or without
 * them the user's payment history; then the payment.
 */
class PagoPaServiceActivity : BaseMvvmActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flow)
        if (savedInstanceState == null) {
            AppModule.providePagoPaPaymentModel().apply {
                fiscalCode = intent.getStringExtra("FISCAL_CODE")
                warningCode = intent.getStringExtra("NOTICE_NUMBER")
                fromPagoPaActivity = true
                initResponse = null
                historyClick = null
                isFromHistory = false
                navigationAfterPrivacy =
                    if (warningCode != null) R.id.pagoPaPaymentSummaryFragment else R.id.pagoPaHistoryFragment
            }
        }
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        val navGraph = navController.navInflater.inflate(R.navigation.pago_pa_nav)
        navGraph.setStartDestination(R.id.pagoPaTermsAndConditionsFragment)
        navController.graph = navGraph
    }
}
