// Replacement backend: the data files and the state that requests change (members, bookings,
// pre-bookings, sign-in tokens), kept in memory; a fresh server starts again from the files.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

internal class Store {
    val content: JsonObject = load("content.json")
    val labels: JsonObject = load("labels.json", dates = false)
    val places: List<JsonObject> = load("places.json").objs("places")
    private val hotelsFile = load("hotels.json")
    val hotels: List<JsonObject> = hotelsFile.objs("hotels")
    val ratePlans: List<JsonObject> = hotelsFile.objs("ratePlans")
    val pois: List<JsonObject> = hotelsFile.objs("pois")
    val roomOptions: List<JsonObject> = hotelsFile.objs("roomOptions")
    private val availability = load("availability.json")
    val promoCodes: List<JsonObject> = availability.objs("promotionCodes")
    val exchangeRates: List<JsonObject> = availability.objs("exchangeRates")
    val ecerts: MutableList<JsonObject> = availability.objs("ecerts").toMutableList()
    private val offersFile = load("offers.json")
    val offers: List<JsonObject> = offersFile.objs("offers")
    val offerGeo: JsonObject = offersFile.o("geo") ?: JsonObject()
    val members: MutableList<JsonObject> = load("members.json").objs("members").toMutableList()
    val bookings: MutableList<JsonObject> = load("bookings.json").objs("bookings").toMutableList()

    val preBookings = mutableMapOf<String, JsonObject>()
    val tokens = mutableMapOf<String, Pair<String, Long>>()
    val adjustments = mutableMapOf<String, JsonObject>()
    val offerRegistrations = mutableSetOf<String>()
    val newsletterGuests = mutableListOf<JsonObject>()
    private var nextBooking = bookings.maxOf { it.text("bookingId").toLong() } + 1

    fun newBookingId(): String = (nextBooking++).toString()

    fun newId(): String = UUID.randomUUID().toString()

    fun hotel(code: String): JsonObject =
        hotels.firstOrNull { it.text("code").equals(code, ignoreCase = true) }
            ?: notFound("problem:hotel-not-found", "no hotel $code")

    fun hotelOrNull(code: String): JsonObject? = hotels.firstOrNull { it.text("code").equals(code, ignoreCase = true) }

    fun place(id: String): JsonObject =
        places.firstOrNull { it.text("placeId") == id || it.text("code").equals(id, ignoreCase = true) }
            ?: notFound("problem:invalid-search-parameter", "no place $id")

    fun country(code: String): JsonObject? = content.objs("countries").firstOrNull { it.text("code").equals(code, ignoreCase = true) }

    companion object {
        private val relativeDay = Regex("""today([+-]\d+)?(T.*)?""")

        /** A data file from stubs/resources/backend, with its "today+N" dates made absolute. */
        fun load(name: String, dates: Boolean = true): JsonObject {
            val stream = Store::class.java.getResourceAsStream("/backend/$name")
                ?: error("backend data file $name is not on the classpath")
            val json = parseJson(stream.reader(Charsets.UTF_8).readText())
            return (if (dates) resolveDates(json) else json).asJsonObject
        }

        private fun resolveDates(e: JsonElement): JsonElement = when {
            e.isJsonObject -> JsonObject().also { o -> e.asJsonObject.entrySet().forEach { (k, v) -> o.add(k, resolveDates(v)) } }
            e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(resolveDates(it)) } }
            e.isJsonPrimitive && e.asJsonPrimitive.isString -> relativeDay.matchEntire(e.asString)?.let { m ->
                val day = LocalDate.now().plusDays(m.groupValues[1].ifEmpty { "0" }.toLong())
                JsonPrimitive(day.toString() + m.groupValues[2])
            } ?: e
            else -> e
        }
    }
}

/** Picks one language from {"@en": ..., "@de": ...} objects, falling back to English. */
internal fun localize(e: JsonElement, lang: String): JsonElement = when {
    e.isJsonObject -> {
        val o = e.asJsonObject
        if (o.size() > 0 && o.keySet().all { it.startsWith("@") }) localize(o.get("@$lang") ?: o.get("@en") ?: o.entrySet().first().value, lang)
        else JsonObject().also { c -> o.entrySet().forEach { (k, v) -> c.add(k, localize(v, lang)) } }
    }
    e.isJsonArray -> JsonArray().also { a -> e.asJsonArray.forEach { a.add(localize(it, lang)) } }
    else -> e
}

internal fun date(s: String?): LocalDate? = s?.takeIf { it.isNotBlank() }?.let {
    runCatching { LocalDate.parse(it.take(10)) }.getOrNull()
}

internal fun dateReq(s: String?, name: String): LocalDate =
    date(s) ?: badRequest("problem:invalid-search-parameter", "$name must be a date yyyy-MM-dd, got $s")

internal fun now(): LocalDateTime = LocalDateTime.now()

/** Great-circle distance in km between two {latitude, longitude} objects. */
internal fun distanceKm(a: JsonObject, b: JsonObject): Double = distanceKm(
    a.dbl("latitude") ?: 0.0, a.dbl("longitude") ?: 0.0, b.dbl("latitude") ?: 0.0, b.dbl("longitude") ?: 0.0)

internal fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val r = Math.toRadians(1.0)
    val h = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lon2 - lon1) * r / 2).pow(2)
    return 2 * 6371.0 * asin(sqrt(h))
}

internal fun distance(km: Double) = obj("km" to round1(km), "miles" to round1(km / 1.609344))

internal fun round1(d: Double) = Math.round(d * 10) / 10.0

internal fun round2(d: Double) = Math.round(d * 100) / 100.0
