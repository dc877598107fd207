package com.renrafen.vending.ui.additional_services

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.renrafen.vending.R
import com.renrafen.vending.ui.activity.BaseMvvmActivity

/**
 * Host of the additional (welfare) services flow. The welfare purchase screens are not in this
 * code: an Intent with the extra "message" stands for them and opens the success screen.
 */
class AdditionalServicesActivity : BaseMvvmActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flow)
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        val navGraph = navController.navInflater.inflate(R.navigation.additional_services_nav)
        navGraph.setStartDestination(R.id.additional_services_destination)
        navController.graph = navGraph
        intent.getStringExtra("message")?.let {
            navController.navigate(R.id.successWelfareServiceFragment, Bundle().apply { putString("message", it) })
        }
    }

    companion object {
        fun getNavigationIntent(activity: Activity): Intent = Intent(activity, AdditionalServicesActivity::class.java)
    }
}
