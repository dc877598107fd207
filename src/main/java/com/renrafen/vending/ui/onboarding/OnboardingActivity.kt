/*
 * Starts the onboarding navigation graph at the wallet creation fragment, after making the window
 * draw under a transparent status bar.
 */
package com.renrafen.vending.ui.onboarding

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.renrafen.vending.R
import com.renrafen.vending.ui.activity.BaseMvvmActivity
import dagger.hilt.android.AndroidEntryPoint

/** The app's start: the onboarding graph, beginning with the wallet-creation intro. */
@AndroidEntryPoint
class OnboardingActivity : BaseMvvmActivity() {

    /**
     * Lazy because the fragment exists only after setContentView inflates activity_flow; reading
     * it earlier would fail the cast to NavHostFragment.
     */
    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.apply {
            statusBarColor = Color.TRANSPARENT
            // Lays the content out full screen behind the status bar with stable insets, so the
            // transparent bar shows the layout beneath it.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        setContentView(R.layout.activity_flow)
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.onboarding_nav)
        navGraph.setStartDestination(R.id.newWalletCreationFragment)
        navController.graph = navGraph
    }
}
