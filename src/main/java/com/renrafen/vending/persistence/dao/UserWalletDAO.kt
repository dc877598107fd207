package com.renrafen.vending.persistence.dao

import com.renrafen.vending.persistence.realm.model.User
import com.renrafen.vending.persistence.realm.model.UserWallet
import io.realm.Realm

object UserWalletDAO {

    /** The wallet of the user's current brand (the first one when none is chosen). */
    fun getCurrentWallet(realm: Realm): UserWallet {
        val brand = realm.where(User::class.java).findFirst()?.currentWalletBrand
        val wallets = realm.where(UserWallet::class.java)
        return (brand?.let { wallets.equalTo("walletBrand", it).findFirst() } ?: wallets.findFirst())!!
    }

    // Both call forms are in use: UserWalletDAO.currentWalletBrand and getCurrentWalletBrand().
    @get:JvmName("currentWalletBrand")
    val currentWalletBrand: String?
        get() = getCurrentWalletBrand()

    fun getCurrentWalletBrand(): String? = Realm.getDefaultInstance().use { realm ->
        realm.where(UserWallet::class.java).findFirst()?.let { getCurrentWallet(realm).walletBrand }
    }

    /** A wallet is new until it has been read from the server once (getWallet stores it with walletLastUpdate 0). */
    fun isNewWalletNew(walletBrand: String): Boolean = Realm.getDefaultInstance().use { realm ->
        (realm.where(UserWallet::class.java).equalTo("walletBrand", walletBrand).findFirst()?.walletLastUpdate ?: 0L) == 0L
    }

    fun saveUserWalletAfterGetWallet(wallet: UserWallet, userId: String?) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val stored = it.where(UserWallet::class.java).equalTo("userId", userId).equalTo("walletBrand", wallet.walletBrand).findFirst()
                    ?: it.copyToRealm(UserWallet(userId, wallet.walletBrand))
                stored.walletName = wallet.walletName
                stored.walletCurrencyCode = wallet.walletCurrencyCode
                stored.walletCredit = wallet.walletCredit
                stored.walletMaxAmount = wallet.walletMaxAmount
                stored.walletLastUpdate = wallet.walletLastUpdate
            }
        }
    }
}
