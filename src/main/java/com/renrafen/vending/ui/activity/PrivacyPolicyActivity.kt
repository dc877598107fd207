/*
 * A PlainScreenActivity: its whole content is its title, centred in a TextView.
 */
package com.renrafen.vending.ui.activity

class PrivacyPolicyActivity : PlainScreenActivity()
