package com.renrafen.vending.ui.support_requests_history

import com.renrafen.vending.manager.preferences.SharedPreferenceManager
import com.renrafen.vending.persistence.dao.UserWalletDAO

object SupportHistoryManager {

    /** Marks the current wallet as having tickets, so its support history is shown. */
    fun updateWalletHasTicketHistory() {
        SharedPreferenceManager.get().save("HAS_TICKET_HISTORY_${UserWalletDAO.getCurrentWalletBrand()}", true)
    }
}
