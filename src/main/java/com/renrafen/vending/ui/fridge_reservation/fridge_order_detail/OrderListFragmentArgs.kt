/*
 * Carries the reservation id for the order list screen as a nullable String under the key
 * "fridgeReservationId". It converts the id to and from a Bundle or a SavedStateHandle. The key is
 * still required, but unlike the integer variant a null value is accepted and passed through
 * unchanged.
 */
package com.renrafen.vending.ui.fridge_reservation.fridge_order_detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OrderListFragmentArgs(
  val fridgeReservationId: String?

) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("fridgeReservationId", this.fridgeReservationId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fridgeReservationId", this.fridgeReservationId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderListFragmentArgs {
      bundle.setClassLoader(OrderListFragmentArgs::class.java.classLoader)
      val __fridgeReservationId : kotlin.String?
      if (bundle.containsKey("fridgeReservationId")) {
        __fridgeReservationId = bundle.getString("fridgeReservationId")
      } else {
        throw IllegalArgumentException("Required argument \"fridgeReservationId\" is missing and does not have an android:defaultValue")
      }
      return OrderListFragmentArgs(__fridgeReservationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OrderListFragmentArgs {
      val __fridgeReservationId : kotlin.String?
      if (savedStateHandle.contains("fridgeReservationId")) {
        // There is no null check here, because the field is nullable, so a stored null reaches the
        // constructor as is.
        __fridgeReservationId = savedStateHandle["fridgeReservationId"]
      } else {
        throw IllegalArgumentException("Required argument \"fridgeReservationId\" is missing and does not have an android:defaultValue")
      }
      return OrderListFragmentArgs(__fridgeReservationId)
    }
  }
}
