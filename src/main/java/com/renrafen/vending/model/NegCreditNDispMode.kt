/*
 * A serializable VmMode subtype that passes the same fixed 3 as NegCreditMode.
 */
package com.renrafen.vending.model

import java.io.Serializable

class NegCreditNDispMode(title: String, description: String, icon: Int) :
    VmMode(title, description, icon, 3), Serializable
