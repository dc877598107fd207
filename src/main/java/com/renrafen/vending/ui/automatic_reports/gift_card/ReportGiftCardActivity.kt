/*
 * Hosts the gift card report navigation flow. onCreate draws behind a transparent status bar and
 * inflates the layout. It then inflates the navigation graph, sets its start to the gift card
 * report screen and attaches it. getLoadingView returns the binding's spinner container, so it
 * works only after onCreate sets binding.
 */
package com.renrafen.vending.ui.automatic_reports.gift_card

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import com.renrafen.vending.R
import com.renrafen.vending.databinding.ActivityReportGiftCardBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportGiftCardActivity: Hilt_ReportGiftCardActivity() {

    private lateinit var binding: ActivityReportGiftCardBinding

    /**
     * Lazy, so the lookup runs only after setContentView adds the container.
     */
    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
    }

    override fun getLoadingView(): FrameLayout {
        return binding.spinnerContainer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.apply {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        binding = ActivityReportGiftCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.giftcard_reports_nav)
        // Set before assigning the graph, since assignment navigates to the start destination.
        navGraph.setStartDestination(R.id.giftCardReportFragment)
        navHostFragment.navController.graph = navGraph
    }
}
