/*
 * Exposes the services of the injected ReportsModel to the choice screen; util is public so the
 * fragment can reset that model on exit.
 */
package com.renrafen.vending.ui.automatic_reports.ocs.choice

import com.renrafen.vending.model.dto.SingleService
import com.renrafen.vending.ui.automatic_reports.ecommerce.ReportsModel
import com.renrafen.vending.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OcsReportChoiceViewModel @Inject constructor(val util: ReportsModel) : BaseViewModel(){
    /**
     * Returns null while the model holds no response.
     */
    fun getResponse(): List<SingleService>?{
        return util.response?.services
    }
}
