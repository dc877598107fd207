/*
 * A serializable vending mode that hands VmMode the fixed value 3.
 */
package com.renrafen.vending.model

import java.io.Serializable

class NegCreditMode(title: String, description: String, icon: Int) :
    VmMode(title, description, icon, 3), Serializable
