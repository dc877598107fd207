package com.renrafen.vending

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.renrafen.vending.persistence.realm.model.User
import com.renrafen.vending.persistence.realm.model.UserWallet
import io.realm.Realm
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer

/**
 * Starts the stub server, points the app at it and signs a user in the way the app's sign-in
 * (not part of this code) leaves it: the user with its tokens and wallets stored.
 */
object TestBackend {

    fun start(): StubServer = StubServer().also {
        System.setProperty("smartvending.baseUrl", it.baseUrl)
        signIn(it)
        connectNetwork()
    }

    /** Robolectric's default network has no internet capability: give it one. */
    fun connectNetwork() {
        val manager = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    fun signIn(server: StubServer, userId: String = StubServer.DEMO_USER) {
        val tokens = server.logIn(userId)
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.deleteAll()
                it.copyToRealm(
                    User(userId, tokens["access_token"] as String, tokens["refresh_token"] as String, tokens["expires_in"] as Long)
                )
                server.wallets[userId].orEmpty().forEach { w ->
                    it.copyToRealm(UserWallet(userId, w.brand, w.name, w.currencyCode, w.credit, w.maxAmount, System.currentTimeMillis()))
                }
            }
        }
    }
}
