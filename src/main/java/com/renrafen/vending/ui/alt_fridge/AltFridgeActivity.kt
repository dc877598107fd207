/*
 * Hosts the alternative fridge navigation flow. It inflates its layout, draws it edge to edge
 * behind a transparent status bar, and builds the navigation graph in code so the flow opens on
 * the unlocked screen.
 */
package com.renrafen.vending.ui.alt_fridge

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import com.renrafen.vending.R
import com.renrafen.vending.databinding.ActivityQrConnectionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AltFridgeActivity: AltFridgeBaseActivity() {
    private lateinit var binding: ActivityQrConnectionBinding
    /**
     * Resolved lazily because the container fragment exists only after setContentView inflates the
     * layout; reading it earlier would fail the cast.
     */
    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
    }

    override fun getLoadingView(): FrameLayout {
        return binding.spinnerContainer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        binding = ActivityQrConnectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.alt_fridge_nav)
        // Set before the graph is assigned, so this start destination replaces the one declared in
        // the navigation resource.
        navGraph.setStartDestination(R.id.altFridgeUnlockedFragment)
        navController.graph = navGraph
    }
}
