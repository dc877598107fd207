package com.renrafen.vending.ui.insert_manually

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.renrafen.vending.R
import com.renrafen.vending.di.AppModule
import com.renrafen.vending.ui.activity.BaseMvvmActivity
import com.renrafen.vending.ui.insert_manually.connection_from_insert_manually_fragment.ConnectionFromInsertManuallyFragmentDirections

/**
 * Host of the manual-connection flow. The machine code screen that would fill the shared
 * ScanQrCodeUtils is not in this code: its values come as String extras (vmIdentifier, nations as
 * comma-separated country codes, connectionType, bleName, bleAddress), then the flow goes on to
 * the country choice.
 */
class InsertManuallyActivity : BaseMvvmActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flow)
        AppModule.provideScanQrCodeUtils().apply {
            vmIdentifier = intent.getStringExtra("vmIdentifier")
            nations = intent.getStringExtra("nations")?.split(",")?.map { it.trim() }
            connectionType = intent.getStringExtra("connectionType")
            bleName = intent.getStringExtra("bleName")
            bleAddress = intent.getStringExtra("bleAddress")
        }
        val navController = (supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment).navController
        val navGraph = navController.navInflater.inflate(R.navigation.insert_manually_nav)
        navGraph.setStartDestination(R.id.connectionFromInsertManuallyFragment)
        navController.graph = navGraph
        if (savedInstanceState == null) {
            navController.navigate(ConnectionFromInsertManuallyFragmentDirections.goToPickCountryForPrivacy())
        }
    }
}
