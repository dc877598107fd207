/*
 * Stand-in for the backend's fridge reservations: the products of each user's reservations, by
 * reservation id, from stubs/server/fridge_reservations.json.
 */
package stubserver

import com.google.gson.JsonObject
import java.io.File
import stubserver.StubServer.Reply

fun StubServer.fridgeReservationRoutes() {
    val reservations = gson.fromJson(File("stubs/server/fridge_reservations.json").readText(), JsonObject::class.java)

    userRoute("GET", "fridge-reservation/detail") { call, userId ->
        val products = reservations.getAsJsonObject(userId)?.getAsJsonArray(call.query["fridgeReservationId"])
            ?: return@userRoute Reply(200, mapOf("result" to "ko", "message" to "Reservation not found"))
        Reply(200, mapOf("result" to "ok", "products" to products))
    }
}
