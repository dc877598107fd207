package com.renrafen.vending.ui.micro_market

import android.os.Bundle
import com.renrafen.vending.ui.activity.PlainScreenActivity

class MicroMarketActivity : PlainScreenActivity() {

    companion object {
        /** What the micro-market screen opens: the machine's BLE name and MAC address. */
        fun getBundle(bleName: String, mac: String?): Bundle = Bundle().apply {
            putString("bleName", bleName)
            putString("mac", mac)
        }
    }
}
