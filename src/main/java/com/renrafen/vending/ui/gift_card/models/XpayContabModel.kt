/*
 * Parcelable bundle of a total amount, XPay parameters, machine mode and timeout, so it can travel
 * through Bundles; only vmMode is non-null.
 */
package com.renrafen.vending.ui.gift_card.models

import android.os.Parcelable
import com.renrafen.vending.model.VmMode
import com.renrafen.vending.util.network.models.ShoppingXpayParameters
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class XpayContabModel(
    val totalAmount: BigDecimal?,
    val xPayParameters: ShoppingXpayParameters?,
    val vmMode: VmMode,
    val xPayTimeout: Int?
) : Parcelable
