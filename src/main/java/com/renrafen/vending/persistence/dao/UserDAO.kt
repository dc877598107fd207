/*
 * Reads and updates the logged-in user row: its id, its OAuth tokens and, through UserWalletDAO,
 * the current wallet's credit. Every query takes the first User, so with more than one row only
 * the first counts.
 */
package com.renrafen.vending.persistence.dao

import com.renrafen.vending.persistence.realm.model.User
import com.renrafen.vending.util.exceptions.UserNotFoundException
import io.realm.Realm
import java.math.BigDecimal

object UserDAO {

    @Throws(UserNotFoundException::class)
    fun getUser(realm: Realm): User = realm.where(User::class.java).findFirst() ?: throw UserNotFoundException()

    /**
     * Opens and closes its own Realm instance. It returns null when no user is stored or the
     * stored id is null.
     */
    fun getUserId(): String? = Realm.getDefaultInstance().use { it.where(User::class.java).findFirst()?.userId }

    fun getLoggedUserId(): String? = getUserId()

    /**
     * The values are read into the map before the Realm closes, so the map stays readable
     * afterwards. With no user, all three values are null.
     */
    fun getOAuthTokens(): Map<String, Any?> = Realm.getDefaultInstance().use { realm ->
        val user = realm.where(User::class.java).findFirst()
        mapOf(
            "accessToken" to user?.accessToken,
            "refreshToken" to user?.refreshToken,
            "expiresIn" to user?.expiresIn
        )
    }

    fun updateOAuthAccessTokens(accessToken: String?, expiresIn: Long?) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Throws UserNotFoundException when no user is stored, which cancels the
                // transaction, so no token is written.
                val user = getUser(it)
                user.accessToken = accessToken
                user.expiresIn = expiresIn
            }
        }
    }

    /** The credit of the current wallet, as last read from the server. */
    fun getCurrentLocalCredit(): BigDecimal = Realm.getDefaultInstance().use { UserWalletDAO.getCurrentWallet(it).walletCredit }
}
