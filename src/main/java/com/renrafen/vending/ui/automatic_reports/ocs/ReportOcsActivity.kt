/*
 * Hosts the OCS report screens. It draws edge to edge under a transparent status bar, inflates its
 * layout, and builds the navigation graph in code so that the choice fragment opens first. The
 * layout's spinner container is returned as the loading view, so binding must be set before that
 * view is requested.
 */
package com.renrafen.vending.ui.automatic_reports.ocs

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import com.renrafen.vending.R
import com.renrafen.vending.databinding.ActivityReportOcsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportOcsActivity : Hilt_ReportOcsActivity() {

    private lateinit var binding: ActivityReportOcsBinding
    /**
     * Looked up lazily because the fragment only exists after setContentView inflates the layout;
     * reading it earlier finds null and the cast throws.
     */
    private val navHostFragment by lazy { supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment }

    /**
     * Binding is lateinit, so calling this before onCreate has inflated the layout throws.
     */
    override fun getLoadingView(): FrameLayout {
        return binding.spinnerContainer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.window.statusBarColor = Color.TRANSPARENT
        // Lets the content lay out behind the status bar while the insets stay stable.
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        binding = ActivityReportOcsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //to set start destination
        val appNavController = navHostFragment.navController
        // The start destination is overridden before the graph is assigned, because assigning the
        // graph navigates to whatever start destination it holds at that moment.
        val appNavGraph = appNavController.navInflater.inflate(R.navigation.ocs_reports_nav)
        appNavGraph.setStartDestination(R.id.ocsReportChoiceFragment)
        appNavController.graph = appNavGraph
    }
}
