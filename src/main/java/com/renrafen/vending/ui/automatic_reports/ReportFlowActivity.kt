package com.renrafen.vending.ui.automatic_reports

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.renrafen.vending.R
import com.renrafen.vending.ui.activity.BaseMvvmActivity

/**
 * Host of one report form, as ReportGiftCardActivity: the form is the start destination of the
 * reports graph and gets the intent's extras as its arguments (e.g. "fromOtp").
 */
open class ReportFlowActivity(private val startDestination: Int) : BaseMvvmActivity() {

    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.apply {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        setContentView(R.layout.activity_flow)
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.automatic_reports_nav)
        navGraph.setStartDestination(startDestination)
        navHostFragment.navController.setGraph(navGraph, intent.extras)
    }
}
