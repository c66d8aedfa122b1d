// Replacement backend: hotel content (hotel, rooms, extras, reviews, restaurants, points of interest)
// and the hotel lists by city, place, point of interest and location.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.math.roundToInt

private val hotelEntityKeys = listOf(
    "name", "nameCrs", "code", "address", "brandExtension", "phone", "email", "theatre", "brand", "checkInTime", "checkOutTime",
    "notificationMessages", "coordinates", "overviewPath", "image", "hotelStatus", "upcomingDate", "tierDiscount", "globalSeo", "galleries",
)

/** The hotel as the app's HotelEntity reads it; videos only when asked for. */
internal fun hotelEntity(h: JsonObject, withVideos: Boolean = true): JsonObject {
    val o = JsonObject()
    hotelEntityKeys.forEach { k -> o.add(k, h.get(k)?.deepCopy() ?: com.google.gson.JsonNull.INSTANCE) }
    if (!withVideos) o.add("galleries", arr(h.objs("galleries").map { g ->
        g.with("gallery" to g.objs("gallery").filterNot { it.text("mimeType").startsWith("video") })
    }))
    return o
}

internal fun shortDescription(h: JsonObject) = h.o("summary")?.get("shortDescription") ?: "".toJson()

/** Reference point for a hotel's distance: the centre of its city. */
internal fun Store.cityCentre(h: JsonObject): JsonObject =
    places.firstOrNull { it.text("type") == "city" && it.text("code") == h.text("cityCode") }?.o("coordinates") ?: h.o("coordinates")!!

internal fun Store.hotelDestination(h: JsonObject, centre: JsonObject) = obj(
    "address" to h.o("address")?.let { a -> listOfNotNull(a.str("street"), a.str("zip")?.let { "$it ${a.text("city")}" } ?: a.str("city")).joinToString(", ") },
    "fullAddress" to h.o("address"), "brand" to h.get("brand"), "code" to h.text("code"), "coordinates" to h.o("coordinates"),
    "image" to h.o("image"), "name" to h.text("name"), "overviewPath" to h.text("overviewPath"), "shortDescription" to shortDescription(h),
    "distance" to distance(distanceKm(centre, h.o("coordinates")!!)), "types" to h.a("types"), "theatre" to h.text("theatre"),
    "upcomingDate" to h.get("upcomingDate"), "temporaryMessage" to h.objs("notificationMessages").firstOrNull()?.get("text"),
    "recommendation" to h.get("recommendation"), "hotelStatus" to h.o("hotelStatus"), "services" to services(h),
    "memberOnlyRate" to h.bool("memberOnlyRate"), "tierDiscount" to h.get("tierDiscount"), "globalSeo" to h.get("globalSeo"),
    "brandExtension" to h.o("brandExtension"),
)

internal fun services(h: JsonObject) = h.objs("services").map { obj("code" to it.text("code"), "name" to it.get("name")) }

internal fun destinationLocation(p: JsonObject) = obj(
    "city" to p.text("name"), "cityCode" to p.text("code"), "country" to p.text("country"), "countryCode" to p.text("countryCode"),
    "state" to p.get("state"), "stateCode" to p.get("stateCode"),
)

internal fun Store.hotelsNear(lat: Double, lon: Double, radiusKm: Double) =
    hotels.map { it to distanceKm(lat, lon, it.o("coordinates")!!.dbl("latitude")!!, it.o("coordinates")!!.dbl("longitude")!!) }
        .filter { it.second <= radiusKm }.sortedBy { it.second }

/** Hotels of a place: by city code, state or country, else within the place's radius. */
internal fun Store.hotelsOfPlace(p: JsonObject): List<JsonObject> = when (p.text("type")) {
    "city" -> hotels.filter { it.text("cityCode") == p.text("code") }
    "state" -> hotels.filter { it.o("address")?.str("stateCode") == p.text("stateCode") && it.o("address")?.str("countryCode") == p.text("countryCode") }
    "country" -> hotels.filter { it.o("address")?.str("countryCode") == p.text("countryCode") }
    else -> p.o("coordinates")!!.let { c -> hotelsNear(c.dbl("latitude")!!, c.dbl("longitude")!!, p.dbl("radiusKm") ?: 20.0).map { it.first } }
}

private fun ratingTypes() = listOf(5 to "excellent", 4 to "very-good", 3 to "average", 2 to "poor", 1 to "terrible")

/** Rating from the reviews: average rounded to half a bubble, and the count. */
internal fun rating(reviews: List<JsonObject>) = obj(
    "bubbleRating" to if (reviews.isEmpty()) 0.0 else (reviews.map { it.dbl("rating")!! }.average() * 2).roundToInt() / 2.0,
    "reviewCount" to reviews.size,
)

internal fun reviewsSummary(reviews: List<JsonObject>, h: JsonObject?): JsonObject {
    val r = rating(reviews)
    val subRatings = reviews.flatMap { it.objs("travelerSubRatings") }.groupBy { it.text("name") }
        .map { (name, list) -> obj("name" to name, "rating" to round1(list.map { it.dbl("rating")!! }.average())) }
    return obj(
        "bubbleRating" to r.get("bubbleRating"), "reviewCount" to r.get("reviewCount"),
        "tripAdvisorUrl" to (h?.str("tripAdvisorUrl") ?: "{base}pages/reviews"),
        "ranking" to (h?.o("ranking") ?: obj("position" to 0, "total" to 0, "city" to "")),
        "awards" to (h?.a("tripAdvisorAwards") ?: JsonArray()),
        "travelerRatings" to ratingTypes().map { (n, id) -> obj("rating" to id, "count" to reviews.count { it.dbl("rating")!!.roundToInt() == n }) },
        "travelerTypes" to listOf("business", "couples", "solo", "family", "friends").map { t ->
            obj("id" to t, "name" to t.replaceFirstChar { it.uppercase() }, "count" to reviews.count { it.str("travelerType") == t })
        },
        "travelerSubRatings" to subRatings,
        "images" to reviews.mapNotNull { it.str("image") },
        "roomTips" to (h?.a("roomTips") ?: JsonArray()),
    )
}

private val languageNames = mapOf("en" to "English", "de" to "German", "es" to "Spanish", "no" to "Norwegian")

private fun reviewLanguageKey(lang: String) = when (lang) { "en" -> "en-us"; "es" -> "es-xl"; else -> "$lang-$lang" }

private fun Store.poisOf(h: JsonObject, radiusKm: Double = 20.0) =
    pois.map { it to distanceKm(h.o("coordinates")!!, it.o("coordinates")!!) }.filter { it.second <= radiusKm }.sortedBy { it.second }

private fun notifications(h: JsonObject) = obj("notificationMessages" to h.a("notificationMessages"))

private fun Req.hotel() = store.hotel(params.getValue("hotelCode"))

internal fun Store.offersOfHotel(code: String) = offers.filter { code in it.strs("hotelCodes") && date(it.str("unpublishedDate"))?.isAfter(java.time.LocalDate.now()) != false }

internal fun hotelRoutes(): List<Route> = listOf(
    Route("GET", "/content-api/hotels/{hotelCode}") { req -> obj("hotel" to hotelEntity(req.hotel(), req.qBool("galleryWithVideos") ?: false)) },
    Route("GET", "/content-api/hotels") { req ->
        obj("hotels" to req.qList("hotelCodes").mapNotNull { req.store.hotelOrNull(it) }.map { hotelEntity(it) })
    },
    Route("GET", "/content-api/hotels/{hotelCode}/rooms") { req ->
        obj("rooms" to req.hotel().objs("rooms").map { it.without("price", "inventory", "options") })
    },
    Route("GET", "/content-api/hotels/{hotelCode}/extra") { req ->
        val h = req.hotel()
        val videos = req.qBool("galleryWithVideos") ?: false
        obj(
            "summary" to h.o("summary"),
            "images" to h.objs("galleries").flatMap { g ->
                g.objs("gallery").filter { videos || !it.text("mimeType").startsWith("video") }.map { img ->
                    obj("path" to img.text("url"), "category" to g.text("category"), "description" to img.get("title"), "image" to img)
                }
            },
            "services" to h.objs("services").map { it.with("price" to it.get("price"), "description" to it.text("description")) },
            "highlightedServices" to h.get("highlightedServices"), "awards" to h.a("awards"), "notificationMessages" to h.a("notificationMessages"),
            "restaurants" to h.objs("restaurants").map { r ->
                obj("code" to r.text("code"), "image" to r.o("image"), "name" to r.get("name"), "description" to r.get("description"), "openingHours" to r.a("openingHours"))
            },
            "banner" to h.get("banner"),
        )
    },
    Route("GET", "/content-api/hotels/{hotelCode}/rating") { req -> rating(req.hotel().objs("reviews")) },
    Route("GET", "/content-api/multiple-hotels-ratings") { req ->
        obj("hotels" to req.qList("hotelCodes").mapNotNull { req.store.hotelOrNull(it) }.map { obj("code" to it.text("code"), "rating" to rating(it.objs("reviews"))) })
    },
    Route("GET", "/content-api/multiple-hotels-distance") { req ->
        obj("hotels" to req.qList("hotelCodes").mapNotNull { req.store.hotelOrNull(it) }.map {
            obj("code" to it.text("code"), "distance" to distance(distanceKm(req.store.cityCentre(it), it.o("coordinates")!!)))
        })
    },
    Route("GET", "/content-api/hotels/{hotelCode}/reviews-summary") { req -> req.hotel().let { reviewsSummary(it.objs("reviews"), it) } },
    Route("GET", "/content-api/hotels/{hotelCode}/reviewsExtra") { req -> notifications(req.hotel()) },
    Route("GET", "/content-api/hotels/{hotelCode}/reviews") { req ->
        val all = req.hotel().objs("reviews")
        val key = req.header("Accept-Language").orEmpty().lowercase().removePrefix("app-")
        val shown = if (key.isBlank() || key == "all") all else all.filter { it.text("language") == key.take(2) }
        val sorted = when (req.q("sortBy")) {
            "highest" -> shown.sortedByDescending { it.dbl("rating") }
            "lowest" -> shown.sortedBy { it.dbl("rating") }
            "oldest" -> shown.sortedBy { it.text("publicationDate") }
            "answered" -> shown.sortedByDescending { it.has("hotelResponse", true) }
            else -> shown.sortedByDescending { it.text("publicationDate") }
        }
        val offset = req.qInt("offset") ?: 0
        val limit = req.qInt("limit") ?: 10
        obj(
            "reviews" to sorted.drop(offset).take(limit).map { it.without("language", "image") },
            "reviewLanguages" to listOf(obj("key" to "all", "label" to "All languages", "count" to all.size)) +
                all.groupBy { it.text("language") }.map { (l, list) ->
                    obj("key" to reviewLanguageKey(l), "label" to (languageNames[l] ?: l), "count" to list.size)
                },
            "paging" to obj("total" to sorted.size, "offset" to offset, "limit" to limit),
        )
    },
    Route("GET", "/content-api/hotels/{hotelCode}/attractionsExtra") { req ->
        val h = req.hotel()
        notifications(h).with("summary" to obj("title" to "Around ${h.text("name")}",
            "shortDescription" to req.store.poisOf(h).size.let { "$it ${if (it == 1) "place" else "places"} to see near the hotel." }))
    },
    Route("GET", "/content-api/hotels/{hotelCode}/pois") { req ->
        val all = req.store.poisOf(req.hotel())
        val limit = req.qInt("limit") ?: all.size
        obj("pois" to all.take(limit).map { (p, km) -> p.without("code").with("distance" to distance(km)) },
            "paging" to obj("total" to all.size, "offset" to 0, "limit" to limit))
    },
    Route("GET", "/content-api/hotels/{hotelCode}/poi-types") { req ->
        val names = req.store.content.o("poiTypes") ?: JsonObject()
        obj("poiTypes" to req.store.poisOf(req.hotel()).map { it.first.text("type") }.distinct().map {
            obj("type" to it, "name" to (names.str(it) ?: it))
        })
    },
    Route("GET", "/content-api/hotels/pois") { req ->
        val hotels = req.qList("hotelCodes").mapNotNull { req.store.hotelOrNull(it) }
        obj("pois" to req.store.pois.mapNotNull { p ->
            val near = hotels.filter { distanceKm(it.o("coordinates")!!, p.o("coordinates")!!) <= 20.0 }.map { it.text("code") }
            if (near.isEmpty()) null else obj("code" to p.text("code"), "coordinates" to p.o("coordinates"), "hotelCodes" to near, "title" to p.text("name"))
        })
    },
    Route("GET", "/content-api/pois/{poiCode}/related-hotels") { req ->
        val poi = req.store.pois.firstOrNull { it.text("code").equals(req.params["poiCode"], true) }
            ?: notFound("problem:poi-not-found", "no point of interest ${req.params["poiCode"]}")
        val c = poi.o("coordinates")!!
        val near = req.store.hotelsNear(c.dbl("latitude")!!, c.dbl("longitude")!!, 30.0)
        val a = poi.o("address")!!
        obj(
            "centerCoordinates" to c, "hotels" to near.map { req.store.hotelDestination(it.first, c) },
            "destinationLocation" to obj("city" to a.text("city"), "cityCode" to (req.store.hotels.firstOrNull { it.o("address")?.str("city") == a.str("city") }?.text("cityCode") ?: ""),
                "country" to a.text("country"), "countryCode" to a.text("countryCode"), "state" to a.get("state"), "stateCode" to a.get("stateCode")),
            "poiDetails" to obj("code" to poi.text("code"), "name" to poi.text("name"), "type" to poi.text("type"), "coordinates" to c),
        )
    },
    Route("GET", "/content-api/hotels/{hotelCode}/restaurants") { req ->
        val h = req.hotel()
        val code = req.qReq("restaurantCode")
        val r = h.objs("restaurants").firstOrNull { it.text("code").equals(code, true) }
            ?: notFound("problem:restaurant-not-found", "no restaurant $code at ${h.text("code")}")
        obj("restaurant" to obj(
            "notificationMessages" to h.a("notificationMessages"), "hotelName" to h.text("name"), "name" to r.get("name"), "description" to r.get("description"),
            "openingHours" to r.a("openingHours"), "externalImages" to r.a("externalImages"), "menus" to r.a("menus").takeIf { it.size() > 0 }, "phone" to r.get("phone"),
            "email" to r.get("email"), "priority" to (r.int("priority") ?: 0), "tripadvisorCode" to r.get("tripadvisorCode"),
        ))
    },
    Route("GET", "/content-api/restaurants/{restaurantCode}/reviews-summary") { req ->
        // The app asks by the restaurant's TripAdvisor code
        val code = req.params.getValue("restaurantCode")
        val (h, r) = req.store.hotels.flatMap { h -> h.objs("restaurants").map { h to it } }
            .firstOrNull { it.second.text("code").equals(code, true) || it.second.str("tripadvisorCode").equals(code, true) }
            ?: notFound("problem:restaurant-not-found", "no restaurant $code")
        reviewsSummary(r.objs("reviews"), null).with("tripAdvisorUrl" to "{base}pages/reviews-${r.text("code").lowercase()}",
            "ranking" to obj("position" to 1 + h.objs("restaurants").indexOf(r), "total" to 40, "city" to h.o("address")!!.text("city")))
    },
    Route("GET", "/content-api/hotels/{hotelCode}/restaurants-offers") { req ->
        val h = req.hotel()
        val codes = req.store.offersOfHotel(h.text("code")).map { it.int("code") }
        if (codes.isEmpty()) notFound("problem:restaurant-hotel-offers-not-found", "no offers at ${h.text("code")}")
        val props = obj("dynamically" to false, "priorities" to null, "hotelCode" to h.text("code"), "brand" to h.get("brand"), "limit" to codes.size,
            "rewards" to null, "offerCodes" to codes)
        obj("title" to "Dine and stay", "description" to "Offers at ${h.text("name")}", "properties" to props,
            "offers" to listOf(obj("title" to "Dine and stay", "description" to "Offers at ${h.text("name")}", "properties" to props, "targetGroups" to listOf("DEFAULT"))))
    },
    Route("GET", "/content-api/hotels/{hotelCode}/servicesExtra") { req -> req.hotel().let { notifications(it).with(*(it.o("servicesExtra") ?: JsonObject()).entrySet().map { e -> e.key to e.value }.toTypedArray()) } },
    Route("GET", "/content-api/hotels/{hotelCode}/contact") { req ->
        req.hotel().let { notifications(it).with("contacts" to it.a("contacts"), "linkDisputeResolution" to it.get("linkDisputeResolution")) }
    },
    Route("GET", "/content-api/hotels/{hotelCode}/mapExtra") { req -> req.hotel().let { notifications(it).with("howToArrive" to it.a("howToArrive")) } },
    Route("GET", "/content-api/hotels/{hotelCode}/offersExtra") { req ->
        val h = req.hotel()
        val extra = h.o("offersExtra") ?: JsonObject()
        obj(
            "inspireUsLink" to extra.o("inspireUsLink"), "summary" to extra.o("summary"), "notificationMessages" to h.a("notificationMessages"),
            "properties" to listOf(obj("dynamically" to true, "priorities" to null, "hotelCode" to h.text("code"), "brand" to h.get("brand"), "limit" to 10,
                "rewards" to null, "offerCodes" to req.store.offersOfHotel(h.text("code")).map { it.int("code") })),
        )
    },
    Route("GET", "/content-api/destination/city/{cityCode}") { req ->
        val code = req.params.getValue("cityCode")
        val city = req.store.places.firstOrNull { it.text("type") == "city" && it.text("code").equals(code, true) }
            ?: notFound("problem:invalid-search-parameter", "no city $code")
        val inCity = req.store.hotelsOfPlace(city)
        val centre = city.o("coordinates")!!
        val nearby = if (req.qBool("nearby") == true) {
            req.store.hotelsNear(centre.dbl("latitude")!!, centre.dbl("longitude")!!, city.dbl("radiusKm") ?: 30.0).map { it.first }.filter { it !in inCity }
        } else emptyList()
        obj("centerCoordinates" to centre, "hotels" to (inCity + nearby).map { req.store.hotelDestination(it, centre) },
            "matchesSearch" to inCity.isNotEmpty(), "destinationLocation" to destinationLocation(city))
    },
    Route("GET", "/content-api/destination/place/{placesId}") { req ->
        val place = req.store.place(req.params.getValue("placesId"))
        val found = req.store.hotelsOfPlace(place)
        val centre = place.o("coordinates")!!
        obj("centerCoordinates" to centre, "hotels" to found.map { req.store.hotelDestination(it, centre) },
            "matchesSearch" to found.isNotEmpty(), "destinationLocation" to destinationLocation(place))
    },
    Route("GET", "/content-api/location/nearby-hotels") { req ->
        val lat = req.qReq("latitude").toDouble()
        val lon = req.qReq("longitude").toDouble()
        obj("hotels" to req.store.hotelsNear(lat, lon, 50.0).map { (h, km) ->
            obj(
                "name" to h.text("name"), "brand" to h.get("brand"), "distance" to distance(km), "coordinates" to h.o("coordinates"),
                "overviewPath" to h.get("overviewPath"), "services" to services(h), "code" to h.text("code"), "fullAddress" to h.o("address"),
                "shortDescription" to shortDescription(h), "types" to h.a("types"), "image" to h.o("image"), "theatre" to h.text("theatre"),
                "upcomingDate" to h.get("upcomingDate"), "temporaryMessage" to h.objs("notificationMessages").firstOrNull()?.get("text"),
                "hotelStatus" to h.o("hotelStatus"), "tierDiscount" to h.get("tierDiscount"), "globalSeo" to h.get("globalSeo"),
            )
        })
    },
)
