package com.renrafen.vending.ui.activity

/** The micro-credit screen (outside this code), opened as a plain screen. */
class MicroCreditActivity : PlainScreenActivity()
