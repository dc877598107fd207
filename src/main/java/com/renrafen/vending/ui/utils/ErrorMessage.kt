package com.renrafen.vending.ui.utils

/** A message the user was shown as an error, as sent to the crash reporter. */
data class ErrorMessage(val message: String)
