/*
 * Stand-in for the app's backend, which can't be had here: a small HTTP server (JDK http server +
 * Gson) on a loopback port, with only the endpoints the app calls. It keeps its state in memory:
 * users and their OAuth tokens, wallets and credit; each area adds its endpoints in its own file
 * (see routes below). Tests and the start command run it in-process and point the app at it.
 */
package stubserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.Executors

class StubServer : Closeable {

    class Wallet(val brand: String, val name: String, val currencyCode: String, var credit: BigDecimal, val maxAmount: Double)
    class Token(val userId: String, val expiresAt: Long)

    /** One request: its query, form or JSON body, and the user its bearer token belongs to. */
    inner class Call(val exchange: HttpExchange) {
        val text: String = exchange.requestBody.readBytes().decodeToString()
        val query: Map<String, String> = params(exchange.requestURI.rawQuery)
        val form: Map<String, String> get() = params(text)
        val json: JsonObject get() = gson.fromJson(text, JsonObject::class.java)
        val userId: String?
            get() = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
                ?.let { accessTokens[it] }?.takeIf { it.expiresAt > System.currentTimeMillis() }?.userId
    }

    class Reply(val code: Int, val body: Any?)

    val gson = Gson()
    val accessTokens = HashMap<String, Token>()
    val refreshTokens = HashMap<String, String>()
    val wallets = HashMap<String, MutableList<Wallet>>()
    val logEvents = ArrayList<JsonObject>()
    /** Tickets by "userId/kind" (ReportRoutes). */
    val tickets = HashMap<String, MutableList<JsonObject>>()
    /** The "userId/kind" whose last ticket was refused as already opened (ReportRoutes). */
    val refusedTickets = HashSet<String>()

    /** While true, every call answers 503, as the backend does during maintenance. */
    @Volatile
    var unavailable = false

    private val routes = LinkedHashMap<String, (Call) -> Reply>()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"

    init {
        wallets[DEMO_USER] = mutableListOf(Wallet("SMARTVENDING", "Smart Vending", "EUR", BigDecimal("10.00"), 100.0))
        authRoutes()
        connectionRoutes()
        logRoutes()
        altFridgeRoutes()
        pagoPaRoutes()
        historyRoutes()
        fridgeReservationRoutes()
        reportRoutes()
        http.createContext("/") { exchange -> serve(exchange) }
        http.executor = Executors.newCachedThreadPool()
        http.start()
    }

    fun route(method: String, path: String, handler: (Call) -> Reply) {
        routes["$method /$path"] = handler
    }

    /** A route that needs a valid access token: 401 without one. */
    fun userRoute(method: String, path: String, handler: (Call, String) -> Reply) =
        route(method, path) { call -> call.userId?.let { handler(call, it) } ?: Reply(401, mapOf("error" to "invalid_token")) }

    private fun serve(exchange: HttpExchange) {
        val reply = try {
            val handler = routes["${exchange.requestMethod} ${exchange.requestURI.path}"]
            when {
                unavailable -> Reply(503, null)
                handler == null -> Reply(404, mapOf("error" to "not_found"))
                else -> synchronized(this) { handler(Call(exchange)) }
            }
        } catch (e: Exception) {
            Reply(500, mapOf("error" to e.toString()))
        }
        // A String body goes out as plain text (error codes), an Html one as a page, anything
        // else as JSON.
        val bytes = ((reply.body as? Html)?.text ?: reply.body as? String ?: gson.toJson(reply.body)).toByteArray()
        exchange.responseHeaders.add("Content-Type", if (reply.body is Html) "text/html" else "application/json")
        exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    /** Issues a new pair of tokens to a user, as the sign-in does. */
    fun logIn(userId: String, lifetimeMillis: Long = 3_600_000): Map<String, Any> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = Token(userId, System.currentTimeMillis() + lifetimeMillis)
        refreshTokens[refresh] = userId
        return mapOf("access_token" to access, "refresh_token" to refresh, "expires_in" to lifetimeMillis / 1000)
    }

    private fun authRoutes() {
        route("POST", "oauth/token") { call ->
            val form = call.form
            val userId = refreshTokens[form["refresh_token"]]
            // The refresh token stays valid: the app keeps it and stores only the new access token.
            if (form["grant_type"] == "refresh_token" && userId != null) {
                Reply(200, logIn(userId))
            } else {
                Reply(401, mapOf("error" to "invalid_grant"))
            }
        }
    }

    private fun logRoutes() {
        route("POST", "log/events") { call ->
            call.json.getAsJsonArray("events").forEach { logEvents.add(it.asJsonObject) }
            Reply(200, mapOf("result" to "ok"))
        }
    }

    override fun close() = http.stop(0)

    companion object {
        const val DEMO_USER = "demo-user"

        fun params(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=").decode() to it.substringAfter("=").decode() }

        private fun String.decode() = URLDecoder.decode(this, "UTF-8")
    }
}
