/*
 * Opens as a PlainScreenActivity, showing nothing but its centred title.
 */
package com.renrafen.vending.ui.activity

class SelectCountryCodeActivity : PlainScreenActivity()
