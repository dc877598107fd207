package phone_number.step_one

import com.google.gson.annotations.SerializedName

/** The verification request the server opened for the number (reqId) and the customer it recovers. */
data class ConfirmPhoneNumberResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("result")
    val result: String?,
    @SerializedName("errorLevel")
    val errorLevel: String?,
    @SerializedName("reqId")
    val reqId: String?,
    @SerializedName("recoveryCustomerID")
    val recoveryCustomerID: String?
)
