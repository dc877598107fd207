package com.renrafen.vending.ui.fridge_reservation

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.renrafen.vending.R
import com.renrafen.vending.ui.activity.BaseMvvmActivity

/** Host of the fridge-reservation flow; it opens on the order its extra "fridgeReservationId" names. */
class FridgeReservationActivity : BaseMvvmActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flow)
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        val navGraph = navController.navInflater.inflate(R.navigation.fridge_reservation_nav)
        // The reservations list, which is not in this code, lies behind the order, so that the
        // order's back returns to it.
        navGraph.setStartDestination(R.id.ordersListFragment)
        navController.graph = navGraph
        if (savedInstanceState == null) navController.navigate(R.id.orderListFragment, intent.extras)
    }
}
