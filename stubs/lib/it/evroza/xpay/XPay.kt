/*
 * Stand-in for the XPay card-payment SDK and the card gateway behind it, which can't be had here:
 * every payment (and every card registration, a payment of zero) is declined. Only a test may set
 * approve, which makes it pay.
 */
package it.evroza.xpay

import java.math.BigDecimal
import kotlin.random.Random

object XPay {

    /** The gateway's answer: when paid, the transaction's code (for a card registration, the card's number). */
    class Outcome(val paid: Boolean, val code: String?, val errorTitle: String?, val errorMessage: String?)

    @Volatile
    var approve = false

    fun pay(cardNumber: String?, amount: BigDecimal, currencyCode: String?): Outcome =
        if (approve) Outcome(true, (1..16).joinToString("") { Random.nextInt(10).toString() }, null, null)
        else Outcome(false, null, "Payment declined", "The card payment of $amount $currencyCode was declined.")
}
