package com.renrafen.vending.ui.activity

/** The privacy and terms screen (outside this code), opened as a plain screen. */
class PrivacyAndTermsActivity : PlainScreenActivity()
