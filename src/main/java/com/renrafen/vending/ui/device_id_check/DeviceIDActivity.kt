/*
 * Hosts the device-ID check flow. It makes the window draw edge to edge under a transparent status
 * bar, inflates its layout, and then builds the navigation graph in code so that it starts at the
 * verification fragment.
 */
package com.renrafen.vending.ui.device_id_check

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.renrafen.vending.R
import com.renrafen.vending.databinding.ActivityDeviceIdBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeviceIDActivity : Hilt_DeviceIDActivity() {

    private lateinit var binding: ActivityDeviceIdBinding
    /**
     * This is resolved lazily because fragment_container can only be found after setContentView
     * has inflated the layout. The cast throws if that container holds anything other than a
     * NavHostFragment.
     */
    private val navHostFragment: NavHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.apply {
            // LAYOUT_STABLE and LAYOUT_FULLSCREEN let content draw under the status bar, and
            // LIGHT_STATUS_BAR turns its icons dark so they stay visible on the transparent bar.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            statusBarColor = Color.TRANSPARENT
        }
        binding = ActivityDeviceIdBinding.inflate(layoutInflater)
        setContentView(binding.root)

        handleIntentNavigation()
    }

    private fun handleIntentNavigation() {
        val navController = navHostFragment.navController
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.device_id_nav)
        // Setting the start destination here overrides the one declared in the XML graph. It must
        // happen before the graph is assigned, because assigning the graph moves the controller to
        // its start destination.
        navGraph.setStartDestination(R.id.deviceIDVerificationFragment)
        navController.graph = navGraph
    }
}
