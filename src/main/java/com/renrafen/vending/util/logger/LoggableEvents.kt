/*
 * Kinds of logged event; EventsLog records each under its enum name.
 */
package com.renrafen.vending.util.logger

object LoggableEvents {
    enum class Events {
        CREATION_WALLET_CALLFRIEND,
        CREATION_WALLET_LOG_OUT,
        RECAPTCHA_ERROR,
        RECAPTCHA_SUCCESS,
        TOP_UP_METHOD,
        USER_BANNED
    }
}
