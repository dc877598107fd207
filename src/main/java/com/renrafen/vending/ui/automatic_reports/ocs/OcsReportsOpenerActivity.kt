package com.renrafen.vending.ui.automatic_reports.ocs

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.renrafen.vending.ui.activity.BaseMvvmActivity
import com.renrafen.vending.ui.automatic_reports.AutomaticReportsRepository
import com.renrafen.vending.ui.automatic_reports.ecommerce.ReportsModel
import com.renrafen.vending.util.network.models.ResultWrapper
import kotlinx.coroutines.launch

/**
 * Opens the OCS reports as the app's support section does (that section is not part of this
 * code): loads the services list into ReportsModel, where the choice screen reads which reports
 * are offered, then starts ReportOcsActivity and hands its result back.
 */
class OcsReportsOpenerActivity : BaseMvvmActivity() {

    private val reports = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        setResult(it.resultCode)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) lifecycleScope.launch {
            val services = AutomaticReportsRepository().getServicesList()
            if (services is ResultWrapper.Success) ReportsModel.response = services.response
            reports.launch(Intent(this@OcsReportsOpenerActivity, ReportOcsActivity::class.java))
        }
    }
}
