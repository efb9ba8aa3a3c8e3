// Stands in for the taxi app's REST backend: the "client" API (ClientRetrofitFactory's base URL,
// /api/Customer/...) and the "PS" payments API (PsRetrofitFactory's base URL, /api/v1/mobile/...),
// plus the web pages and images those APIs hand out by URL (add-card page, 3-D Secure page, terms,
// receipt, order map snapshot, onboarding SVGs, map style). One program, state in memory, fixed
// data from stubs/backend/data.json, listening on 127.0.0.1 only. Written from the app's request
// and response models in v2/data/network/model and the Retrofit APIs in v2/data/network/api.
package v2stub.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Random
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/** An address as the app's "Parts" wire form holds it: Token -> Value, all strings. */
typealias Addr = LinkedHashMap<String, String>

class Backend private constructor(private val data: JsonObject, port: Int) {

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val pool: ExecutorService = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend").apply { isDaemon = true } }
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val random = Random()

    val port: Int get() = server.address.port
    val url: String get() = "http://127.0.0.1:$port"

    /** The last SMS code issued (the stand-in "sends" codes by printing them). */
    @Volatile var lastSmsCode: String? = null
        private set

    // ---- state ----
    private class Customer(val iso: Int, val dial: Int, val phone: String) {
        var email = ""
        var muteCalls = false
        val viewed = mutableSetOf<String>()
        var lastPayType = 0
        var lastPayValue = ""
        var lastPayAuto = false
        val favourites = mutableListOf<Addr>()
        val recent = mutableListOf<Addr>()
        val qrCards = mutableListOf<QrCard>()
        val bankCards = mutableListOf<Card>()
    }

    private class QrCard(val id: Int, val guid: String, var name: String, val pin: String, val regionId: Int)
    private class Card(val id: Int, val identity: String, var alias: String, val pan: String, val month: String, val year: String, var updated: Long)
    private class Invoice(val id: String, val number: String, val order: Order, var card: Card?, var state: Int, val created: Long) {
        var rc: String? = null
        var rrn: String? = null
    }

    private class Order(
        val id: String, val customer: Customer, val regionId: Int, val routes: List<Addr>, val selects: JsonArray,
        val classType: Int, val payType: Int, val toolId: String, val meters: Int, val points: List<DoubleArray>,
        val est: Double, val estNoDisc: Double?, val scheduledAt: Long, val created: Long
    ) {
        var status = 10
        var cancelStatus = 0
        var polls = 0
        var ts = created
        var car: JsonObject? = null
        var carFrom: DoubleArray? = null
        var rating = 0
        var removed = false
        val invoices = mutableListOf<Invoice>()
        val finished get() = status == 40 || status == 60 || status == 70
    }

    private val codes = HashMap<String, String>()
    private val customers = HashMap<String, Customer>()
    private val sessions = HashMap<String, Customer>()
    private val orders = LinkedHashMap<String, Order>()
    private val addCardTokens = HashMap<String, Customer>()
    private var seq = 100

    /** The SMS code issued last for this phone number (as the app sends it), or null. */
    @Synchronized fun smsCode(phone: String): String? = codes.entries.lastOrNull { it.key.endsWith(":$phone") }?.value

    fun stop() {
        server.stop(0)
        pool.shutdownNow()
    }

    init {
        server.executor = pool
        server.createContext("/") { ex -> handle(ex) }
        server.start()
    }

    // ---- HTTP ----
    private class Reply(val code: Int, val type: String, val body: ByteArray)

    private fun json(e: JsonElement, code: Int = 200) = Reply(code, "application/json; charset=utf-8", gson.toJson(e).toByteArray())
    private fun empty(code: Int) = Reply(code, "application/json; charset=utf-8", ByteArray(0))
    private fun html(title: String, body: String) =
        Reply(200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\">" +
            "<title>${esc(title)}</title></head><body><h2>${esc(title)}</h2>$body</body></html>").toByteArray())

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val base = "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port")
            synchronized(this) { route(ex.requestMethod, ex.requestURI.path, ex.requestURI.rawQuery, text, ex.requestHeaders, base) }
        } catch (e: Exception) {
            json(obj("Header" to header(30, "Server error: ${e.message}")), 500)
        }
        if (System.getProperty("backend.verbose") == "true") println("[backend] ${ex.requestMethod} ${ex.requestURI} -> ${reply.code}")
        ex.responseHeaders.add("Content-Type", reply.type)
        ex.sendResponseHeaders(reply.code, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) ex.responseBody.use { it.write(reply.body) }
        ex.close()
    }

    private fun route(method: String, rawPath: String, query: String?, text: String, headers: Headers, base: String): Reply {
        val p = rawPath.lowercase().trimEnd('/')
        val b: JsonObject = if (text.isBlank() || text.trimStart()[0] != '{') JsonObject() else JsonParser.parseString(text).asJsonObject
        val form = if (text.contains('=') && !text.trimStart().startsWith("{")) params(text) else params(query)
        if (p.startsWith("/api/v1/mobile/")) return ps(method, p, b, headers.getFirst("Session").orEmpty(), base)
        if (method == "POST" && p.startsWith("/api/customer/")) {
            val name = p.removePrefix("/api/customer/")
            when (name) {
                "login" -> return json(login(b))
                "loginsettings" -> return json(obj("Header" to ok(), "CustomerArgeementUrl" to "$base/terms"))
                "settings" -> return json(settings(b, base))
                "geocode" -> return json(geocode(b))
                "inversegeocoding" -> return json(inverse(b))
                "directgeocoding" -> return json(direct(b))
                "route" -> return json(mapRoute(b))
            }
            val c = sessions[b.str("SessionId")]
            if (c == null) {
                return if (name == "forgot" || name == "updatecustomerdata" || name == "orderrating" || name == "orderratinginquiry") empty(401)
                else json(obj("Header" to header(20, "Your session has expired. Please log in again.", 1000)))
            }
            return when (name) {
                "forgot" -> { deleteAccount(c); empty(200) }
                "updatecustomerdata" -> empty(updateCustomer(c, b))
                "customeraddress" -> json(customerAddress(c, b))
                "ordercost" -> json(orderCost(b))
                "neworder" -> json(newOrder(c, b))
                "currentorders" -> json(obj("Header" to ok(), "OrderIds" to orders.values.filter { it.customer == c && !it.finished }.map { it.id }))
                "orderstate" -> json(orderState(c, b))
                "ordercancel" -> json(orderCancel(c, b))
                "orderdetails" -> json(orderDetails(c, b, base))
                "ordersremove" -> json(ordersRemove(c, b))
                "ordershistory" -> json(history(c, b))
                "orderratinginquiry" -> json(ratingInquiry(c, b))
                "orderrating" -> json(rate(c, b))
                "getcontractorcards", "addcontractorcard", "editcontractorcard", "removecontractorcard" -> json(qrCards(c, name, b))
                else -> json(obj("Header" to header(30, "Unknown method $rawPath")), 404)
            }
        }
        if (method == "GET") {
            when {
                p == "/terms" -> return html("Terms of use", "<p>${esc(data.o("Support").str("TermsText"))}</p>")
                p == "/map/style.json" -> return json(obj("version" to 8, "name" to "stand-in", "sources" to JsonObject(),
                    "layers" to listOf(obj("id" to "background", "type" to "background", "paint" to obj("background-color" to "#e8e4d8")))))
                p.startsWith("/img/snapshot/") -> return Reply(200, "image/png", png(160, 100, 0xD8E2C8))
                p.startsWith("/img/onboarding/") -> return Reply(200, "image/svg+xml",
                    "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"200\" height=\"200\" viewBox=\"0 0 200 200\"><circle cx=\"100\" cy=\"100\" r=\"80\" fill=\"#FFC107\"/></svg>".toByteArray())
                p.startsWith("/receipt/") -> {
                    val o = orders[rawPath.substringAfterLast('/')] ?: return empty(404)
                    if (o.status != 40) return empty(404)
                    return Reply(200, "text/plain; charset=utf-8", ("Receipt for order ${o.id}\nTotal: ${o.est} ${region(o.regionId).str("Currency")}\n").toByteArray())
                }
            }
        }
        if (p == "/ps/card/add") return addCardPage(method, form)
        if (p == "/ps/3ds") return threeDsPage(method, form)
        return empty(404)
    }

    // ---- accounts ----
    private fun login(b: JsonObject): JsonObject {
        val phone = b.str("PhoneNumber")
        val iso = b.int("CountryIsoCode")
        val password = b.str("Password")
        val sid = b.str("SessionId")
        val device = b.o("DeviceInfo")
        if (sid.isNotEmpty() && password.isEmpty()) {
            val c = sessions[sid] ?: return obj("Header" to header(20, "Your session has expired. Please log in again.", 1000))
            return authorized(sid, c, device)
        }
        if (phone.length !in 6..13 || phone.any { !it.isDigit() }) return obj("Header" to header(20, "Enter a valid phone number"))
        val dial = data.arr("Countries").objs().firstOrNull { it.int("Iso") == iso }?.int("Dial")
            ?: return obj("Header" to header(20, "This country is not served"))
        val expected = sha256(device.str("DeviceIdentity") + device.str("AppIdentity") + b.str("RequestTime") + phone)
        if (device.str("Token") != expected) return obj("Header" to header(20, "This device could not be verified"))
        val key = "$iso:$phone"
        if (password.isEmpty()) {
            val code = (10000 + random.nextInt(90000)).toString()
            codes[key] = code
            lastSmsCode = code
            println("[backend] SMS code for +$dial $phone: $code")
            return obj("Header" to header(10, "We have sent you a code by SMS", 1100))
        }
        if (codes[key] != password) return obj("Header" to header(20, "Wrong code"))
        codes.remove(key)
        val c = customers.getOrPut(key) { Customer(iso, dial, phone) }
        val newSid = UUID.randomUUID().toString()
        sessions[newSid] = c
        return authorized(newSid, c, device)
    }

    private fun authorized(sid: String, c: Customer, device: JsonObject) = obj(
        "Header" to ok(),
        "Capabilities" to obj("PushNotifications" to true),
        "CustomerData" to obj("DeviceInfo" to device, "Email" to c.email, "IsDeveloper" to false, "PhoneNumber" to c.phone,
            "PhoneNumberCode" to c.dial, "PhoneNumberCountryCode" to c.iso, "Username" to ""),
        "IsAuthorized" to true, "IsDeveloper" to false, "SessionId" to sid,
        "SupportEmail" to data.o("Support").str("SupportEmail")
    )

    private fun deleteAccount(c: Customer) {
        customers.values.remove(c)
        sessions.values.removeAll { it == c }
        orders.values.removeAll { it.customer == c }
    }

    private fun updateCustomer(c: Customer, b: JsonObject): Int {
        when {
            b.has("Email") -> {
                val email = b.str("Email").trim()
                if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) return 400
                c.email = email
            }
            b.has("MuteCalls") -> c.muteCalls = b.get("MuteCalls").asBoolean
            b.has("FeaturesViewed") -> b.arr("FeaturesViewed").forEach { c.viewed += it.asString }
            b.has("LastPaymentType") -> {
                c.lastPayType = b.int("LastPaymentType")
                c.lastPayValue = b.str("LastPaymentValue")
                c.lastPayAuto = b.get("LastPaymentMethodAuto")?.asBoolean ?: false
            }
            else -> return 400
        }
        return 200
    }

    private fun settings(b: JsonObject, base: String): JsonObject {
        val c = sessions[b.str("SessionId")]
        val loc = b.o("Location")
        val asked = if (b.has("RegionId")) b.int("RegionId") else null
        val region = when {
            asked != null -> regionOrNull(asked) ?: regions()[0]
            loc.has("Latitude") && loc.has("Longitude") ->
                regions().minBy { dist(it.dbl("Latitude"), it.dbl("Longitude"), loc.dbl("Latitude"), loc.dbl("Longitude")) }
            else -> regions()[0]
        }
        val regionId = asked ?: region.int("Id")
        val payType = c?.lastPayType?.takeIf { it != 0 } ?: 10
        val payments = obj("Currency" to region.str("Currency"), "DefaultType" to payType.toString(),
            "Methods" to data.arr("PaymentMethods"))
        if (c != null && payType != 10 && c.lastPayValue.isNotEmpty()) payments.addProperty("DefaultValue", "Type=$payType;ToolIdentifier=${c.lastPayValue};")
        val support = data.o("Support")
        val settings = obj(
            "Data" to obj("Email" to (c?.email ?: ""), "LastPaymentMethodAuto" to (c?.lastPayAuto ?: false),
                "LastPaymentType" to (c?.lastPayType ?: 0), "LastPaymentValue" to (c?.lastPayValue ?: ""),
                "MuteCalls" to (c?.muteCalls ?: false), "Username" to ""),
            "Geo" to obj("EventDelay" to data.o("Geo").int("EventDelay"), "InitialLatitude" to region.dbl("Latitude"),
                "InitialLongitude" to region.dbl("Longitude"), "InitialZoom" to region.int("Zoom"),
                "QueryLenghtMax" to data.o("Geo").int("QueryLenghtMax"), "QueryLenghtMin" to data.o("Geo").int("QueryLenghtMin")),
            "Order" to obj(
                "Classes" to obj("Classes" to classes().map { obj("Description" to it.str("Description"), "DisplayOrder" to it.int("DisplayOrder"),
                    "Name" to it.str("Name"), "Type" to it.int("Type")) }, "DefaultType" to 10),
                "Payments" to payments,
                "RoutePointMax" to data.int("RoutePointMax"), "RoutePointMin" to data.int("RoutePointMin")),
            "RegionId" to regionId,
            "StateCheckTime" to data.int("StateCheckTime"),
            "EnableNewYearFeature" to (data.get("EnableNewYearFeature")?.asBoolean ?: false),
            "Support" to obj("SupportEmail" to support.str("SupportEmail"), "SupportPhone" to support.str("SupportPhone"),
                "UrlConditions" to "$base/terms", "UrlTerms" to "$base/terms"),
            "Tile" to obj("Type" to 0, "UrlPattern" to "", "UrlStyle" to "$base/map/style.json"),
            "Time" to obj("UtcOffset" to region.int("UtcOffset"), "UtcTime" to System.currentTimeMillis() / 1000),
            "OnboardingFeatures" to data.arr("OnboardingFeatures").objs().filter { c == null || it.str("Key") !in c.viewed }.map { f ->
                obj("ActionName" to f.get("ActionName"), "ActionUrl" to f.get("ActionUrl")?.asString?.let { if (it.startsWith("/")) base + it else it },
                    "Key" to f.str("Key"), "Title" to f.str("Title"), "Description" to f.str("Description"), "Options" to f.arr("Options"),
                    "ImageUrlSvg" to "$base/img/onboarding/${f.str("Key")}.svg", "DisplayOrder" to f.int("DisplayOrder"))
            }
        )
        val parts = listOf(
            obj("Caption" to "Options", "IsCostAffecting" to true, "Kind" to "50", "Role" to "60",
                "Items" to data.arr("Options").objs().map { obj("Caption" to it.str("Caption"), "IsDefault" to false, "Value" to it.str("Value")) }),
            obj("Caption" to "Schedule a trip", "IsCostAffecting" to false, "Kind" to "60", "Role" to "50",
                "Items" to data.arr("Schedule").objs().map { obj("Caption" to it.str("Caption"), "IsDefault" to false, "Value" to it.str("Value")) }),
            obj("Caption" to "Comment", "IsCostAffecting" to false, "Kind" to "20", "Role" to "80", "Items" to JsonArray()),
            obj("Caption" to "Promo code", "IsCostAffecting" to true, "Kind" to "20", "Role" to "90", "Items" to JsonArray())
        )
        return obj("Header" to ok(), "Menu" to JsonArray(), "Parts" to parts, "Settings" to settings)
    }

    // ---- addresses ----
    private fun placeAddr(p: JsonObject): Addr {
        val region = region(p.int("Region"))
        val street = "${p.str("Street")} ${p.str("House")}"
        return addr(
            "RegionId" to p.int("Region").toString(), "SettlementId" to region.int("Id").toString(), "SettlementName" to region.str("Name"),
            "StreetId" to "S" + p.str("Street").hashCode().toUInt().toString(16), "StreetName" to p.str("Street"), "StreetHouse" to p.str("House"),
            "AddressId" to p.str("Id"), "DisplayName" to if (p.str("Name").isEmpty()) street else "${p.str("Name")}, $street",
            "Latitude" to p.dbl("Latitude").toString(), "Longitude" to p.dbl("Longitude").toString(),
            "Description" to region.str("Name"), "AddressName" to p.str("Name"), "Hash" to "place-${p.str("Id")}"
        )
    }

    private fun items(list: List<Addr>) = list.map { obj("Address" to obj("Hash" to it["Hash"].orEmpty(), "Parts" to parts(it)), "IsSelected" to false) }
    private fun resultSet(kind: Int, caption: String, list: List<Addr>) = obj("Caption" to caption, "IsBestMatch" to false, "Items" to items(list), "Kind" to kind.toString())
    private fun geoReply(sets: List<JsonObject>) = obj("Data" to obj("ProviderId" to 0, "RequestUrl" to ""), "Header" to ok(), "ResultSets" to sets)

    private fun geocode(b: JsonObject): JsonObject {
        val c = sessions[b.str("SessionId")]
        val regionId = b.int("RegionId")
        val sets = mutableListOf<JsonObject>()
        if (c != null) {
            sets += resultSet(20, "Favourite addresses", c.favourites)
            sets += resultSet(30, "Recent addresses", c.recent)
        }
        sets += resultSet(90, "Popular places", places().filter { it.int("Region") == regionId && it.get("Popular")?.asBoolean == true }.map(::placeAddr))
        return geoReply(sets)
    }

    private fun inverse(b: JsonObject): JsonObject {
        val q = b.o("QueryPosition")
        if (!q.has("Latitude") || !q.has("Longitude")) return obj("Header" to header(20, "No position given"))
        val lat = q.dbl("Latitude")
        val lng = q.dbl("Longitude")
        // Reverse geocoding here picks the nearest of the fixed places in data.json, whatever the
        // distance. It never returns an address at the queried point itself, so any point far from
        // every listed place still resolves to one of them, as a real geocoder would not.
        val nearest = places().minBy { dist(it.dbl("Latitude"), it.dbl("Longitude"), lat, lng) }
        return geoReply(listOf(resultSet(80, "Nearest address", listOf(placeAddr(nearest)))))
    }

    private fun direct(b: JsonObject): JsonObject {
        val words = b.str("QueryText").lowercase().split(Regex("[\\s,]+")).filter { it.isNotEmpty() }
        val min = data.o("Geo").int("QueryLenghtMin")
        if (b.str("QueryText").trim().length < min) return geoReply(emptyList())
        fun matches(a: Addr) = words.all { w -> listOf("DisplayName", "AddressName", "StreetName", "AddressNote").any { a[it].orEmpty().lowercase().contains(w) } }
        val sets = mutableListOf<JsonObject>()
        val c = sessions[b.str("SessionId")]
        val favourites = c?.favourites?.filter(::matches).orEmpty()
        if (favourites.isNotEmpty()) sets += resultSet(20, "Favourite addresses", favourites)
        val found = places().filter { it.int("Region") == b.int("RegionId") }.map(::placeAddr).filter(::matches).take(20)
        sets += resultSet(0, "Addresses", found)
        return geoReply(sets)
    }

    private fun customerAddress(c: Customer, b: JsonObject): JsonObject {
        val a = readParts(b.o("Address").arr("Parts"))
        val hash = b.o("Address").str("Hash").ifEmpty { a["Hash"].orEmpty() }
        val action = b.str("Action")
        fun find() = c.favourites.indexOfFirst { (a["AddressId"].orEmpty().isNotEmpty() && it["AddressId"] == a["AddressId"]) || (hash.isNotEmpty() && it["Hash"] == hash) }
        when (action) {
            "Enum|8B8380E3-4620-43EA-89C8-FF4D45C636FF|MarkFavorite|" -> {
                if (!valid(a)) return obj("Header" to header(20, "Choose an address first"))
                if (c.favourites.any { it["Latitude"] == a["Latitude"] && it["Longitude"] == a["Longitude"] && it["DisplayName"] == a["DisplayName"] })
                    return obj("Header" to header(20, "This address is already in your favourites"))
                val n = ++seq
                a["AddressId"] = "F$n"
                a["Hash"] = "favourite-$n"
                c.favourites += a
            }
            "Enum|8B8380E3-4620-43EA-89C8-FF4D45C636FF|Edit|" -> {
                val i = find()
                if (i < 0) return obj("Header" to header(20, "This favourite address no longer exists"))
                if (!valid(a)) return obj("Header" to header(20, "Choose an address first"))
                a["AddressId"] = c.favourites[i]["AddressId"].orEmpty()
                a["Hash"] = c.favourites[i]["Hash"].orEmpty()
                c.favourites[i] = a
            }
            "Enum|8B8380E3-4620-43EA-89C8-FF4D45C636FF|UnmarkFavorite|" -> {
                val i = find()
                if (i < 0) return obj("Header" to header(20, "This favourite address no longer exists"))
                c.favourites.removeAt(i)
            }
            else -> return obj("Header" to header(20, "Unknown action"))
        }
        return obj("Header" to ok())
    }

    // ---- routes and prices ----
    private fun route(stops: List<DoubleArray>): Pair<List<DoubleArray>, Int> {
        // Routes here are straight segments between the stops, cut into points about every 150 m.
        // Their length is the great-circle distance, with no road network behind it, so a route
        // between two stops never bends. Real road routing follows streets, so its distance and
        // path differ from these.
        val pts = mutableListOf<DoubleArray>()
        var meters = 0.0
        for (i in 0 until stops.size - 1) {
            val a = stops[i]
            val z = stops[i + 1]
            val d = dist(a[0], a[1], z[0], z[1])
            meters += d
            val n = max(1, (d / 150).toInt())
            for (k in 0 until n) pts += doubleArrayOf(a[0] + (z[0] - a[0]) * k / n, a[1] + (z[1] - a[1]) * k / n)
        }
        stops.lastOrNull()?.let { pts += it }
        return pts to meters.roundToInt()
    }

    private fun seconds(meters: Int) = (meters / 7.0).roundToInt() // about 25 km/h in town
    private fun points(pts: List<DoubleArray>) = pts.map { obj("Latitude" to round6(it[0]), "Longitude" to round6(it[1])) }

    private fun mapRoute(b: JsonObject): JsonObject {
        val stops = b.arr("Locations").objs().filter { it.has("Latitude") && it.has("Longitude") }.map { doubleArrayOf(it.dbl("Latitude"), it.dbl("Longitude")) }
        if (stops.size < 2) return obj("Header" to header(20, "A route needs at least two points"))
        val (pts, meters) = route(stops)
        return obj("Header" to ok(), "RouteData" to obj("Paths" to listOf(obj("Distance" to meters, "Points" to points(pts), "Time" to seconds(meters)))))
    }

    /** Price of one class: (estimate without discount, estimate with discount). */
    private fun price(cls: JsonObject, meters: Int, options: List<String>, percent: Int): Pair<Double, Double> {
        val extras = data.arr("Options").objs().filter { it.str("Value") in options }.sumOf { it.int("Price") }
        val full = max(cls.int("Min").toDouble(), cls.int("Base") + cls.int("PerKm") * meters / 1000.0).roundToInt() + extras
        return full.toDouble() to (full * (100 - percent) / 100.0).roundToInt().toDouble()
    }

    private fun selectValues(selects: JsonArray, role: Int) = selects.objs().filter { it.str("Role") == role.toString() }.map { it.str("Value") }
    private fun promoPercent(code: String?) = data.arr("PromoCodes").objs().firstOrNull { it.str("Code").equals(code?.trim(), true) }?.int("Percent")

    private fun orderCost(b: JsonObject): JsonObject {
        val order = b.o("Order")
        val stops = order.arr("Routes").objs().map { readParts(it.o("Address").arr("Parts")) }.filter(::valid).map(::latLng)
        if (stops.isEmpty()) return obj("Header" to header(20, "Choose the pickup address"), "Fares" to JsonArray())
        val (pts, meters) = route(stops)
        val secs = seconds(meters)
        val options = selectValues(order.arr("Selects"), 60)
        val percent = if (region(order.int("RegionId")).get("PromoActive")?.asBoolean == true) promoPercent(selectValues(order.arr("Selects"), 90).firstOrNull()) ?: 0 else 0
        val description = String.format(java.util.Locale.ROOT, "%.1f km, %d min", meters / 1000.0, (secs + 59) / 60) +
            if (percent > 0) ", promo code -$percent%" else ""
        val fares = classes().map { cls ->
            val (full, est) = price(cls, meters, options, percent)
            obj("Description" to description, "Class" to cls.int("Type"), "CurrentFare" to null,
                "Estimated" to est, "EstimatedMax" to (est * 1.2).roundToInt(), "EstimatedMin" to (est * 0.9).roundToInt(),
                "EstimatedWithoutDiscount" to full.takeIf { percent > 0 }, "EstimatedMaxWithoutDiscount" to (full * 1.2).roundToInt().takeIf { percent > 0 },
                "EstimatedMinWithoutDiscount" to (full * 0.9).roundToInt().takeIf { percent > 0 }, "Meters" to meters, "Seconds" to secs)
        }
        return obj("Fares" to fares, "Header" to ok(),
            "Route" to obj("Distance" to meters, "Points" to if (stops.size > 1) points(pts) else JsonArray(), "Provider" to 0, "Time" to secs, "TimeInTraffic" to secs))
    }

    // ---- orders ----
    private fun newOrder(c: Customer, b: JsonObject): JsonObject {
        val order = b.o("Order")
        val routes = order.arr("Routes").objs().map { readParts(it.o("Address").arr("Parts")) }
        if (routes.any { !valid(it) }) return obj("Header" to header(20, "One of the addresses is not complete"))
        if (routes.size < data.int("RoutePointMin")) return obj("Header" to header(20, "Add the destination address"))
        if (routes.size > data.int("RoutePointMax")) return obj("Header" to header(20, "Too many stops"))
        val selects = order.arr("Selects")
        val cls = classes().firstOrNull { it.int("Type").toString() == selectValues(selects, 40).firstOrNull() }
            ?: return obj("Header" to header(20, "Choose a car class"))
        val pay = selectValues(selects, 70).firstOrNull() ?: return obj("Header" to header(20, "Choose how to pay"))
        val payInfo = pay.split(";").filter { it.contains('=') }.associate { it.substringBefore('=') to it.substringAfter('=') }
        val payType = if (pay == "10") 10 else payInfo["Type"]?.toIntOrNull() ?: return obj("Header" to header(20, "Unknown payment method"))
        val toolId = payInfo["ToolIdentifier"].orEmpty()
        when (payType) {
            10 -> {}
            40 -> if (c.bankCards.none { it.identity == toolId }) return obj("Header" to header(20, "This bank card is not available"))
            30 -> if (c.qrCards.none { it.guid == toolId }) return obj("Header" to header(20, "This QR card is not available"))
            else -> return obj("Header" to header(20, "This payment method is not available"))
        }
        // The order answers its payment select led by the payment type's code, as the order details read it.
        if (pay != "10") selects.objs().first { it.str("Role") == "70" }.addProperty("Value", "$payType;$pay")
        val options = selectValues(selects, 60)
        options.firstOrNull { o -> data.arr("Options").objs().none { it.str("Value") == o } }?.let { return obj("Header" to header(20, "Unknown option $it")) }
        val regionId = order.int("RegionId")
        var percent = 0
        selectValues(selects, 90).firstOrNull()?.takeIf { it.isNotBlank() }?.let { code ->
            percent = promoPercent(code)?.takeIf { region(regionId).get("PromoActive")?.asBoolean == true }
                ?: return obj("Header" to header(20, "The promo code $code is not valid"))
        }
        val now = System.currentTimeMillis()
        val scheduled = (selectValues(selects, 50).firstOrNull()?.toLongOrNull() ?: 0L) * 1000
        if (scheduled > 0 && (scheduled < now + (data.int("ScheduleMinMinutes") - 1) * 60_000L || scheduled > now + data.int("ScheduleMaxMinutes") * 60_000L))
            return obj("Header" to header(20, "Choose a time between ${data.int("ScheduleMinMinutes")} minutes and ${data.int("ScheduleMaxMinutes") / 1440} days from now"))
        val (pts, meters) = route(routes.map(::latLng))
        val (full, est) = price(cls, meters, options, percent)
        val o = Order((++seq * 1000 + random.nextInt(1000)).toString(), c, regionId, routes, selects, cls.int("Type"), payType, toolId,
            meters, pts, est, full.takeIf { percent > 0 }, scheduled, now)
        orders[o.id] = o
        routes.forEach { r -> c.recent.removeAll { it["Hash"] == r["Hash"] && it["DisplayName"] == r["DisplayName"] }; c.recent.add(0, Addr(r)) }
        while (c.recent.size > 5) c.recent.removeAt(c.recent.size - 1)
        return obj("Header" to ok(), "OrderIds" to listOf(o.id))
    }

    /** One step of the order's life per poll: searching, car found, car arrived, in trip, executed. */
    private fun advance(o: Order) {
        val now = System.currentTimeMillis()
        when (o.status) {
            10 -> {
                if (o.scheduledAt - now > 15 * 60_000L) return
                val cls = classes().first { it.int("Type") == o.classType }
                if (cls.get("Cars")?.asBoolean != true) {
                    o.status = 60; o.cancelStatus = 10
                } else {
                    val cars = data.arr("Cars").objs()
                    o.car = cars.firstOrNull { it.int("Class") == o.classType } ?: cars.first()
                    val pickup = latLng(o.routes[0])
                    // The found car is placed at a fixed offset north-east of the pickup (0.009°
                    // of latitude, 0.006° of longitude). It stays there for the whole of status
                    // 20, because no position is updated between polls. A real car's reported
                    // position moves as it drives.
                    o.carFrom = doubleArrayOf(pickup[0] + 0.009, pickup[1] + 0.006)
                    o.status = 20
                }
            }
            20 -> o.status = 30
            30 -> {
                o.status = 35
                if (o.payType == 40) {
                    val card = o.customer.bankCards.firstOrNull { it.identity == o.toolId }
                    val n = ++seq
                    o.invoices += Invoice(UUID.randomUUID().toString(), "INV-$n", o, card, if (card == null) 50 else 35, now)
                }
            }
            35 -> if (o.invoices.lastOrNull()?.state in listOf(null, 30, 40)) o.status = 40 else return
            else -> return
        }
        o.ts = now
    }

    private fun orderState(c: Customer, b: JsonObject): JsonObject {
        val o = orders[b.str("OrderId")]?.takeIf { it.customer == c }
            ?: return obj("Header" to header(20, "Order not found"), "OrderStatusId" to "0", "OrderCancelStatusId" to "0")
        // Orders here change only when the app polls. The first state request returns the order as
        // created, and each later request advances it by one status, so searching, car found,
        // arrived, in trip and completed follow the polling pace rather than time or a driver's
        // actions. A scheduled order more than 15 minutes away stays at status 10, and status 35
        // waits on the last invoice.
        if (o.polls++ > 0) advance(o)
        val r = obj("Header" to ok(), "CanCancelOrder" to (o.status in listOf(10, 20, 30)), "OrderStatusId" to o.status.toString(),
            "OrderCancelStatusId" to o.cancelStatus.toString(), "CanRepeatOrder" to (o.status == 60), "CanSetRating" to (o.status == 40 && o.rating == 0),
            "OrderTS" to o.ts.toString(), "StatusInfo" to statusInfo(o),
            "EstimatedFare" to o.est, "EstimatedFareWithoutDiscount" to o.estNoDisc,
            "EstimatedFareMin" to ((o.estNoDisc ?: o.est) * 0.9).roundToInt(), "EstimatedFareMax" to ((o.estNoDisc ?: o.est) * 1.2).roundToInt(),
            "EstimatedFareMinWithDiscount" to (o.est * 0.9).roundToInt(), "EstimatedFareMaxWithDiscount" to (o.est * 1.2).roundToInt())
        val pos = when (o.status) {
            20 -> o.carFrom!!
            30 -> latLng(o.routes[0])
            35 -> o.points[o.points.size / 2]
            40 -> latLng(o.routes.last())
            else -> null
        }
        r.add("CarPosition", obj("Latitude" to round6(pos?.get(0) ?: 0.0), "Longitude" to round6(pos?.get(1) ?: 0.0)))
        if (o.status == 20) r.addProperty("CarArrivingTime", (dist(pos!![0], pos[1], latLng(o.routes[0])[0], latLng(o.routes[0])[1]) / 8.3).roundToInt())
        if (o.status == 35) r.addProperty("CurrentFare", (o.est / 2).roundToInt())
        if (o.status == 40) { r.addProperty("TotalCost", o.est); r.addProperty("TotalCostWithoutDiscount", o.estNoDisc) }
        return r
    }

    private fun statusInfo(o: Order): String {
        val car = o.car?.let { "${it.str("Brand")}, ${it.str("Color")}, ${it.str("Reg")}" }.orEmpty()
        return when (o.status) {
            10 -> if (o.scheduledAt - System.currentTimeMillis() > 15 * 60_000L)
                "Scheduled for " + DateTimeFormatter.ofPattern("dd.MM HH:mm").format(Instant.ofEpochMilli(o.scheduledAt).atOffset(offset(o)))
            else "Looking for a car"
            20 -> "A car is on its way: $car"
            30 -> "Your car is waiting: $car"
            35 -> "On the way"
            40 -> "Trip completed"
            60 -> if (o.cancelStatus == 10) "No cars are free right now" else "The order was cancelled"
            else -> ""
        }
    }

    private fun orderCancel(c: Customer, b: JsonObject): JsonObject {
        val o = orders[b.str("OrderId")]?.takeIf { it.customer == c } ?: return obj("Header" to header(20, "Order not found"))
        if (o.status !in listOf(10, 20, 30)) return obj("Header" to header(20, "The order can no longer be cancelled"))
        o.status = 60
        o.cancelStatus = 20
        o.ts = System.currentTimeMillis()
        return obj("Header" to ok(), "NeedReason" to false)
    }

    private fun orderActions(o: Order): List<JsonObject> {
        val list = mutableListOf(obj("Caption" to "Details", "Identity" to "ShowDetails", "Parts" to JsonArray()),
            obj("Caption" to "Repeat the route", "Identity" to "RepeatRoute", "Parts" to JsonArray()),
            obj("Caption" to "Return trip", "Identity" to "InverseRoute", "Parts" to JsonArray()))
        if (o.status == 40 && o.rating == 0) list += obj("Caption" to "Rate the trip", "Identity" to "SetRating", "Parts" to JsonArray())
        if (o.car != null) list += obj("Caption" to "Call the driver", "Identity" to "MakeCall", "Parts" to JsonArray())
        return list
    }

    private fun orderDetails(c: Customer, b: JsonObject, base: String): JsonObject {
        val o = orders[b.str("OrderId")]?.takeIf { it.customer == c } ?: return obj("Header" to header(20, "Order not found"))
        val cls = classes().first { it.int("Type") == o.classType }
        val method = data.arr("PaymentMethods").objs().first { it.str("Type") == o.payType.toString() }
        val order = obj("OrderId" to o.id, "OrderStatusId" to o.status, "AcceptedTimeUnix" to o.created / 1000, "RegionId" to o.regionId,
            "Routes" to o.routes.mapIndexed { i, a -> obj("Address" to obj("fake" to false, "Parts" to parts(a)), "id" to i + 1) },
            "Selects" to o.selects, "Actions" to orderActions(o).map { obj("Caption" to it.str("Caption"), "Identity" to it.str("Identity")) },
            "PaymentMethod" to method, "SnapshotUrl" to "$base/img/snapshot/${o.id}.png",
            "OrderClass" to obj("DisplayOrder" to cls.int("DisplayOrder"), "Type" to o.classType.toString(), "isLoading" to false, "isSelected" to false, "price" to ""),
            "Contacts" to if (o.car != null) listOf(obj("ContactData" to o.car.str("Phone"), "DisplayName" to "Driver ${o.car.str("Driver")}")) else emptyList<JsonObject>())
        o.car?.let { order.add("CarInfo", obj("BrandImageIdentity" to "", "BrandName" to it.str("Brand"), "ColorName" to it.str("Color"), "DriverIdentity" to it.str("Driver"), "RegNumber" to it.str("Reg"))) }
        if (o.status == 40) {
            order.addProperty("TotalCost", o.est)
            order.addProperty("TotalCostWithoutDiscount", o.estNoDisc)
            order.addProperty("ReceiptUrl", "$base/receipt/${o.id}")
        }
        return obj("Header" to ok(), "Order" to order)
    }

    private fun ordersRemove(c: Customer, b: JsonObject): JsonObject {
        val o = orders[b.str("OrderId")]?.takeIf { it.customer == c && !it.removed } ?: return obj("Header" to header(20, "Order not found"))
        if (!o.finished) return obj("Header" to header(20, "The order is still running"))
        o.removed = true
        return obj("Header" to ok())
    }

    private fun history(c: Customer, b: JsonObject): JsonObject {
        val menu = listOf(obj("Identity" to "ClearHistory", "Caption" to "Clear history"))
        val action = b.str("Action")
        val mine = orders.values.filter { it.customer == c && it.finished && !it.removed }
        if (action.isNotEmpty()) {
            if (action != "ClearHistory") return obj("Header" to header(20, "Unknown action"))
            mine.forEach { it.removed = true }
            return obj("Header" to ok(), "Actions" to menu, "Items" to JsonArray())
        }
        val size = b.int("PageSize").takeIf { it > 0 } ?: 10
        val page = b.int("PageNumber").takeIf { it > 0 } ?: 1
        val list = mine.filter { selectValues(it.selects, 60).none { v -> v == "HiddenOrder" } }.sortedByDescending { it.created }
        val items = list.drop((page - 1) * size).take(size).map { o ->
            val selects = JsonArray().apply { addAll(o.selects) }
            o.car?.let { selects.add(obj("Role" to "420", "Value" to "${it.str("Brand")} ${it.str("Color")} ${it.str("Reg")}")) }
            obj("AcceptedTime" to "/Date(${o.created})/",
                "Actions" to orderActions(o), "CurrencyName" to region(o.regionId).str("Currency"), "OrderId" to o.id,
                "OrderStatus" to if (o.status == 40) "Completed" else "Cancelled", "OrderStatusId" to o.status.toString(), "Parts" to JsonArray(),
                "Routes" to o.routes.map { obj("Address" to obj("Hash" to it["Hash"].orEmpty(), "Parts" to parts(it))) }, "RegionName" to region(o.regionId).str("Name"),
                "Selects" to selects, "Note" to selectValues(o.selects, 80).firstOrNull().orEmpty(),
                "TotalCost" to if (o.status == 40) o.est else 0.0, "TotalCostWithoutDiscount" to if (o.status == 40) o.estNoDisc else null)
        }
        return obj("Header" to ok(), "Caption" to "Trips", "Items" to items, "Actions" to menu, "TotalCount" to list.size,
            "TotalPages" to (list.size + size - 1) / size, "CurrentPage" to page)
    }

    private fun ratingInquiry(c: Customer, b: JsonObject): JsonObject {
        orders[b.str("OrderId")]?.takeIf { it.customer == c } ?: return obj("Header" to header(20, "Order not found"))
        return obj("Header" to ok(), "Caption" to data.str("RatingCaption"), "MinRatingForMandatoryReason" to data.int("MinRatingForMandatoryReason"),
            "Reasons" to data.arr("RatingReasons"))
    }

    private fun rate(c: Customer, b: JsonObject): JsonObject {
        val o = orders[b.str("OrderId")]?.takeIf { it.customer == c } ?: return obj("Header" to header(20, "Order not found"))
        val rating = b.int("Rating")
        if (o.status != 40) return obj("Header" to header(20, "Only completed trips can be rated"))
        if (rating !in 1..5) return obj("Header" to header(20, "Choose from 1 to 5 stars"))
        val reasons = b.str("ReasonIdentity").split(',', ';', ' ').mapNotNull { it.trim().toIntOrNull() }
        val known = data.arr("RatingReasons").objs()
        if (reasons.any { r -> known.none { it.int("Identity") == r && rating.toString() in it.str("Values").split(',') } })
            return obj("Header" to header(20, "This reason does not fit the rating"))
        o.rating = rating
        return obj("Header" to ok())
    }

    // ---- QR cards ----
    private fun qrCards(c: Customer, name: String, b: JsonObject): JsonObject {
        val card = b.o("Card")
        val regionId = b.int("RegionId")
        fun find() = c.qrCards.firstOrNull { (card.has("Id") && it.id == card.int("Id")) || (!card.has("Id") && it.guid == card.str("CardGuid")) }
        when (name) {
            "addcontractorcard" -> {
                val guid = card.str("CardGuid").trim()
                if (guid.isEmpty()) return obj("Header" to header(20, "Scan the card's QR code"))
                if (card.str("CardName").isBlank()) return obj("Header" to header(20, "Enter a name for the card"))
                if (!Regex("\\d{4}").matches(card.str("PinCode"))) return obj("Header" to header(20, "The PIN must have 4 digits"))
                if (c.qrCards.any { it.guid == guid }) return obj("Header" to header(20, "This card is already added"))
                c.qrCards += QrCard(++seq, guid, card.str("CardName").trim(), card.str("PinCode"), if (card.has("RegionId")) card.int("RegionId") else regionId)
            }
            "editcontractorcard" -> {
                val q = find() ?: return obj("Header" to header(20, "Card not found"))
                if (card.str("CardName").isBlank()) return obj("Header" to header(20, "Enter a name for the card"))
                q.name = card.str("CardName").trim()
            }
            "removecontractorcard" -> c.qrCards.remove(find() ?: return obj("Header" to header(20, "Card not found")))
        }
        return obj("Header" to ok(), "Cards" to c.qrCards.filter { it.regionId == regionId }.map {
            obj("CardGuid" to it.guid, "CardName" to it.name, "Id" to it.id, "RegionId" to it.regionId, "IsHidden" to false)
        })
    }

    // ---- PS: bank cards, invoices, transactions, promo ----
    private fun ps(method: String, p: String, b: JsonObject, session: String, base: String): Reply {
        val path = p.removePrefix("/api/v1/mobile")
        if (method == "GET" && path.startsWith("/promocode/settings/")) {
            val region = path.substringAfterLast('/').toIntOrNull()?.let { regionOrNull(it) }
                ?: return json(obj("errorDetails" to obj("code" to 404, "message" to "Unknown region"), "isActive" to false))
            return json(obj("errorDetails" to obj("code" to 0, "message" to ""), "isActive" to (region.get("PromoActive")?.asBoolean ?: false)))
        }
        val c = sessions[session] ?: return empty(401)
        return when {
            method == "POST" && path == "/card/filter" -> json(obj("cards" to c.bankCards.map(::cardJson)))
            method == "POST" && path == "/card" -> {
                if (c.email.isEmpty()) return empty(401)
                val token = UUID.randomUUID().toString()
                addCardTokens[token] = c
                json(obj("addCardUrl" to "$base/ps/card/add?t=$token"))
            }
            method == "PUT" && path == "/card" -> {
                val card = c.bankCards.firstOrNull { it.identity == b.str("CardIdentity") } ?: return empty(404)
                if (b.str("alias").isBlank()) return empty(400)
                card.alias = b.str("alias").trim()
                empty(200)
            }
            method == "DELETE" && path.startsWith("/card/") ->
                if (c.bankCards.removeAll { it.identity.equals(path.removePrefix("/card/"), true) }) empty(200) else empty(404)
            method == "POST" && path == "/invoice/filter" -> {
                val o = orders[b.str("orderId")]?.takeIf { it.customer == c } ?: return empty(404)
                json(obj("invoices" to o.invoices.map { invoiceJson(it, base) }))
            }
            method == "PUT" && path == "/invoice" -> {
                val inv = invoice(c, b.str("invoiceIdentity")) ?: return empty(404)
                if (inv.state == 40) return empty(409)
                when (b.int("action")) {
                    10 -> { inv.state = 30; empty(200) }
                    20 -> { inv.state = 35; empty(200) }
                    else -> empty(400)
                }
            }
            method == "PUT" && path == "/invoice/repeat" -> {
                val inv = invoice(c, b.str("id")) ?: return empty(404)
                val card = c.bankCards.firstOrNull { it.id == b.int("cardId") } ?: return empty(404)
                if (inv.state == 40) return empty(409)
                inv.card = card; inv.state = 10; inv.rc = null
                json(obj("invoices" to listOf(invoiceJson(inv, base))))
            }
            method == "POST" && path == "/transaction" -> {
                val inv = invoice(c, b.str("invoiceId"))?.takeIf { it.order.id == b.str("orderId") } ?: return empty(404)
                val card = c.bankCards.firstOrNull { it.identity == b.str("paymentToolIdentifier") } ?: return empty(404)
                if (inv.state == 40) return empty(409)
                inv.card = card; inv.state = 35; inv.rc = null
                json(obj("url" to "$base/ps/3ds?invoice=${inv.id}"))
            }
            else -> empty(404)
        }
    }

    private fun invoice(c: Customer, id: String) =
        orders.values.filter { it.customer == c }.flatMap { it.invoices }.firstOrNull { it.id == id || it.number == id }

    private fun cardType(pan: String) = if (pan.startsWith("4")) "visa" else "mastercard"

    private fun cardJson(k: Card) = obj("alias" to k.alias, "id" to k.id, "cardIdentity" to k.identity, "dateUpdated" to Instant.ofEpochMilli(k.updated).toString(),
        "lastDigits" to k.pan.takeLast(4), "monthExp" to k.month, "pan" to k.pan.take(6) + "******" + k.pan.takeLast(4), "providerId" to 1,
        "status" to "Active", "type" to cardType(k.pan), "yearExp" to k.year)

    private fun invoiceJson(i: Invoice, base: String): JsonObject {
        val o = i.order
        return obj("id" to i.id, "invoiceId" to i.number, "amount" to (o.estNoDisc ?: o.est), "discount" to (o.estNoDisc ?: o.est) - o.est,
            "amountWithDiscount" to o.est, "fullAmount" to o.estNoDisc, "currency" to region(o.regionId).str("Currency"),
            "state" to i.state, "status" to i.state, "rrn" to i.rrn, "isFinalState" to (i.state == 40 || i.state == 30),
            "createdTime" to DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").format(Instant.ofEpochMilli(i.created).atOffset(offset(o))), "createdTimeUnix" to i.created / 1000,
            "clientActionRequired" to (i.state == 35), "clientPhoneNumber" to "+${o.customer.dial}${o.customer.phone}",
            "clientEmail" to o.customer.email, "provider" to 1, "firmName" to "Taxi stand-in", "carData" to o.car?.let { "${it.str("Brand")} ${it.str("Reg")}" },
            "rc" to i.rc, "order" to o.id, "cardType" to i.card?.let { cardType(it.pan) }, "cardLastDigits" to i.card?.pan?.takeLast(4),
            "canRepeatPayment" to (i.state == 50), "url" to if (i.state == 35) "$base/ps/3ds?invoice=${i.id}" else null)
    }

    // ---- web pages (they end by calling the app's JavaScript bridge Android.closeView()) ----
    private val closeScript = "<script>if (window.Android) { Android.closeView(); }</script>"

    private fun addCardPage(method: String, f: Map<String, String>): Reply {
        val c = addCardTokens[f["t"]] ?: return html("Add a card", "<p>This link has expired.</p>")
        fun form(error: String) = html("Add a card",
            (if (error.isEmpty()) "" else "<p id=\"error\" style=\"color:red\">${esc(error)}</p>") +
                "<form method=\"post\" action=\"/ps/card/add\"><input type=\"hidden\" name=\"t\" value=\"${esc(f["t"].orEmpty())}\">" +
                "<p>Card number <input name=\"pan\" inputmode=\"numeric\" value=\"${esc(f["pan"].orEmpty())}\"></p>" +
                "<p>Expiry <input name=\"month\" size=\"2\" placeholder=\"MM\"> / <input name=\"year\" size=\"2\" placeholder=\"YY\"></p>" +
                "<p>CVV <input name=\"cvv\" size=\"3\"></p><p>Name <input name=\"alias\" value=\"${esc(f["alias"].orEmpty())}\"></p>" +
                "<p><button type=\"submit\">Add card</button></p></form>")
        if (method != "POST") return form("")
        val pan = f["pan"].orEmpty().filter { it.isDigit() }
        val month = f["month"].orEmpty().trim().toIntOrNull()
        val year = f["year"].orEmpty().trim().toIntOrNull()
        val thisYear = java.time.LocalDate.now().year % 100
        when {
            pan.length != 16 || !luhn(pan) -> return form("The card number is not valid")
            month == null || month !in 1..12 || year == null || year !in thisYear..thisYear + 15 -> return form("The expiry date is not valid")
            !Regex("\\d{3}").matches(f["cvv"].orEmpty().trim()) -> return form("The CVV is not valid")
        }
        addCardTokens.remove(f["t"])
        c.bankCards.removeAll { it.pan == pan }
        val card = Card(++seq, UUID.randomUUID().toString(), f["alias"].orEmpty().trim().ifEmpty { "${cardType(pan)} ${pan.takeLast(4)}" }, pan,
            "%02d".format(month), "%02d".format(year), System.currentTimeMillis())
        c.bankCards += card
        return html("Card added", "<p>The card ending in ${pan.takeLast(4)} was added.</p>$closeScript")
    }

    private fun threeDsPage(method: String, f: Map<String, String>): Reply {
        val inv = orders.values.flatMap { it.invoices }.firstOrNull { it.id == f["invoice"] } ?: return html("Payment", "<p>Unknown payment.</p>")
        val currency = region(inv.order.regionId).str("Currency")
        if (inv.state != 35) return html("Payment", "<p>This payment is already processed.</p>$closeScript")
        if (method != "POST") return html("Confirm the payment",
            "<p>Amount: ${inv.order.est} $currency</p><p>Card: **** ${esc(inv.card?.pan?.takeLast(4).orEmpty())}</p>" +
                "<form method=\"post\" action=\"/ps/3ds\"><input type=\"hidden\" name=\"invoice\" value=\"${inv.id}\">" +
                "<button type=\"submit\" name=\"answer\" value=\"confirm\">Confirm</button> " +
                "<button type=\"submit\" name=\"answer\" value=\"cancel\">Cancel</button></form>")
        val card = inv.card
        when {
            // The 3-D Secure outcome is decided on this local page and no card issuer takes part,
            // unlike EMV 3-D Secure, where the issuer runs the challenge. Any answer other than
            // Confirm, or a missing card, declines with rc 0. A card whose number ends in
            // InsufficientFundsPanSuffix from data.json declines with rc 1037. Otherwise the
            // invoice is paid (40) with a random 12-digit rrn.
            f["answer"] != "confirm" || card == null -> { inv.state = 50; inv.rc = "0" }
            card.pan.endsWith(data.str("InsufficientFundsPanSuffix")) -> { inv.state = 50; inv.rc = "1037" }
            else -> { inv.state = 40; inv.rc = "0"; inv.rrn = (100000000000L + (random.nextDouble() * 899999999999L).toLong()).toString() }
        }
        return html(if (inv.state == 40) "Payment done" else "Payment declined", closeScript)
    }

    // ---- fixed data ----
    private fun regions() = data.arr("Regions").objs()
    private fun regionOrNull(id: Int) = regions().firstOrNull { it.int("Id") == id }
    private fun region(id: Int) = regionOrNull(id) ?: regions()[0]
    private fun classes() = data.arr("Classes").objs()
    private fun places() = data.arr("Places").objs()
    private fun offset(o: Order) = ZoneOffset.ofTotalSeconds(region(o.regionId).int("UtcOffset"))

    companion object {
        /** Starts the stand-in on 127.0.0.1:[port] (0 = any free port) with the fixed data of [dataFile]. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 8089, dataFile: File = File(System.getProperty("backend.data") ?: "stubs/backend/data.json")): Backend =
            Backend(JsonParser.parseString(dataFile.readText()).asJsonObject, port)

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toIntOrNull() ?: System.getProperty("backend.port")?.toIntOrNull() ?: 8089
            val backend = start(port)
            println("[backend] stand-in listening on ${backend.url} (client and PS APIs); SMS codes are printed here")
            Thread.currentThread().join()
        }

        private fun header(status: Int, msg: String, action: Int = 0) = obj("Action" to action.toString(), "Msg" to msg, "Status" to status.toString())
        private fun ok() = header(10, "")

        private fun obj(vararg p: Pair<String, Any?>) = JsonObject().apply { p.forEach { (k, v) -> add(k, el(v)) } }
        private fun el(v: Any?): JsonElement = when (v) {
            null -> JsonNull.INSTANCE
            is JsonElement -> v
            is String -> JsonPrimitive(v)
            is Number -> JsonPrimitive(v)
            is Boolean -> JsonPrimitive(v)
            is Iterable<*> -> JsonArray().apply { v.forEach { add(el(it)) } }
            else -> JsonPrimitive(v.toString())
        }

        private fun JsonObject?.str(k: String): String = this?.get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        private fun JsonObject?.int(k: String): Int = str(k).toDoubleOrNull()?.toInt() ?: 0
        private fun JsonObject?.dbl(k: String): Double = str(k).toDoubleOrNull() ?: 0.0
        private fun JsonObject?.o(k: String): JsonObject = this?.get(k)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        private fun JsonObject?.arr(k: String): JsonArray = this?.get(k)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
        private fun JsonArray.objs(): List<JsonObject> = filter { it.isJsonObject }.map { it.asJsonObject }

        private fun addr(vararg p: Pair<String, String>) = Addr().apply { p.forEach { (k, v) -> if (v.isNotBlank()) put(k, v) } }
        private fun parts(a: Map<String, String>) = a.filterValues { it.isNotBlank() }.map { (k, v) -> obj("Token" to k, "Value" to v) }
        private fun readParts(arr: JsonArray) = Addr().apply { arr.objs().forEach { if (it.str("Token").isNotEmpty()) put(it.str("Token"), it.str("Value")) } }
        private fun valid(a: Addr) = listOf("RegionId", "DisplayName", "Latitude", "Longitude").all { a[it].orEmpty().isNotBlank() } &&
            a["Latitude"]!!.toDoubleOrNull() != null && a["Longitude"]!!.toDoubleOrNull() != null
        private fun latLng(a: Addr) = doubleArrayOf(a["Latitude"]!!.toDouble(), a["Longitude"]!!.toDouble())

        /** Great-circle distance in metres. */
        private fun dist(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val dLat = Math.toRadians(lat2 - lat1)
            val dLng = Math.toRadians(lng2 - lng1)
            val h = sin(dLat / 2) * sin(dLat / 2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2) * sin(dLng / 2)
            return 2 * 6_371_000 * asin(sqrt(h))
        }

        private fun round6(v: Double) = Math.round(v * 1e6) / 1e6
        private fun sha256(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
        private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
        private fun params(q: String?) = q.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        private fun luhn(pan: String) = pan.reversed().mapIndexed { i, ch -> (ch - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }.sum() % 10 == 0

        /** A one-colour PNG, written by hand (no image library). */
        private fun png(w: Int, h: Int, rgb: Int): ByteArray {
            val raw = ByteArrayOutputStream()
            repeat(h) { raw.write(0); repeat(w) { raw.write(rgb shr 16 and 255); raw.write(rgb shr 8 and 255); raw.write(rgb and 255) } }
            val packed = ByteArrayOutputStream().also { DeflaterOutputStream(it).use { d -> d.write(raw.toByteArray()) } }.toByteArray()
            val out = ByteArrayOutputStream()
            val dout = DataOutputStream(out)
            dout.write(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10))
            fun chunk(type: String, body: ByteArray) {
                val t = type.toByteArray()
                dout.writeInt(body.size); dout.write(t); dout.write(body)
                dout.writeInt(CRC32().apply { update(t); update(body) }.value.toInt())
            }
            chunk("IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(8.toByte()).put(2.toByte()).put(0.toByte()).put(0.toByte()).put(0.toByte()).array())
            chunk("IDAT", packed)
            chunk("IEND", ByteArray(0))
            return out.toByteArray()
        }
    }
}
