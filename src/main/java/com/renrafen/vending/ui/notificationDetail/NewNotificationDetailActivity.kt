/*
 * Hosts the fridge notification detail screen. It inflates the notification-detail navigation
 * graph, fixes the graph's start at the fridge detail fragment, and passes the activity's intent
 * extras to that destination as its arguments.
 */
package com.renrafen.vending.ui.notificationDetail

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.renrafen.vending.R
import com.renrafen.vending.ui.activity.BaseMvvmActivity

/** Host of a fridge purchase notification's detail; its extras "notification" or "notificationId" are the screen's arguments. */
class NewNotificationDetailActivity : BaseMvvmActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flow)
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        val navGraph = navController.navInflater.inflate(R.navigation.notification_detail_nav)
        navGraph.setStartDestination(R.id.fridgeNotificationDetailFragment)
        // The start destination is set before setGraph because setGraph navigates to it straight
        // away.
        navController.setGraph(navGraph, intent.extras)
    }
}
