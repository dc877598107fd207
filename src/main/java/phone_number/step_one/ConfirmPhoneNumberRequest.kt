package phone_number.step_one

import com.google.gson.annotations.SerializedName
import com.renrafen.vending.model.dto.UserPrivacyAndTermsModel
import com.renrafen.vending.util.network.models.BaseRequest

/** Body of the phone-number confirmation: the number, its region, the consents and the reCAPTCHA token. */
class ConfirmPhoneNumberRequest(
    brand: String,
    appVersion: String,
    appKey: String,
    appCrc: String,
    language: String,
    deviceId: String,
    clientTimestamp: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("regionCode")
    val regionCode: String?,
    @SerializedName("userPrivacy")
    val userPrivacy: UserPrivacyAndTermsModel?,
    @SerializedName("recaptchaToken")
    val recaptchaToken: String?,
) : BaseRequest(
    appVersion = appVersion,
    appKey = appKey,
    appCrc = appCrc,
    language = language,
    deviceId = deviceId,
    brand = brand,
    clientTimestamp = clientTimestamp
)
