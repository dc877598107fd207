/*
 * Stand-in for the backend's report endpoints: tickets, stored per user and kind (a second open
 * ticket of a kind is refused with 400 and the text TICKET_ALREADY_OPENED unless forced or sent
 * again right after that refusal, as the report forms' Continue does), the services list and the
 * gift-card catalogue (read from the data files beside this folder).
 */
package stubserver

import com.google.gson.JsonObject
import stubserver.StubServer.Reply
import java.io.File

fun StubServer.reportRoutes() {
    userRoute("POST", "reports/tickets") { call, userId ->
        val ticket = call.json
        val kind = ticket["type"].asString
        val open = tickets.getOrPut("$userId/$kind") { mutableListOf() }
        val confirmed = refusedTickets.remove("$userId/$kind")
        if (open.isNotEmpty() && ticket["force"]?.asBoolean != true && !confirmed) {
            refusedTickets += "$userId/$kind"
            Reply(400, "TICKET_ALREADY_OPENED")
        } else {
            open += ticket
            Reply(200, mapOf("result" to "ok", "ticketId" to "$kind-${open.size}"))
        }
    }
    userRoute("GET", "reports/services") { _, _ -> Reply(200, data("services.json")) }
    userRoute("GET", "gift-card/catalog") { _, _ -> Reply(200, data("gift-card-catalog.json")) }
}

private fun StubServer.data(file: String): JsonObject =
    gson.fromJson(File("stubs/server/$file").readText(), JsonObject::class.java)
