/*
 * Stand-in for the backend's pagoPA service (and the payment-notice system behind it): the terms
 * pages, notices read from stubs/server/pagopa.json (a notice's "refusal" is the creditor's answer
 * to any payment), payment from the wallet credit when it is enough, and each user's history
 * (the file's, the notices looked up and those paid).
 */
package stubserver

import stubserver.StubServer.Reply
import java.io.File
import java.math.BigDecimal

class PagoPaNotice(
    val id: String, val fiscalCodePA: String, val noticeNumber: String, val companyName: String?,
    val description: String?, val amount: BigDecimal, val fee: BigDecimal, val dueDate: Long?,
    val refusal: Map<String, String>?
)

class PagoPaData(val terms: List<Map<String, String>>, val notices: List<PagoPaNotice>, val history: Map<String, List<String>>)

/** A page of text, sent as HTML rather than JSON. */
class Html(val text: String)

fun StubServer.pagoPaRoutes() {
    val data = gson.fromJson(File("stubs/server/pagopa.json").readText(), PagoPaData::class.java)
    val history = HashMap(data.history.mapValues { it.value.toMutableSet() })
    val paid = HashMap<String, MutableSet<String>>()

    fun ko(level: String, message: String?, code: String?) =
        mapOf("result" to "ko", "errorLevel" to level, "message" to message, "errorCode" to code)
    fun notice(fiscalCode: String?, number: String?) =
        data.notices.firstOrNull { it.fiscalCodePA == fiscalCode && it.noticeNumber == number }
    fun isPaid(userId: String, n: PagoPaNotice) = paid[userId].orEmpty().contains(n.noticeNumber)
    fun payment(userId: String, n: PagoPaNotice) = mapOf(
        "id" to n.id, "total" to n.amount + n.fee, "amount" to n.amount, "fee" to n.fee,
        "companyName" to n.companyName, "description" to n.description, "noticeNumber" to n.noticeNumber,
        "fiscalCodePA" to n.fiscalCodePA, "dueDate" to n.dueDate, "isFinalized" to isPaid(userId, n)
    )
    val notFound = ko("HIGH", "Notice not found", "PPA_NOT_FOUND")
    val alreadyPaid = ko("MEDIUM", "This notice has already been paid", "PPA_PAID")

    userRoute("GET", "pagopa/terms") { _, _ ->
        Reply(200, mapOf("result" to "ok", "privacy" to data.terms.indices.map { mapOf("url" to "${baseUrl}pagopa/terms/page?n=$it") }))
    }
    route("GET", "pagopa/terms/page") { call ->
        val page = data.terms.getOrNull(call.query["n"]?.toIntOrNull() ?: -1)
        if (page == null) Reply(404, null) else Reply(200, Html("<html><body><h1>${page["title"]}</h1><p>${page["text"]}</p></body></html>"))
    }
    userRoute("GET", "pagopa/notice") { call, userId ->
        val n = notice(call.query["fiscalCode"], call.query["noticeNumber"])
        when {
            n == null -> Reply(200, notFound)
            isPaid(userId, n) -> Reply(200, alreadyPaid)
            else -> {
                history.getOrPut(userId) { mutableSetOf() }.add(n.noticeNumber)
                Reply(200, mapOf("result" to "ok", "pagopaPayment" to payment(userId, n)))
            }
        }
    }
    userRoute("POST", "pagopa/confirm") { call, userId ->
        val body = call.json
        val n = notice(body.get("fiscalCode")?.asString, body.get("noticeNumber")?.asString)
        val wallet = wallets[userId].orEmpty().let { list ->
            list.firstOrNull { it.brand == body.get("walletBrand")?.asString } ?: list.firstOrNull()
        }
        when {
            n == null -> Reply(200, notFound)
            (body.getAsJsonArray("acceptedTerms")?.size() ?: 0) < data.terms.size ->
                Reply(200, ko("HIGH", "The pagoPA terms must be accepted", "PPA_TERMS"))
            n.refusal != null -> Reply(200, ko(n.refusal.getValue("errorLevel"), n.refusal["message"], n.refusal["errorCode"]))
            isPaid(userId, n) -> Reply(200, alreadyPaid)
            wallet == null || wallet.credit < n.amount + n.fee -> Reply(200, ko("HIGH", "Not enough credit", "PPA_CREDIT"))
            else -> {
                wallet.credit -= n.amount + n.fee
                paid.getOrPut(userId) { mutableSetOf() }.add(n.noticeNumber)
                history.getOrPut(userId) { mutableSetOf() }.add(n.noticeNumber)
                Reply(200, mapOf("result" to "ok", "walletCredit" to wallet.credit))
            }
        }
    }
    userRoute("GET", "pagopa/history") { _, userId ->
        val payments = history[userId].orEmpty().mapNotNull { number -> data.notices.firstOrNull { it.noticeNumber == number } }
        Reply(200, mapOf("result" to "ok", "payments" to payments.map { payment(userId, it) }))
    }
}
