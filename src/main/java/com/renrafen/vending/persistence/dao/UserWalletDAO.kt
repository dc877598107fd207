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
}
