package com.renrafen.vending.ui.vm_qr_connection

import com.renrafen.vending.ui.activity.PlainScreenActivity

/** The connection screen (outside this code), opened as a plain screen. */
class QrConnectionActivity : PlainScreenActivity()
