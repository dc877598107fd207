package com.renrafen.vending.manager

import javax.inject.Inject

/** The device's NFC; the screens that take it call none of it yet. */
class NfcManager @Inject constructor()
