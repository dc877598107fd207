package com.renrafen.vending.model

import androidx.annotation.DrawableRes
import java.io.Serializable

/** A way to pay at a vending machine, as offered in the payment-mode list. */
open class VmMode(
    val title: String,
    val description: String?,
    @DrawableRes val icon: Int,
    val type: Int
) : Serializable
