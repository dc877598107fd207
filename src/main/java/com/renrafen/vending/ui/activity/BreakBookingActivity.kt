package com.renrafen.vending.ui.activity

/** The break (Take5) booking screen (outside this code), opened as a plain screen. */
class BreakBookingActivity : PlainScreenActivity()
