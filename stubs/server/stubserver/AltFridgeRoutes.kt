/*
 * Stand-in for the backend's alternative-fridge endpoints and the fridge behind them. Each session
 * of stubs/server/alt_fridge_sessions.json starts Connecting and moves one state per
 * check-connection call: Connected, Unlocked, then its end state (Disconnected or Logout), where its
 * amount is debited from the caller's wallet. A banned user gets 403, an unknown session "ko".
 */
package stubserver

import com.google.gson.JsonObject
import stubserver.StubServer.Reply
import java.io.File
import java.math.BigDecimal

private class AltFridgeSession(val amount: BigDecimal, val end: String, var state: String = "CONNECTING")

fun StubServer.altFridgeRoutes() {
    val data = gson.fromJson(File("stubs/server/alt_fridge_sessions.json").readText(), JsonObject::class.java)
    val banned = data.getAsJsonArray("bannedUsers").map { it.asString }.toSet()
    val sessions = data.getAsJsonArray("sessions").map { it.asJsonObject }
        .associate { it["sessionToken"].asLong to AltFridgeSession(it["amount"].asBigDecimal, it["end"].asString) }
    val walk = listOf("CONNECTING", "CONNECTED", "UNLOCKED")
    val forbidden = Reply(403, mapOf("error" to "user_banned"))
    fun ko(message: String) = Reply(200, mapOf("result" to "ko", "message" to message, "errorCode" to "ALT_FRIDGE_SESSION"))

    userRoute("GET", "alt-fridge/receipt") { call, userId ->
        val session = call.query["sessionToken"]?.toLongOrNull()?.let { sessions[it] }
        when {
            userId in banned -> forbidden
            session == null -> ko("Unknown fridge session")
            session.state !in walk -> ko("This fridge session is closed")
            else -> Reply(200, mapOf("result" to "ok"))
        }
    }

    userRoute("POST", "alt-fridge/check-connection") { call, userId ->
        val body = call.json
        val session = body["sessionToken"]?.takeUnless { it.isJsonNull }?.asLong?.let { sessions[it] }
        val wallet = wallets[userId]?.firstOrNull { it.brand == body["walletBrand"]?.asString }
        when {
            userId in banned -> forbidden
            session == null -> ko("Unknown fridge session")
            else -> {
                val step = walk.indexOf(session.state)
                if (step == walk.lastIndex) {
                    session.state = session.end
                    wallet?.let { it.credit -= session.amount }
                } else if (step >= 0) {
                    session.state = walk[step + 1]
                }
                val ended = session.state !in walk
                Reply(200, mapOf(
                    "result" to "ok",
                    "connectionStatus" to session.state,
                    "nextCallPeriod" to 1000,
                    "walletCredit" to wallet?.credit?.takeIf { ended },
                    "transactionAmount" to session.amount.takeIf { ended }
                ))
            }
        }
    }
}
