/*
 * Carries the success screen's one argument, the message, to and from a navigation Bundle under
 * the key "message". fromBundle accepts only a bundle with a non-null message.
 */
package com.renrafen.vending.ui.additional_services.success

import android.os.Bundle
import androidx.navigation.NavArgs

data class SuccessWelfareServiceFragmentArgs(
        val message: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("message", this.message)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessWelfareServiceFragmentArgs {
            bundle.classLoader = SuccessWelfareServiceFragmentArgs::class.java.classLoader
            val __message : String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            return SuccessWelfareServiceFragmentArgs(__message)
        }
    }
}
