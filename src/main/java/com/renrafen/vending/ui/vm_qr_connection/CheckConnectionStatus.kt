package com.renrafen.vending.ui.vm_qr_connection

/**
 * State of a machine connection. The states that keep polling carry the period to wait before
 * the next check (milliseconds); they are data classes, so equal states compare equal.
 */
sealed class CheckConnectionStatus {
    data class Connecting(val nextCallPeriod: Long = 0) : CheckConnectionStatus()
    data class Connected(val nextCallPeriod: Long = 0) : CheckConnectionStatus()
    data class Unlocked(val nextCallPeriod: Long = 0) : CheckConnectionStatus()
    object Disconnected : CheckConnectionStatus()
    object ErrorOnConnection : CheckConnectionStatus()
    object Logout : CheckConnectionStatus()
}
