/*
 * Holds a nullable session token and total; resetAll nulls both.
 */
package com.renrafen.vending.ui.alt_fridge.AltFridgeUtils

data class AltFridgeUtil(
    var sessionToken:Long? = null,
    var totalAmount: Double? = null){

    fun resetAll(){
        sessionToken = null
        totalAmount = null
    }
}
