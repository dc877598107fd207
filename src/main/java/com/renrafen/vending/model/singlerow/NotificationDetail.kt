package com.renrafen.vending.model.singlerow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A fridge purchase notification, as listed and as passed to its detail screen. */
@Parcelize
data class NotificationDetail(
    val notificationId: Long,
    val bleAddress: String?,
    val vmDescription: String?,
    val paymentMethodType: String?,
    val textTitle: String?,
    val regTime: Long?,
    val creditAmount: Double?
) : Parcelable
