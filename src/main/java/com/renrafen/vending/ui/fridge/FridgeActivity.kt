package com.renrafen.vending.ui.fridge

import android.os.Bundle
import com.renrafen.vending.model.VendingMachine
import com.renrafen.vending.ui.activity.PlainScreenActivity

class FridgeActivity : PlainScreenActivity() {

    companion object {
        /** What the fridge screen opens: the machine to unlock. */
        fun getBundle(vm: VendingMachine): Bundle = Bundle().apply { putParcelable("vm", vm) }
    }
}
