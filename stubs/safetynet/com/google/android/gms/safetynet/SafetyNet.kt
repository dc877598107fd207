/*
 * Stand-in for Google Play services SafetyNet reCAPTCHA (com.google.android.gms.safetynet), a
 * sign-in service that can't be had here: the check always passes and hands back a token made
 * from the site key, which the stub server accepts.
 */
package com.google.android.gms.safetynet

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

object SafetyNet {
    @JvmStatic
    fun getClient(activity: Activity) = SafetyNetClient()
}

class SafetyNetClient {
    fun verifyWithRecaptcha(siteKey: String): Task<SafetyNetApi.RecaptchaTokenResponse> =
        Tasks.forResult(SafetyNetApi.RecaptchaTokenResponse("$siteKey:${UUID.randomUUID()}"))
}

interface SafetyNetApi {
    class RecaptchaTokenResponse(val tokenResult: String?)
}
