package com.renrafen.vending.ui.transaction_history

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.renrafen.vending.R
import com.renrafen.vending.ui.activity.BaseMvvmActivity

/**
 * Host of the transaction history: the list, then the detail of a transaction. The detail screens
 * set this activity's result (145, 147, 150, 153) for its caller.
 */
class NewTransactionHistoryActivity : BaseMvvmActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flow)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // Back goes from a detail to the list, as the host's default navigation.
        supportFragmentManager.beginTransaction().setPrimaryNavigationFragment(navHostFragment).commit()
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.transaction_history_nav)
        navGraph.setStartDestination(R.id.newTransactionHistoryFragment)
        navController.graph = navGraph
    }
}
