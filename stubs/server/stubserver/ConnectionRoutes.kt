/*
 * Stand-in for the backend's manual-connection and phone-number calls (see StubServer.kt): the
 * wallet brands of a machine found by its code, country and city (from stubs/server/machines.json),
 * the user's wallet of a brand (opened on first request), the start of a connection, the reCAPTCHA
 * status of an action and the confirmation of a phone number (a new verification request id, and
 * the customer the number belongs to).
 */
package stubserver

import com.google.gson.JsonObject
import stubserver.StubServer.Reply
import java.io.File
import java.math.BigDecimal
import java.util.UUID

const val RECAPTCHA_SITE_KEY = "stub-site-key"

fun StubServer.connectionRoutes() {
    val data = gson.fromJson(File("stubs/server/machines.json").readText(), JsonObject::class.java)
    val brands = data.getAsJsonArray("brands").map { it.asJsonObject }.associateBy { it["walletBrand"].asString }
    val machines = data.getAsJsonArray("machines").map { it.asJsonObject }
    val customers = HashMap<String, String>()

    fun ko(level: String, message: String) = Reply(200, mapOf("result" to "ko", "errorLevel" to level, "message" to message))
    fun machine(identifier: String?) = machines.firstOrNull { it["identifier"].asString.equals(identifier?.trim(), ignoreCase = true) }

    userRoute("GET", "mht/brands") { call, _ ->
        val q = call.query
        val machine = machine(q["identifier"]) ?: return@userRoute ko("LOW", "No machine has the code ${q["identifier"]}.")
        if (machine["country"].asString != q["isoCode"] || !machine["city"].asString.equals(q["city"]?.trim(), ignoreCase = true)) {
            return@userRoute ko("MEDIUM", "Machine ${q["identifier"]} is not in ${q["city"]}.")
        }
        val list = machine.getAsJsonArray("brands").map { it.asJsonObject.deepCopy().apply { add("walletName", brands[this["walletBrand"].asString]!!["walletName"]) } }
        Reply(200, mapOf("result" to "ok", "brands" to list))
    }

    userRoute("GET", "wallet") { call, userId ->
        val brand = call.query["walletBrand"]
        val info = brands[brand] ?: return@userRoute Reply(404, mapOf("error" to "unknown_brand"))
        val userWallets = wallets.getOrPut(userId) { mutableListOf() }
        val wallet = userWallets.firstOrNull { it.brand == brand } ?: StubServer.Wallet(
            brand!!, info["walletName"].asString, info["currencyCode"].asString, BigDecimal.ZERO, info["maxAmount"].asDouble
        ).also { userWallets.add(it) }
        Reply(200, mapOf("result" to "ok", "walletBrand" to wallet.brand, "walletName" to wallet.name,
            "walletCurrencyCode" to wallet.currencyCode, "walletCredit" to wallet.credit, "walletMaxAmount" to wallet.maxAmount))
    }

    userRoute("POST", "connection/start") { call, userId ->
        val body = call.json
        val machine = machine(body["vmIdentifier"]?.asString) ?: return@userRoute ko("LOW", "Unknown machine.")
        val brand = body["walletBrand"]?.asString
        when {
            machine.getAsJsonArray("brands").none { it.asJsonObject["walletBrand"].asString == brand } -> ko("LOW", "This machine does not take $brand.")
            wallets[userId].orEmpty().none { it.brand == brand } -> ko("LOW", "No $brand wallet.")
            else -> Reply(200, mapOf("result" to "ok"))
        }
    }

    route("GET", "recaptcha/status") { call ->
        val active = call.query["action"] == "SET_PHONE_NUMBER"
        Reply(200, mapOf("status" to if (active) "ACTIVE" else "INACTIVE", "recaptchaSiteKey" to RECAPTCHA_SITE_KEY.takeIf { active }))
    }

    route("POST", "phone/confirm") { call ->
        val body = call.json
        val number = body["phoneNumber"]?.asString.orEmpty()
        when {
            body["recaptchaToken"]?.asString?.startsWith("$RECAPTCHA_SITE_KEY:") != true -> ko("HIGH", "The reCAPTCHA check failed.")
            !number.matches(Regex("\\+[1-9][0-9]{7,14}")) -> ko("LOW", "Invalid phone number.")
            else -> {
                val customer = customers.getOrPut(number) { "C${customers.size + 1}" }
                Reply(200, mapOf("result" to "ok", "reqId" to UUID.randomUUID().toString(), "recoveryCustomerID" to customer))
            }
        }
    }
}
