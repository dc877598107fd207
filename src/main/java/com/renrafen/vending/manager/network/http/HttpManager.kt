package com.renrafen.vending.manager.network.http

import android.app.Activity
import android.content.Intent
import com.renrafen.vending.SmartVendingApplication
import io.realm.Realm
import java.lang.ref.WeakReference

/** Keeps the screen that makes server calls, and ends the session when the server asks for it. */
class HttpManager private constructor() {

    private var activity = WeakReference<Activity>(null)

    fun registerHttpManager(activity: Activity?) {
        this.activity = WeakReference(activity)
    }

    fun unregisterHttpManager(activity: Activity?) {
        if (this.activity.get() === activity) this.activity = WeakReference(null)
    }

    fun doRequest() = this

    /**
     * Forgets the user, wallets and tokens and goes back to the launcher. [sessionExpired] is true
     * when the logout comes from the server side (certificate error) rather than from the user.
     */
    fun doLogout(sessionExpired: Boolean) {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        val context = activity.get() ?: SmartVendingApplication.appContext
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(it)
        }
        activity.get()?.finish()
    }

    fun doLogoutForCertificateError() = doLogout(true)

    companion object {
        private val instance = HttpManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
