package com.renrafen.vending.ui.activity

/** The tutorial slides screen (outside this code), opened as a plain screen. */
class SlideTutorialActivity : PlainScreenActivity()
