/*
 * Carries one required integer reservation id between navigation destinations. It converts the id
 * to and from a Bundle or a SavedStateHandle under the key "fridgeReservationId". The to-methods
 * and from-methods share that key, so a round trip gives back an equal instance.
 */
package com.renrafen.vending.ui.fridge_reservation.fridge_order_detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FridgeOrderDetailFragmentArgs(
  val fridgeReservationId: Int

) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("fridgeReservationId", this.fridgeReservationId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("fridgeReservationId", this.fridgeReservationId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FridgeOrderDetailFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.setClassLoader(FridgeOrderDetailFragmentArgs::class.java.classLoader)
      val __fridgeReservationId : Int
      // The containsKey check is needed because getInt returns 0 for an absent key, which would
      // look the same as a real id of 0.
      if (bundle.containsKey("fridgeReservationId")) {
        __fridgeReservationId = bundle.getInt("fridgeReservationId")
      } else {
        throw IllegalArgumentException("Required argument \"fridgeReservationId\" is missing and does not have an android:defaultValue")
      }
      return FridgeOrderDetailFragmentArgs(__fridgeReservationId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        FridgeOrderDetailFragmentArgs {
      val __fridgeReservationId : Int?
      if (savedStateHandle.contains("fridgeReservationId")) {
        __fridgeReservationId = savedStateHandle["fridgeReservationId"]
        // The handle stores boxed values, so a key that is present but maps to null is rejected
        // here, because the Int constructor parameter cannot take null.
        if (__fridgeReservationId == null) {
          throw IllegalArgumentException("Argument \"fridgeReservationId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fridgeReservationId\" is missing and does not have an android:defaultValue")
      }
      return FridgeOrderDetailFragmentArgs(__fridgeReservationId)
    }
  }
}
