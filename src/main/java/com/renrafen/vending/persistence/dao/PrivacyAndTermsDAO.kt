/*
 * Looks up and creates consent records in Realm. There is one record per wallet brand, plus the
 * app's own record, whose brand is null.
 */
package com.renrafen.vending.persistence.dao

import com.renrafen.vending.persistence.realm.model.PrivacyAndTerms
import com.renrafen.vending.persistence.realm.model.UserWallet
import io.realm.Realm

object PrivacyAndTermsDAO {

    fun getPrivacyAndTermsByBrand(walletBrand: String, realm: Realm): PrivacyAndTerms? =
        realm.where(PrivacyAndTerms::class.java).equalTo("walletBrand", walletBrand).findFirst()

    /**
     * With no app record stored, it returns a new unmanaged record with every consent false. That
     * record is not in Realm, so changes to it are not saved.
     */
    fun getAppPrivacyAndTerms(realm: Realm): PrivacyAndTerms =
        realm.where(PrivacyAndTerms::class.java).equalTo("walletBrand", null).findFirst() ?: PrivacyAndTerms()

    /** A consent record, not yet accepted, for each wallet brand that has none. */
    fun saveWalletPrivacy(wallets: List<UserWallet>, userId: String?) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // The lookup runs in the same transaction as the writes, so it sees records added
                // earlier in the loop. Two wallets of brand A therefore get one record, and
                // wallets with a null brand are skipped.
                wallets.filter { w -> w.walletBrand != null && getPrivacyAndTermsByBrand(w.walletBrand!!, it) == null }
                    .forEach { w -> it.copyToRealm(PrivacyAndTerms(userId, w.walletBrand)) }
            }
        }
    }
}
