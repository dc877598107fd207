package com.renrafen.vending.ui.survey.model

import com.renrafen.vending.manager.preferences.SharedPreferenceManager
import javax.inject.Inject

/** Remembers the user's answers to the app's surveys. */
class SurveyUtils @Inject constructor() {

    /** The user left the pagoPA flow before paying. */
    fun setCancelPagoPa(cancel: Boolean) = SharedPreferenceManager.get().save(CANCEL_PAGOPA, cancel)

    companion object {
        const val CANCEL_PAGOPA = "SURVEY_CANCEL_PAGOPA"
    }
}
