package com.renrafen.vending.util.network.models

import com.google.gson.annotations.SerializedName

/** Whether an action needs a reCAPTCHA check ("ACTIVE") and the site key to run it with. */
data class RecaptchaStatusResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("recaptchaSiteKey")
    val recaptchaSiteKey: String?
)
