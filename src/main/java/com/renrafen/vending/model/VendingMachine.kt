package com.renrafen.vending.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A machine reached over Bluetooth: its MAC address, its advertised name and its type. */
@Parcelize
data class VendingMachine(val macAddress: String, val bleName: String, val type: Int?) : Parcelable
