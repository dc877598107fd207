/*
 * Records in the stored user row which wallet brand is current. UserWalletDAO.getCurrentWallet
 * reads that brand back to pick the current wallet.
 */
package com.renrafen.vending.manager.multiwallet

import com.renrafen.vending.persistence.realm.model.User
import com.renrafen.vending.util.logger.logdatamodel.SwitchWalletType
import io.realm.Realm

/** Which of the user's wallets (brands) is the current one. */
object MultiWalletManager {

    fun saveCurrentWalletWithUserId(walletBrand: String?, userId: String, type: SwitchWalletType) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // When no user has that userId, nothing is written. A null brand clears the
                // choice, and the first stored wallet then counts as current.
                it.where(User::class.java).equalTo("userId", userId).findFirst()?.currentWalletBrand = walletBrand
            }
        }
    }
}
