// Replacement backend: destination search (autocomplete over places and hotels, places, regions,
// hotels near a place or a point) and the offers query.
package backend

import com.google.gson.JsonObject
import java.text.Normalizer
import java.time.LocalDate

private val americas = setOf("US", "CA", "MX", "BR", "AR", "CL", "CO", "PE")

private fun norm(s: String): String =
    Normalizer.normalize(s, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase().replace(Regex("[^a-z0-9]+"), " ").trim()

/** Every word of the query starts a word of the text, or the whole query is inside it. */
private fun matches(query: String, text: String): Boolean {
    val q = norm(query)
    val t = norm(text)
    if (q.isEmpty()) return false
    val words = t.split(' ')
    return t.contains(q) || q.split(' ').all { w -> words.any { it.startsWith(w) } }
}

private fun region(countryCode: String?) = if (countryCode?.uppercase() in americas) "AMER" else "RoW"

internal fun Store.hotelSearchResult(h: JsonObject): JsonObject {
    val a = h.o("address")!!
    val city = places.firstOrNull { it.text("type") == "city" && it.text("code") == h.text("cityCode") }
    val state = places.firstOrNull { it.text("type") == "state" && it.text("stateCode") == a.str("stateCode") && a.str("stateCode") != null }
    val country = places.firstOrNull { it.text("type") == "country" && it.text("countryCode") == a.text("countryCode") }
    fun geo(p: JsonObject?, name: String?, code: String?) =
        if (name == null) null else obj("name" to name, "code" to (code ?: ""), "url" to p?.let { "/en-us/destinations/${it.text("placeId")}" })
    return obj(
        "name" to h.text("name"), "code" to h.text("code"),
        "location" to obj("city" to a.get("city"), "country" to a.get("country"), "state" to a.get("state")),
        "locationExtended" to obj("city" to geo(city, a.str("city"), h.str("cityCode")), "state" to geo(state, a.str("state"), a.str("stateCode")),
            "country" to geo(country, a.str("country"), a.str("countryCode"))),
        "status" to h.o("hotelStatus")?.get("code"),
    )
}

private fun single(p: JsonObject) = obj("name" to p.text("name"), "placeId" to p.text("placeId"), "type" to p.text("type"), "code" to p.get("code"))

private fun Store.liteHotels(lat: Double, lon: Double, centre: JsonObject?, radiusKm: Double): JsonObject {
    val near = hotelsNear(lat, lon, radiusKm)
    return obj(
        "hotels" to near.map { (h, km) ->
            obj("name" to h.text("name"), "code" to h.text("code"), "address" to h.o("address"), "coordinates" to h.o("coordinates"),
                "distance" to distance(km), "shortDescription" to shortDescription(h), "image" to h.o("image"), "overviewPath" to "https://www.hotels.example" + h.text("overviewPath"))
        },
        "centerDetails" to centre, "centerCoordinates" to obj("latitude" to lat, "longitude" to lon), "found" to near.isNotEmpty(),
    )
}

internal fun searchRoutes(): List<Route> = hotelRoutes() + listOf(
    Route("GET", "/zimba-api/autocomplete/{text}") { req ->
        val text = req.params.getValue("text")
        val q = norm(text)
        obj(
            "places" to req.store.places.filter { matches(text, it.text("name") + " " + it.text("secondary")) }.map { p ->
                val at = norm(p.text("name")).indexOf(q)
                obj("name" to listOfNotNull(p.text("name"), p.str("secondary")).joinToString(", "), "place_id" to p.text("placeId"),
                    "formatting" to obj("main_text" to p.text("name"),
                        "main_text_matched_substrings" to if (at >= 0) listOf(obj("length" to q.length, "offset" to at)) else emptyList(),
                        "secondary_text" to p.get("secondary")),
                    "types" to p.a("types"))
            },
            "hotels" to req.store.hotels.filter { h ->
                matches(text, h.text("name")) || matches(text, h.o("address")!!.text("city"))
            }.map { req.store.hotelSearchResult(it) },
        )
    },
    Route("GET", "/zimba-api/find/hotels") { req ->
        val path = req.qReq("overviewPath").trimEnd('/')
        obj("hotels" to req.store.hotels.filter { it.text("overviewPath").trimEnd('/').endsWith(path.substringAfter("/hotels/").let { p -> "/hotels/$p" }) }
            .map { req.store.hotelSearchResult(it) })
    },
    Route("GET", "/zimba-api/find/place/{placeId}") { req ->
        val p = req.store.place(req.params.getValue("placeId"))
        obj("placeId" to p.text("placeId"), "name" to p.text("name"), "type" to p.text("type"))
    },
    Route("GET", "/zimba-api/find/place/{placeId}/country") { req ->
        obj("destinationType" to region(req.store.place(req.params.getValue("placeId")).str("countryCode")))
    },
    Route("GET", "/zimba-api/find/{longitude}/{latitude}/country") { req ->
        val lon = req.params.getValue("longitude").toDoubleOrNull() ?: badRequest("problem:invalid-search-parameter", "bad longitude")
        obj("destinationType" to if (lon < -25.0) "AMER" else "RoW")
    },
    Route("GET", "/zimba-api/places-near-place/{placesId}") { req ->
        val p = req.store.place(req.params.getValue("placesId"))
        val cities = req.store.places.filter { it.text("type") == "city" }
        val children = when (p.text("type")) {
            "country" -> cities.filter { it.text("countryCode") == p.text("countryCode") }
            "state" -> cities.filter { it.text("stateCode") == p.text("stateCode") && it.text("countryCode") == p.text("countryCode") }
            "city" -> listOf(p)
            else -> cities.sortedBy { distanceKm(it.o("coordinates")!!, p.o("coordinates")!!) }.take(1)
        }.filter { req.store.hotelsOfPlace(it).isNotEmpty() }
        obj("place" to single(p), "places" to children.map { single(it) })
    },
    Route("GET", "/zimba-api/row-hotels-near-place/{placeId}") { req ->
        val p = req.store.place(req.params.getValue("placeId"))
        val c = p.o("coordinates")!!
        req.store.liteHotels(c.dbl("latitude")!!, c.dbl("longitude")!!, obj("name" to p.text("name"), "placeId" to p.text("placeId")), p.dbl("radiusKm") ?: 30.0)
    },
    Route("GET", "/zimba-api/row-hotels-near-me/{longitude}/{latitude}") { req ->
        val lon = req.params.getValue("longitude").toDoubleOrNull() ?: badRequest("problem:invalid-search-parameter", "bad longitude")
        val lat = req.params.getValue("latitude").toDoubleOrNull() ?: badRequest("problem:invalid-search-parameter", "bad latitude")
        req.store.liteHotels(lat, lon, null, 50.0)
    },
    Route("GET", "/zimba-api/query/offers") { req -> req.store.queryOffers(req) },
)

/** The offers query: filters, order and paging over the offers file, with the geography the app builds its filters from. */
private fun Store.queryOffers(req: Req): JsonObject {
    val today = LocalDate.now()
    val codes = req.qList("code").mapNotNull { it.toIntOrNull() }
    val brands = req.qList("brand")
    val categories = req.qList("category")
    val priorities = req.qList("priority")
    val hotel = req.q("hotelCode")?.takeIf { it.isNotBlank() }
    val start = date(req.q("bookingStartDate"))
    val end = date(req.q("bookingEndDate"))
    val cityCodes = offerGeo.o("cities")!!.entrySet().associate { it.key to it.value.asJsonObject.text("cityCode") }
    fun hotelsOf(o: JsonObject) = o.strs("hotelCodes").mapNotNull { hotelOrNull(it) }
    fun zimbaCity(h: JsonObject) = cityCodes.entries.firstOrNull { it.value == h.text("cityCode") }?.key
    var list = offers.filter { o ->
        val hs = hotelsOf(o)
        (date(o.str("unpublishedDate"))?.isAfter(today) ?: true) &&
            (codes.isEmpty() || o.int("code") in codes || o.int("cmsId") in codes) &&
            (hotel == null || o.strs("hotelCodes").any { it.equals(hotel, true) }) &&
            (brands.isEmpty() || hs.any { h -> h.text("brand") in brands }) &&
            (categories.isEmpty() || o.strs("categories").any { it in categories }) &&
            (priorities.isEmpty() || priorities.any { p -> p == o.int("priority").toString() || p.equals("featured", true) && o.bool("featured") }) &&
            (req.q("country").isNullOrBlank() || hs.any { it.o("address")!!.text("countryCode").equals(req.q("country"), true) }) &&
            (req.q("state").isNullOrBlank() || hs.any { h -> zimbaCity(h)?.let { c -> offerGeo.o("cities")!!.o(c)!!.text("countryOrStateCode") }.equals(req.q("state"), true) }) &&
            (req.q("city").isNullOrBlank() || hs.any { zimbaCity(it).equals(req.q("city"), true) }) &&
            (req.qBool("rewards") == null || o.bool("rewards") == req.qBool("rewards")) &&
            (start == null || !date(o.str("bookingEndDate"))!!.isBefore(start)) &&
            (end == null || !date(o.str("bookingStartDate"))!!.isAfter(end)) &&
            (req.q("detailPageUrl").isNullOrBlank() || o.text("detailPageUrl").trimEnd('/') == req.q("detailPageUrl")!!.replaceFirst("/app-", "/").trimEnd('/')) &&
            (req.qBool("showAppOnly") == true || !o.bool("appOnly"))
    }
    // sort lists offer types in the order wanted ("single", "multi", ...); otherwise offers go by priority.
    val typeOrder = req.qList("sort").map { it.lowercase() }
    list = list.sortedWith(compareBy<JsonObject>({ typeOrder.indexOf(it.text("type").lowercase()).let { i -> if (i < 0) typeOrder.size else i } }, { it.int("priority") }))
    val total = list.size
    // offset counts pages of limit offers (0, 1, 2 ...), as the app pages.
    val offset = req.qInt("offset") ?: 0
    val limit = listOfNotNull(req.qInt("limit"), req.qInt("maxOffers")).minOrNull() ?: total
    val page = list.drop(offset * limit).take(limit)
    // all=true asks for the geography of every matching offer, not only of this page.
    val hs = (if (req.qBool("all") == true) list else page).flatMap { hotelsOf(it) }.distinct()
    val cities = hs.mapNotNull { zimbaCity(it) }.distinct().associateWith { offerGeo.o("cities")!!.o(it)!!.without("cityCode") }
    val countries = hs.map { it.o("address")!!.text("countryCode") }.distinct().mapNotNull { c -> offerGeo.o("countries")!!.o(c)?.let { c to it } }.toMap()
    val states = cities.values.map { it.text("countryOrStateCode") }.distinct().mapNotNull { s -> offerGeo.o("states")!!.o(s)?.let { s to it } }.toMap()
    val regions = countries.values.map { it.text("regionCode") }.distinct().mapNotNull { r -> offerGeo.o("regions")!!.o(r)?.let { r to it } }.toMap()
    return obj(
        "brands" to page.flatMap { it.strs("brands") }.distinct(),
        "categories" to page.flatMap { it.strs("categories") }.distinct(),
        "cities" to cities, "regions" to regions, "countries" to countries, "states" to states,
        "hotels" to hs.associate { h ->
            val city = zimbaCity(h)
            h.text("code") to obj("code" to h.text("code"), "name" to h.text("name"), "brand" to h.text("brand"), "overviewPath" to h.text("overviewPath"),
                "franchise" to false, "cityCode" to (city ?: ""), "countryOrStateCode" to (city?.let { cities[it]?.text("countryOrStateCode") } ?: h.o("address")!!.text("countryCode")))
        },
        "offers" to page.map { o ->
            o.without("featured", "appOnly").with("started" to !date(o.str("bookingStartDate"))!!.isAfter(today),
                "expired" to date(o.str("reservationEndDate"))!!.isBefore(today))
        },
        "total" to total,
    )
}
