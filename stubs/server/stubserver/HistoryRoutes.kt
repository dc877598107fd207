/*
 * Stand-in for the backend's transaction history and fridge purchase notifications: each user's
 * history (from stubs/server/history.json, plus the remainders they pay), a notification's detail
 * by id, and paying what is left of a notification once the card payment is done.
 */
package stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.File
import stubserver.StubServer.Reply

fun StubServer.historyRoutes() {
    val data = gson.fromJson(File("stubs/server/history.json").readText(), JsonObject::class.java)
    val transactions = data.getAsJsonObject("transactions")
    val notifications = data.getAsJsonArray("notifications").map { it.asJsonObject }

    fun notification(userId: String, id: String?) = notifications.firstOrNull {
        it["userId"].asString == userId && it.getAsJsonObject("notification")["notificationId"].asString == id
    }

    userRoute("GET", "transactions/history") { _, userId ->
        Reply(200, mapOf("result" to "ok", "transactions" to (transactions.getAsJsonArray(userId) ?: JsonArray())))
    }

    userRoute("GET", "notifications/detail") { call, userId ->
        val found = notification(userId, call.query["notificationId"])
            ?: return@userRoute Reply(200, mapOf("result" to "ko", "message" to "Notification not found"))
        Reply(200, JsonObject().apply {
            addProperty("result", "ok")
            listOf("notification", "payInfo", "items").forEach { add(it, found[it]) }
        })
    }

    userRoute("POST", "notifications/pay-remaining") { call, userId ->
        val request = call.json
        val found = notification(userId, request["notificationId"].asString)
        val payInfo = found?.getAsJsonObject("payInfo")
        val remaining = payInfo?.get("remainingAmount")?.takeUnless { it.isJsonNull }?.asBigDecimal
        when {
            remaining == null -> Reply(200, mapOf("result" to "ko", "message" to "Nothing left to pay"))
            remaining.compareTo(request["amount"].asBigDecimal) != 0 || request["transactionCode"].asString.isBlank() ->
                Reply(200, mapOf("result" to "ko", "message" to "The payment does not match the amount left"))
            else -> {
                payInfo.addProperty("totalAmount", payInfo["totalAmount"].asBigDecimal + remaining)
                payInfo.add("remainingAmount", null)
                val entry = JsonObject().apply {
                    addProperty("title", found.getAsJsonObject("notification")["vmDescription"].asString)
                    addProperty("subtitle", "Remaining amount paid by card")
                    addProperty("time", System.currentTimeMillis())
                    addProperty("type", "PURCHASE")
                    addProperty("amount", remaining.negate())
                    addProperty("amountCharged", remaining.negate())
                    addProperty("method", "Card")
                }
                (transactions.getAsJsonArray(userId) ?: JsonArray().also { transactions.add(userId, it) }).asList().add(0, entry)
                Reply(200, mapOf("result" to "ok"))
            }
        }
    }
}
