// Backend stand-in for the app's API (the real server is unreachable here): a small in-memory HTTP
// server on 127.0.0.1 that answers every method the requests in src/main/java/ru/selnetra/net/ call,
// at POST /api/<method>/, with the envelope {"data": {...}, "error": {"code", "message"}}.
// It keeps users (phone, password, profile, bonus, banners), the tokens issued by auth (with push
// tokens), cities, contacts, offers, offer buttons, pickup offices, certificates, and per user the
// contracts, bonus history and bought certificates; it also keeps the measurement / service-centre /
// support requests it receives. Everything is loaded from seed.json (next to this class) and then
// changed by the requests; nothing is written to disk. "SMS" passwords go to stdout and lastSms().
// GET /img/<name>.png serves a generated solid-colour PNG; relative "img/..." urls become absolute.
// Start: in tests BackendStub().start().baseUrl ... stop(); from a shell:
//   java -cp <stubs classes>:<gson jar>:<kotlin-stdlib jar> ru.selnetra.stub.BackendStubKt [port]
@file:JvmName("BackendStubKt")

package ru.selnetra.stub

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.time.LocalDate
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.Deflater

/** A refusal: answered as {"error": {"code", "message"}} without data. */
private class ApiError(val code: Int, message: String) : Exception(message)

private class User(val phone: String, var password: String, val profile: JsonObject,
                   val contracts: MutableList<JsonObject>, val history: MutableList<JsonObject>,
                   val myCerts: MutableList<JsonObject>)

class BackendStub(private val port: Int = 0) {
    private val lock = Any()
    private val random = SecureRandom()
    private val seed: JsonObject = JsonParser().parse(BackendStub::class.java.getResourceAsStream("seed.json")!!
        .reader(Charsets.UTF_8).use { it.readText() }).asJsonObject
    private val cities = seed.getAsJsonArray("cities")
    private val contacts = seed.getAsJsonArray("contacts")
    private val offers = seed.getAsJsonArray("offers")
    private val buttons = seed.getAsJsonArray("buttons")
    private val offices = seed.getAsJsonArray("offices")
    private val certificates = seed.getAsJsonArray("certificates")
    private val texts = seed.getAsJsonObject("texts")
    private val users = LinkedHashMap<String, User>()          // phone -> user
    private val tokens = HashMap<String, String>()             // token -> phone
    private val pushTokens = HashMap<String, String>()         // token -> push token
    private val sms = HashMap<String, String>()                // phone -> last password sent
    private val submitted = HashMap<String, MutableList<JsonObject>>()  // method -> requests
    private var seq = 5000
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    private val handlers: Map<String, (Req) -> JsonObject> = mapOf(
        "auth" to { r -> auth(r) },
        "auth_info" to { r -> obj("profile" to profileJson(r.user)) },
        "reg" to { r -> reg(r) },
        "recovery_pass" to { r -> recovery(r) },
        "change_password" to { r -> changePassword(r) },
        "city_rg" to { _ -> obj("offers" to cities) },
        "city_contacts" to { _ -> obj("offers" to contacts) },
        "offer_list" to { _ -> obj("offers" to offers) },
        "button_name" to { _ -> obj("offers" to buttons) },
        "office_rg" to { _ -> obj("offers" to offices) },
        "confpol" to { _ -> obj("text" to texts["confpol"]) },
        "get_bonus_rules" to { _ -> obj("text" to texts["bonus_rules"]) },
        "contract_list" to { r -> obj("offers" to array(r.user.contracts.map { contractJson(it, true) })) },
        "contract_list_lite" to { r -> obj("offers" to array(r.user.contracts.map { contractJson(it, false) })) },
        "contract" to { r -> contract(r) },
        "employee_ratings" to { r -> rate(r) },
        "installation_date" to { r -> installation(r) },
        "measurement" to { r -> submit("measurement", r, "first_name", "phonenumber", "address", "date", "time") },
        "service_center" to { r -> submit("service_center", r, "first_name", "phonenumber", "address") },
        "support" to { r -> submit("support", r, "full_name", "phonenumber", "message") },
        "get_cert_list" to { r -> r.user; obj("bonus_list" to certificates) },
        "certificate_sale" to { r -> buyCertificate(r) },
        "get_my_cert_list" to { r -> obj("bonus_list" to array(r.user.myCerts)) },
        "bonus_trans" to { r -> obj("bonus_trans" to array(r.user.history)) })

    init {
        for (u in seed.getAsJsonArray("users").map { it.asJsonObject }) {
            val contracts = u.list("contracts")
            // installation dates are kept in the seed as days from today
            contracts.forEach { c -> c.getAsJsonArray("date_time")?.forEach { p ->
                val o = p.asJsonObject
                o.addProperty("date", LocalDate.now().plusDays(o.remove("in_days").asLong).toString())
            } }
            val phone = u["phone"].asString
            users[phone] = User(phone, u["password"].asString, u.getAsJsonObject("profile"),
                contracts, u.list("bonus_trans"), u.list("my_certs"))
        }
    }

    private inner class Req(val p: JsonObject, val token: String) {
        var notice: String? = null     // sent as {"error": {"code": 0, "message": notice}} next to data
        fun str(k: String): String? = p[k]?.takeIf { it.isJsonPrimitive }?.asString?.trim()?.takeIf { it.isNotEmpty() }
        fun need(k: String): String = str(k) ?: throw ApiError(1, "Не заполнено поле $k")
        val user: User get() = tokens[token]?.let { users[it] } ?: throw ApiError(3, "Требуется авторизация")
    }

    fun start(): BackendStub {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        val ex = Executors.newCachedThreadPool { r -> Thread(r, "backend-stub").apply { isDaemon = true } }
        s.executor = ex
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        executor = ex
        return this
    }

    val baseUrl: String get() = "http://127.0.0.1:${checkNotNull(server) { "BackendStub not started" }.address.port}/api/"

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    fun lastSms(phone: String): String? = synchronized(lock) { sms[normPhone(phone)] }

    /** The measurement / service_center / support requests received so far, oldest first. */
    fun submitted(method: String): List<JsonObject> = synchronized(lock) { submitted[method].orEmpty().toList() }

    /** The push token sent with the auth that issued token. */
    fun pushToken(token: String): String? = synchronized(lock) { pushTokens[token] }

    // ---- HTTP ----

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            when {
                path.startsWith("/img/") && path.endsWith(".png") && path.length > 9 ->
                    if (ex.requestMethod != "GET") send(ex, 405, "text/plain", "Method Not Allowed".toByteArray())
                    else send(ex, 200, "image/png", png(path.removePrefix("/img/").removeSuffix(".png")))
                path.startsWith("/api/") && handlers.containsKey(path.removePrefix("/api/").trimEnd('/')) ->
                    if (ex.requestMethod != "POST") send(ex, 405, "text/plain", "Method Not Allowed".toByteArray())
                    else send(ex, 200, "application/json; charset=utf-8", api(path.removePrefix("/api/").trimEnd('/'), ex))
                else -> send(ex, 404, "text/plain", "Not Found".toByteArray())
            }
        } catch (e: Exception) {
            println("[backend] internal error: $e")
            runCatching { send(ex, 500, "text/plain", "Internal Server Error".toByteArray()) }
        } finally {
            ex.close()
        }
    }

    private fun send(ex: HttpExchange, status: Int, type: String, body: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (body.isEmpty()) -1L else body.size.toLong())
        if (body.isNotEmpty()) ex.responseBody.write(body)
    }

    private fun api(method: String, ex: HttpExchange): ByteArray {
        val text = ex.requestBody.reader(Charsets.UTF_8).use { it.readText() }
        val token = ex.requestHeaders.getFirst("X-Authorization").orEmpty().trim()
        val out = JsonObject()
        synchronized(lock) {
            val params = try {
                JsonParser().parse(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
            } catch (e: JsonParseException) { null }
            val r = Req(params ?: JsonObject(), token)
            try {
                if (params == null) throw ApiError(1, "Некорректный запрос")
                val data = handlers.getValue(method)(r)
                out.add("data", abs(data))
                r.notice?.let { out.add("error", err(0, it)) }
            } catch (e: ApiError) {
                out.add("error", err(e.code, e.message ?: ""))
            }
            val who = tokens[token]?.let { "user=$it " }.orEmpty()
            val result = out.getAsJsonObject("error")?.let { e ->
                if (e["code"].asInt == 0) "-> ok (${e["message"].asString})" else "-> error ${e["code"]}: ${e["message"].asString}"
            } ?: "-> ok"
            println("[backend] $method $who${summary(r.p)} $result".replace(Regex(" +"), " "))
        }
        return out.toString().toByteArray(Charsets.UTF_8)
    }

    private fun summary(p: JsonObject): String = p.entrySet().joinToString(" ") { (k, v) ->
        k + "=" + when {
            k.contains("pass") -> "***"
            v.isJsonArray -> "[${v.asJsonArray.size()}]"
            v.isJsonObject -> "{...}"
            v.isJsonNull -> "null"
            else -> v.asString.let { if (it.length > 30) it.take(30) + "..." else it }
        }
    }

    /** Deep copy of e in which relative "img_url" values become urls on this server. */
    private fun abs(e: JsonElement, key: String? = null): JsonElement = when {
        e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, abs(v, k)) } }
        e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(abs(it, key)) } }
        key == "img_url" && e.isJsonPrimitive && e.asJsonPrimitive.isString && !e.asString.contains("://") ->
            JsonPrimitive(baseUrl.removeSuffix("api/") + e.asString.trimStart('/'))
        else -> e
    }

    // ---- methods ----

    private fun auth(r: Req): JsonObject {
        val u = users[normPhone(r.need("phonenumber"))]
        if (u == null || u.password != r.str("password")) throw ApiError(1, "Неверный телефон или пароль")
        val token = (1..16).joinToString("") { "%02x".format(random.nextInt(256)) }
        tokens[token] = u.phone
        pushTokens[token] = r.str("push_token").orEmpty()
        return obj("profile" to profileJson(u), "token" to JsonPrimitive(token))
    }

    private fun reg(r: Req): JsonObject {
        val phone = normPhone(r.need("phonenumber"))
        r.need("first_name")
        r.need("last_name")
        if (phone.length != 10) throw ApiError(1, "Неверный номер телефона")
        if (phone in users) throw ApiError(1, "Этот телефон уже зарегистрирован")
        val profile = JsonObject()
        profile.addProperty("id", (++seq).toString())
        for (k in listOf("first_name", "middle_name", "last_name")) profile.addProperty(k, r.str(k).orEmpty())
        profile.addProperty("phonenumber", phone)
        profile.addProperty("birth_date", r.str("birth_date").orEmpty())
        profile.addProperty("city_id", r.str("city_id").orEmpty())
        profile.addProperty("bonus", 0)
        profile.add("banners", JsonArray())
        users[phone] = User(phone, sendPassword(phone), profile, mutableListOf(), mutableListOf(), mutableListOf())
        r.notice = "Пароль отправлен в SMS"
        return JsonObject()
    }

    private fun recovery(r: Req): JsonObject {
        val u = users[normPhone(r.need("phonenumber"))] ?: throw ApiError(1, "Телефон не зарегистрирован")
        u.password = sendPassword(u.phone)
        r.notice = "Новый пароль отправлен в SMS"
        return JsonObject()
    }

    private fun changePassword(r: Req): JsonObject {
        val u = r.user
        r.str("phonenumber")?.let { if (normPhone(it) != u.phone) throw ApiError(1, "Неверный номер телефона") }
        if (r.str("old_pass") != u.password) throw ApiError(1, "Неверный текущий пароль")
        u.password = r.need("new_pass")
        return JsonObject()
    }

    private fun contract(r: Req): JsonObject {
        val c = contractOf(r.user, r.need("id"))
        val dates = if (c.flag("need_installation")) c.getAsJsonArray("date_time") ?: JsonArray() else JsonArray()
        return obj("offers" to array(listOf(contractJson(c, true))), "date_time" to dates)
    }

    private fun rate(r: Req): JsonObject {
        val c = contractOf(r.user, r.need("id"))
        val staff = r.p["staff"]?.takeIf { it.isJsonArray }?.asJsonArray ?: throw ApiError(1, "Не заполнено поле staff")
        if (!c.flag("need_rate_staff")) throw ApiError(1, "Оценка по договору уже выставлена")
        c.add("ratings", obj("comment" to JsonPrimitive(r.str("comment").orEmpty()), "staff" to staff))
        c.addProperty("need_rate_staff", false)
        if (c["status"]?.takeIf { !it.isJsonNull }?.asInt == 5) c.addProperty("status", 6)
        return JsonObject()
    }

    private fun installation(r: Req): JsonObject {
        val c = contractOf(r.user, r.need("contract_id"))
        val date = r.need("date")
        val time = r.need("time")
        if (!c.flag("need_installation")) throw ApiError(1, "Монтаж по договору уже назначен")
        val day = c.list("date_time").firstOrNull { it["date"].asString == date }
        if (day == null || day.getAsJsonArray("time").none { it.asString == time })
            throw ApiError(1, "Выбранные дата и время недоступны")
        c.addProperty("date_installation", "$date $time")
        c.addProperty("need_installation", false)
        return JsonObject()
    }

    private fun submit(method: String, r: Req, vararg required: String): JsonObject {
        required.forEach { r.need(it) }
        submitted.getOrPut(method) { mutableListOf() }.add(r.p)
        r.notice = "Заявка принята"
        return JsonObject()
    }

    private fun buyCertificate(r: Req): JsonObject {
        val u = r.user
        val userId = u.profile["id"].asString
        r.str("id_user")?.let { if (it != userId) throw ApiError(1, "Неверный пользователь") }
        val certId = r.need("id_sert")
        val cert = certificates.map { it.asJsonObject }.firstOrNull { it["id"].asString == certId }
            ?: throw ApiError(1, "Сертификат не найден")
        val type = r.need("type_delivery")
        if (type != "courier" && type != "pickup") throw ApiError(1, "Неверный способ доставки")
        val delivery = if (type == "courier") r.need("delivery") else r.str("delivery").orEmpty()
        val price = cert["price"]?.takeIf { !it.isJsonNull }?.asInt ?: 0
        val bonus = u.profile["bonus"].asInt
        if (bonus < price) throw ApiError(1, "Недостаточно бонусов")
        u.profile.addProperty("bonus", bonus - price)
        val today = LocalDate.now().toString()
        val name = cert["name"]?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        u.history.add(0, strings("id" to (++seq).toString(), "date" to today, "points" to price.toString(),
            "type" to "spent", "certificate_id" to certId, "name" to name))
        val img = cert.getAsJsonArray("img_url")?.firstOrNull()?.asString.orEmpty()
        u.myCerts.add(0, strings("id" to (++seq).toString(), "id_user" to userId, "id_sert" to certId, "img_url" to img,
            "date" to today, "price" to price.toString(), "status" to "В обработке", "comment" to r.str("comment").orEmpty(),
            "delivery_address" to delivery, "type_delivery" to type))
        return JsonObject()
    }

    // ---- helpers ----

    private fun sendPassword(phone: String): String {
        val password = "%06d".format(random.nextInt(1_000_000))
        sms[phone] = password
        println("SMS to $phone: $password")
        return password
    }

    private fun profileJson(u: User): JsonObject {
        val ids = u.profile.getAsJsonArray("banners")?.map { it.asString }.orEmpty()
        val copy = JsonObject()
        u.profile.entrySet().forEach { (k, v) -> copy.add(k, v) }
        copy.add("banners", array(ids.mapNotNull { id -> offers.map { it.asJsonObject }.firstOrNull { it["id"].asString == id } }))
        return copy
    }

    private fun contractOf(u: User, id: String): JsonObject =
        u.contracts.firstOrNull { it["id"].asString == id } ?: throw ApiError(1, "Договор не найден")

    /** The contract as answered: without its installation options; lite also without staff and products. */
    private fun contractJson(c: JsonObject, full: Boolean): JsonObject {
        val drop = if (full) setOf("date_time") else setOf("date_time", "staff", "products", "ratings")
        return JsonObject().also { o -> c.entrySet().filter { it.key !in drop }.forEach { o.add(it.key, it.value) } }
    }
}

private fun JsonObject.list(key: String): MutableList<JsonObject> =
    getAsJsonArray(key)?.map { it.asJsonObject }?.toMutableList() ?: mutableListOf()

private fun JsonObject.flag(key: String): Boolean = get(key)?.takeIf { !it.isJsonNull }?.asBoolean == true

private fun obj(vararg kv: Pair<String, JsonElement>) = JsonObject().apply { kv.forEach { add(it.first, it.second) } }

private fun strings(vararg kv: Pair<String, String>) = JsonObject().apply { kv.forEach { addProperty(it.first, it.second) } }

private fun array(items: List<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }

private fun err(code: Int, message: String) = JsonObject().apply { addProperty("code", code); addProperty("message", message) }

/** Keeps the digits and the last ten of them, so "+7 (900) 123-45-67" and "9001234567" match. */
private fun normPhone(s: String): String = s.filter { it.isDigit() }.let { if (it.length > 10) it.takeLast(10) else it }

/** A 16x16 solid-colour RGB PNG whose colour comes from the name's hash. */
private fun png(name: String, size: Int = 16): ByteArray {
    val h = name.hashCode()
    val rgb = byteArrayOf((h shr 16).toByte(), (h shr 8).toByte(), h.toByte())
    val row = 1 + 3 * size
    val raw = ByteArray(size * row)
    for (y in 0 until size) for (x in 0 until size) for (c in 0..2) raw[y * row + 1 + 3 * x + c] = rgb[c]
    val deflater = Deflater()
    deflater.setInput(raw)
    deflater.finish()
    val z = ByteArrayOutputStream()
    val buf = ByteArray(1024)
    while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf))
    deflater.end()
    val bytes = ByteArrayOutputStream()
    val out = DataOutputStream(bytes)
    fun chunk(type: String, data: ByteArray) {
        val t = type.toByteArray(Charsets.US_ASCII)
        out.writeInt(data.size)
        out.write(t)
        out.write(data)
        out.writeInt(CRC32().apply { update(t); update(data) }.value.toInt())
    }
    out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
    val ihdr = ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(size); writeInt(size); write(byteArrayOf(8, 2, 0, 0, 0)) } }
    chunk("IHDR", ihdr.toByteArray())
    chunk("IDAT", z.toByteArray())
    chunk("IEND", ByteArray(0))
    return bytes.toByteArray()
}

fun main(args: Array<String>) {
    val stub = BackendStub(args.firstOrNull()?.toIntOrNull() ?: 0).start()
    println(stub.baseUrl)
    Thread.currentThread().join()
}
