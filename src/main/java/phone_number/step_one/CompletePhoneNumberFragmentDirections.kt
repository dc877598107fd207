/*
 * Builds the navigation action from the number entry to its verification. The companion's factory
 * wraps five values in a NavDirections, and its arguments Bundle carries them under their property
 * names.
 */
package phone_number.step_one

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renrafen.vending.R

class CompletePhoneNumberFragmentDirections private constructor() {
    private data class VerifiyPhoneNumber(
        val token: String?,
        val reqId: String,
        val prefix: String,
        val phoneNumber: String,
        val recoveryCustomerID: String
    ) : NavDirections {
        override val actionId: Int = R.id.verifiyPhoneNumber

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read. The token is nullable and is put in even
                // when null.
                val result = Bundle()
                result.putString("token", this.token)
                result.putString("reqId", this.reqId)
                result.putString("prefix", this.prefix)
                result.putString("phoneNumber", this.phoneNumber)
                result.putString("recoveryCustomerID", this.recoveryCustomerID)
                return result
            }
    }

    companion object {
        /**
         * The only way to get a VerifiyPhoneNumber, since that class is private and the outer
         * constructor is private too.
         */
        fun verifiyPhoneNumber(token: String?, reqId: String, prefix: String, phoneNumber: String, recoveryCustomerID: String): NavDirections =
            VerifiyPhoneNumber(token, reqId, prefix, phoneNumber, recoveryCustomerID)
    }
}
