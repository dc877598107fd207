/*
 * Small Realm queries and writes that take the caller's Realm instance. The caller opens and
 * closes that instance.
 */
package com.renrafen.vending.persistence.realm

import com.renrafen.vending.persistence.dao.UserWalletDAO
import com.renrafen.vending.persistence.realm.model.UserWallet
import com.renrafen.vending.persistence.realm.model.VmScanned
import io.realm.Realm
import java.math.BigDecimal

object RealmManager {

    /** Stores the current wallet's credit as the server reported it at timeMillis. */
    suspend fun suspendUpdateLocalCredit(credit: BigDecimal, timeMillis: Long, realm: Realm) {
        // executeTransaction blocks until the write commits. The Realm passed in must have been
        // opened on the calling thread.
        realm.executeTransaction {
            // Picks the wallet of the user's current brand, or the first wallet when none matches.
            // It throws when no wallet is stored at all.
            UserWalletDAO.getCurrentWallet(it).apply {
                walletCredit = credit
                walletLastUpdate = timeMillis
            }
        }
    }

    fun getVmScannedByAddress(address: String, realm: Realm): VmScanned? =
        realm.where(VmScanned::class.java).equalTo("bleAddress", address).findFirst()

    /**
     * The result is a live Realm query result that changes with the database. It is only usable
     * while the Realm stays open.
     */
    fun getWalletListByUser(realm: Realm, userId: String): List<UserWallet> =
        realm.where(UserWallet::class.java).equalTo("userId", userId).findAll()
}
