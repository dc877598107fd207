/*
 * Holds a single optional integer navigation argument, showTab, which defaults to 0, and converts
 * it to and from a Bundle or a SavedStateHandle. The to-methods always write the value under the
 * "showTab" key, and the companion from-methods read that key back, using 0 when it is absent.
 */
package com.renrafen.vending.ui.gift_card.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GiftCardSectionFragmentArgs(
        val showTab: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("showTab", this.showTab)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("showTab", this.showTab)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftCardSectionFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = GiftCardSectionFragmentArgs::class.java.classLoader
            val __showTab : Int
            if (bundle.containsKey("showTab")) {
                __showTab = bundle.getInt("showTab")
            } else {
                // An absent key falls back to the declared default, so an empty Bundle yields
                // showTab = 0.
                __showTab = 0
            }
            return GiftCardSectionFragmentArgs(__showTab)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GiftCardSectionFragmentArgs {
            val __showTab : Int?
            if (savedStateHandle.contains("showTab")) {
                __showTab = savedStateHandle["showTab"]
                // A key that is present but holds null is rejected instead of defaulted, because
                // the argument is a non-null Int.
                if (__showTab == null) {
                    throw IllegalArgumentException("Argument \"showTab\" of type integer does not support null values")
                }
            } else {
                __showTab = 0
            }
            return GiftCardSectionFragmentArgs(__showTab)
        }
    }
}
