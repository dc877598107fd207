package com.renrafen.vending.util

import androidx.annotation.StringRes
import com.renrafen.vending.R
import com.renrafen.vending.model.VendingMachine

object VmUtil {

    /** The name of a kind of machine (FormatUtil.getTypeVM): 8 a fridge, 7 a micro-market, else a vending machine. */
    @StringRes
    fun getDeviceTypeStringRes(type: Int): Int = when (type) {
        8 -> R.string.vm_type_fridge
        7 -> R.string.vm_type_micro_market
        else -> R.string.vm_type_vending_machine
    }

    fun parseVendingMachine(mac: String, bleName: String): VendingMachine =
        VendingMachine(mac, bleName, FormatUtil.getTypeVM(bleName))
}
