package com.renrafen.vending.manager.network.http.errors

/** Error codes the backend sends as the whole text of an error body (compared by name). */
enum class ErrorCodes {
    TICKET_ALREADY_OPENED
}
