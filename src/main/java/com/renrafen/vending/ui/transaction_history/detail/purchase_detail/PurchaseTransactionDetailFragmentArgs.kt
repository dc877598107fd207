/*
 * Carries the Transaction of a purchase detail screen in a Bundle under the key "transaction".
 * fromBundle accepts only a present, non-null value and throws IllegalArgumentException otherwise.
 * NewTransactionHistoryFragment builds it for any transaction that is neither a gift nor a
 * donation.
 */
package com.renrafen.vending.ui.transaction_history.detail.purchase_detail

import android.os.Bundle
import androidx.navigation.NavArgs
import com.renrafen.vending.model.dto.Transaction

data class PurchaseTransactionDetailFragmentArgs(
  val transaction: Transaction
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelable("transaction", this.transaction)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PurchaseTransactionDetailFragmentArgs {
      bundle.setClassLoader(PurchaseTransactionDetailFragmentArgs::class.java.classLoader)
      val __transaction : Transaction?
      if (bundle.containsKey("transaction")) {
        // A value of another type under the key fails this cast with ClassCastException, not
        // IllegalArgumentException.
        __transaction = bundle.get("transaction") as Transaction?
        if (__transaction == null) {
          throw IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue")
      }
      return PurchaseTransactionDetailFragmentArgs(__transaction)
    }
  }
}
