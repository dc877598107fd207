package com.renrafen.vending.util.network.models

import java.io.Serializable

/** The card gateway's parameters of a shop payment, as the server sends them; this code reads none of them. */
class ShoppingXpayParameters : Serializable
