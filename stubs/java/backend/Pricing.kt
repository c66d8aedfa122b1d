// Replacement backend: rates and prices computed from the hotels' room prices and the rate plans
// (nightly rate x nights, weekend and occupancy supplements, discounts, points, taxes, exchange rates).
package backend

import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlin.math.roundToInt

internal data class Occupancy(val adults: Int, val children: Int)

/** Adults and children spread over the rooms, the first rooms taking the remainder. */
internal fun spread(adults: Int, children: Int, rooms: Int): List<Occupancy> = (0 until rooms.coerceAtLeast(1)).map { i ->
    val r = rooms.coerceAtLeast(1)
    Occupancy(adults / r + if (i < adults % r) 1 else 0, children / r + if (i < children % r) 1 else 0)
}

internal fun money(amount: Double, currency: String) =
    obj("amount" to round2(amount), "currency" to currency, "formattedAmount" to "$currency ${"%,.2f".format(java.util.Locale.US, amount)}")

internal fun Store.perUsd(currency: String): Double =
    exchangeRates.firstOrNull { it.text("code").equals(currency, true) }?.dbl("perUsd")
        ?: notFound("problem:invalid-parameter-error", "unknown currency $currency")

internal fun Store.plan(code: String): JsonObject =
    ratePlans.firstOrNull { it.text("code") == code } ?: badRequest("problem:rate-unavailable-for-booking", "no rate plan $code")

internal fun JsonObject.room(id: String): JsonObject =
    objs("rooms").firstOrNull { it.text("id") == id } ?: badRequest("problem:room-closed", "no room $id at ${text("code")}")

/** Rooms of a type still free on a night: inventory less the stored bookings, none on sold-out dates. */
internal fun Store.roomsLeft(h: JsonObject, roomId: String, d: LocalDate, ignoreBooking: String? = null): Int {
    if (h.objs("soldOut").any { !d.isBefore(date(it.str("from"))) && !d.isAfter(date(it.str("to"))) }) return 0
    val booked = bookings.filter { it.text("hotelCode") == h.text("code") && it.text("bookingId") != ignoreBooking }
        .filter { b -> !d.isBefore(date(b.str("checkInDate"))) && d.isBefore(date(b.str("checkOutDate"))) }
        .sumOf { b -> b.objs("rooms").count { it.text("roomCode") == roomId && it.text("status") != "Cancelled" } }
    return (h.room(roomId).int("inventory") ?: 0) - booked
}

internal fun Store.promotion(searchType: String, code: String?, hotelCode: String?): JsonObject? {
    if (searchType !in listOf("pac", "corporateAccount", "travelAgency", "eCert")) return null
    val c = code?.trim().orEmpty()
    if (c.isEmpty()) badRequest("problem:special-rate-code-invalid", "a code is required for $searchType")
    if (searchType == "eCert") {
        val e = ecerts.firstOrNull { it.text("code").equals(c, true) } ?: badRequest("problem:special-rate-code-invalid", "no e-cert $c")
        if (date(e.str("expirationDate"))!!.isBefore(LocalDate.now())) badRequest("problem:special-rate-code-expired", "e-cert $c expired")
        return e
    }
    val p = promoCodes.firstOrNull { it.text("code").equals(c, true) && it.text("searchType").equals(searchType, true) }
        ?: badRequest("problem:special-rate-code-invalid", "$c is not a $searchType code")
    if (date(p.str("validUntil"))!!.isBefore(LocalDate.now())) badRequest("problem:special-rate-code-expired", "$c expired")
    if (hotelCode != null && p.strs("hotels").isNotEmpty() && p.strs("hotels").none { it.equals(hotelCode, true) })
        badRequest("problem:special-rate-code-invalid", "$c is not valid at $hotelCode")
    return p
}

/** A priced stay: one rate plan in one room type for the given occupancies and dates. */
internal class Quote(
    private val store: Store,
    val hotel: JsonObject,
    val plan: JsonObject,
    val room: JsonObject,
    val checkIn: LocalDate,
    val checkOut: LocalDate,
    val occupancies: List<Occupancy>,
    val taxIncluded: Boolean = false,
    val promotion: JsonObject? = null,
    val tierType: String? = null,
    private val discounted: Boolean = true,
) {
    val currency = hotel.text("currency")
    val dates: List<LocalDate> = generateSequence(checkIn) { it.plusDays(1) }.takeWhile { it.isBefore(checkOut) }.toList()
    val kind = plan.str("kind") ?: "cash"
    private val taxRate = hotel.dbl("taxRate") ?: 0.0
    private val tierPercent = if (discounted && plan.text("code") == "MEM" && hotel.bool("tierDiscount")) mapOf("Gold" to 5.0, "Platinum" to 10.0)[tierType] ?: 0.0 else 0.0
    private val discountPercent = if (discounted) (promotion?.dbl("discount") ?: 0.0) + tierPercent else 0.0
    private val freeNights = if (discounted) promotion?.int("freeNights") ?: 0 else 0
    val hasTierDiscount = tierPercent > 0
    /** The factor of the price a discount is shown against: the plan's list rate (Member rate against Flexible). */
    private val listFactor = plan.str("undiscounted")?.let { store.plan(it).dbl("factor") } ?: plan.dbl("factor") ?: 1.0

    private fun base(d: LocalDate, o: Occupancy): Double {
        val weekend = if (d.dayOfWeek == DayOfWeek.FRIDAY || d.dayOfWeek == DayOfWeek.SATURDAY) 1.1 else 1.0
        return room.dbl("price")!! * weekend * (1 + 0.1 * (o.adults - 1).coerceAtLeast(0) + 0.05 * o.children)
    }

    /** Cash for one room on one night before tax; null for a points-only rate. */
    fun cash(d: LocalDate, o: Occupancy, undiscounted: Boolean = false): Double? = when (kind) {
        "points" -> null
        "cashAndPoints" -> round2(base(d, o) * 0.4)
        else -> round2(base(d, o) * if (undiscounted) listFactor else plan.dbl("factor")!! * (1 - discountPercent / 100))
    }

    fun points(d: LocalDate, o: Occupancy, undiscounted: Boolean = false): Int? {
        if (kind == "cash") return null
        val cheapest = hotel.objs("rooms").minOf { it.dbl("price")!! }
        var p = hotel.dbl("pointsPerNight")!! * room.dbl("price")!! / cheapest * (if (o.adults > 2) 1.2 else 1.0)
        if (plan.bool("saver") && !undiscounted) p *= 0.7
        if (kind == "cashAndPoints") p /= 2
        return ((p / 500).roundToInt() * 500)
    }

    private fun shown(cash: Double) = if (taxIncluded) round2(cash * (1 + taxRate)) else cash

    fun nightCash(i: Int, o: Occupancy): Double? = cash(dates[i], o)?.let { if (i < freeNights) 0.0 else it }

    fun roomCash(o: Occupancy) = dates.indices.sumOf { nightCash(it, o) ?: 0.0 }

    fun roomPoints(o: Occupancy) = dates.sumOf { points(it, o) ?: 0 }

    val totalCash get() = occupancies.sumOf { roomCash(it) }
    val totalPoints get() = occupancies.sumOf { roomPoints(it) }

    fun roomsLeft(ignoreBooking: String? = null) = dates.minOfOrNull { store.roomsLeft(hotel, room.text("id"), it, ignoreBooking) } ?: 0

    fun fits(o: Occupancy) = o.adults <= room.o("occupancy")!!.int("maxAdults")!! && o.children <= room.o("occupancy")!!.int("maxChildren")!!

    val identifier get() = "${plan.text("code")}:${room.text("id")}"

    fun conditions(): JsonObject {
        val days = plan.int("cancelDays")
        val deadline = days?.let { checkIn.minusDays(it.toLong()) }?.takeIf { !it.isBefore(LocalDate.now()) }
        val types = mutableListOf<String>()
        val policies = mutableListOf<String>()
        if (deadline != null) {
            types += "FREE_CANCELLATION_BEFORE"
            policies += "Free cancellation until 6 pm hotel time on $deadline."
            policies += "Later cancellations are charged the first night."
        } else if (days == null) {
            types += "NO_REFUNDABLE"
            policies += "This rate cannot be cancelled, changed or refunded."
        } else policies += "The free cancellation period has passed; cancelling is charged the first night."
        if (!plan.bool("prepay") && kind == "cash") types += "PAY_AT_PROPERTY"
        if (plan.bool("breakfast")) types += "BREAKFAST_INCLUDED"
        return obj(
            "cancellationPoliciesExtended" to obj("freeCancellationUpTo" to deadline?.let { "${it}T18:00:00" }, "policies" to policies, "types" to types),
            "features" to listOfNotNull(plan.str("description"), if (plan.bool("breakfast")) "Breakfast included" else null),
            "guaranteePolicies" to listOf(when {
                kind != "cash" -> "The points are deducted when you book."
                plan.bool("prepay") -> "The full amount is charged when you book."
                else -> "A credit card guarantees the booking; you pay at the hotel."
            }),
            "instructions" to listOf("Check-in from ${hotel.text("checkInTime")}, check-out until ${hotel.text("checkOutTime")}."),
        )
    }

    private fun nightRate() = obj("identifier" to identifier, "type" to if (plan.bool("saver")) "saver" else "standard")

    /** The rate as RatesResponse lists it: average per room and night, and each night. */
    fun rateEntity(matchesSearch: Boolean, left: Int): JsonObject {
        val o = occupancies.first()
        fun pricing(cash: Double?, full: Double?, undiscounted: Double?, points: Int?, undiscountedPoints: Int?) = obj(
            "price" to cash?.let {
                money(shown(it), currency).with("fullAmount" to full?.let { f -> round2(shown(f)) },
                    "undiscountedAmount" to undiscounted?.takeIf { u -> u > it }?.let { u -> round2(shown(u)) },
                    "formattedUndiscountedAmount" to undiscounted?.takeIf { u -> u > it }?.let { u -> money(shown(u), currency).text("formattedAmount") })
            },
            "pointsExtended" to points?.let { obj("points" to it, "undiscountedPoints" to undiscountedPoints?.takeIf { u -> u > it }) },
            "taxIncluded" to taxIncluded,
        )
        val n = dates.size
        val avgCash = if (kind == "points") null else roomCash(o) / n
        val avgUndiscounted = if (kind == "points") null else dates.sumOf { cash(it, o, undiscounted = true)!! } / n
        val avgPoints = if (kind == "cash") null else roomPoints(o) / n
        val avgUndiscountedPoints = if (kind == "cash") null else dates.sumOf { points(it, o, undiscounted = true)!! } / n
        val undiscountedPlan = plan.str("undiscounted")?.let { store.plan(it) }
        return obj(
            "identifier" to identifier, "accessible" to room.strs("options").contains("ACC"), "name" to plan.text("name"), "roomId" to room.text("id"),
            "category" to plan.text("category"),
            "averagePricing" to pricing(avgCash, avgCash?.times(n), avgUndiscounted, avgPoints, avgUndiscountedPoints),
            "nights" to dates.mapIndexed { i, d ->
                obj("date" to d.toString(), "pricing" to pricing(nightCash(i, o), null, cash(d, o, true), points(d, o), points(d, o, true)), "rate" to nightRate())
            },
            "conditions" to conditions(), "breakfastIncluded" to plan.bool("breakfast"),
            "numberOfRoomsLeft" to left.takeIf { it <= 3 }, "commissionPercentage" to promotion?.int("commission"),
            "undiscountedRate" to undiscountedPlan?.let {
                Quote(store, hotel, it, room, checkIn, checkOut, occupancies, taxIncluded, null, null, false).rateEntity(false, left).with("undiscountedRate" to null)
            },
            "matchesSearch" to matchesSearch, "description" to plan.get("description"),
            "code" to (promotion?.str("code") ?: plan.text("code")),
            "tierDiscount" to if (hasTierDiscount) obj("tierType" to tierType) else null,
            "memberOnly" to plan.bool("memberOnly"),
        )
    }

    /** The rate as the checkout and booking screens read it (CheckoutRateEntity). */
    fun checkoutRate(): JsonObject {
        val o = occupancies.first()
        return obj(
            "identifier" to identifier, "name" to plan.text("name"), "type" to if (plan.bool("prepay")) "prepay" else null,
            "code" to (promotion?.str("code") ?: plan.text("code")),
            "nights" to dates.mapIndexed { i, d ->
                obj("date" to d.toString(), "pricing" to obj("price" to nightCash(i, o)?.let { money(shown(it), currency) }, "points" to points(d, o), "taxIncluded" to taxIncluded),
                    "rate" to nightRate())
            },
            "conditions" to conditions(), "breakfastIncluded" to plan.bool("breakfast"), "sourceOfBusiness" to "app-android", "marketCode" to plan.text("marketCode"),
        )
    }

    fun fullCash(o: Occupancy) = dates.sumOf { cash(it, o) ?: 0.0 }

    val taxRateOf get() = taxRate

    fun priceSummary() = backend.priceSummary(listOf(this))
}

/** Totals per room, taxes, the hotel's city fee, e-cert savings and points, over one quote per room type. */
internal fun priceSummary(quotes: List<Quote>): JsonObject {
    val first = quotes.first()
    val currency = first.currency
    val cashRate = first.kind != "points"
    val sub = quotes.sumOf { it.totalCash }
    val fullSub = quotes.sumOf { q -> q.occupancies.sumOf { q.fullCash(it) } }
    val taxes = round2(sub * first.taxRateOf)
    val rooms = quotes.sumOf { it.occupancies.size }
    val fees = round2((first.hotel.dbl("cityTax") ?: 0.0) * first.dates.size * rooms)
    val nights = first.dates.size * rooms
    val points = if (first.kind == "cash") null else quotes.sumOf { it.totalPoints }
    return obj(
        "hotelCurrency" to currency,
        "roomPrices" to quotes.flatMap { q ->
            q.occupancies.map { o -> obj("priceV2" to if (cashRate) money(q.roomCash(o), currency) else null, "points" to if (q.kind == "cash") null else q.roomPoints(o)) }
        },
        "taxesV2" to money(taxes, currency), "additionalFeesV2" to money(fees, currency),
        "totalWithTaxV2" to money(sub + taxes + fees, currency),
        "totalPoints" to points, "averageNightlyPoints" to points?.let { it / nights },
        "averageNightlyPriceV2" to if (cashRate) money(sub / nights, currency) else null,
        "subtractedEcertPrice" to if (fullSub > sub) money(fullSub - sub, currency) else null,
        "stayOptionsPrice" to emptyList<Any>(),
    )
}

/** The plans a search shows, each with whether it matches the search type. */
internal fun Store.plansFor(searchType: String, saver: Boolean): List<Pair<JsonObject, Boolean>> {
    val type = searchType.ifBlank { "lowest" }
    return when (type) {
        "rewardsRedemption" -> ratePlans.filter { "rewardsRedemption" in it.strs("searchTypes") && (saver || !it.bool("saver")) }.map { it to true }
        "rewardsRedemptionSaver" -> ratePlans.filter { "rewardsRedemptionSaver" in it.strs("searchTypes") }.map { it to true }
        "lowest", "member" -> ratePlans.filter { "lowest" in it.strs("searchTypes") }.map { it to true }
        else -> ratePlans.filter { type in it.strs("searchTypes") }.map { it to true } +
            ratePlans.filter { "lowest" in it.strs("searchTypes") && type !in it.strs("searchTypes") }.map { it to false }
    }
}

internal class Search(
    val hotel: JsonObject, val checkIn: LocalDate, val checkOut: LocalDate, val occupancies: List<Occupancy>, val searchType: String,
    val promoCode: String?, val taxIncluded: Boolean, val saver: Boolean, val tierType: String?,
)

/** Every bookable rate for a search, cheapest first within each category. */
internal fun Store.rates(s: Search): List<JsonObject> {
    if (!s.checkOut.isAfter(s.checkIn)) badRequest("problem:invalid-search-parameter", "check-out must be after check-in")
    if (s.checkIn.isBefore(LocalDate.now())) badRequest("problem:invalid-search-parameter", "check-in is in the past")
    val promotion = promotion(s.searchType, s.promoCode, s.hotel.text("code"))
    return s.hotel.objs("rooms").flatMap { room ->
        // A hotel without a points price per night has no rewards-redemption plans
        plansFor(s.searchType, s.saver).filter { (plan, _) -> (plan.str("kind") ?: "cash") == "cash" || s.hotel.has("pointsPerNight", true) }.mapNotNull { (plan, matches) ->
            val q = Quote(this, s.hotel, plan, room, s.checkIn, s.checkOut, s.occupancies, s.taxIncluded, promotion.takeIf { matches }, s.tierType)
            val left = q.roomsLeft()
            if (!s.occupancies.all { q.fits(it) } || left < s.occupancies.size) null
            else if (s.searchType == "eCert" && matches && plan.text("code") != "FLEX") null
            else q.rateEntity(matches, left)
        }
    }.sortedWith(compareBy({ it.text("category") }, { it.o("averagePricing")?.o("price")?.dbl("amount") ?: 0.0 },
        { it.o("averagePricing")?.o("pointsExtended")?.int("points") ?: 0 }))
}

private fun lowestPrice(rates: List<JsonObject>) = rates.filter { it.bool("matchesSearch") }
    .mapNotNull { r -> r.o("averagePricing")?.o("price")?.let { r to it.dbl("amount")!! } }.minByOrNull { it.second }

internal fun availabilityRoutes(): List<Route> = listOf(
    Route("POST", "/availability-api/rates") { req ->
        val b = req.json()
        val h = req.store.hotel(b.text("hotelCode"))
        val rooms = b.int("rooms") ?: 1
        val search = Search(h, dateReq(b.str("checkInDate"), "checkInDate"), dateReq(b.str("checkOutDate"), "checkOutDate"),
            spread(b.int("adults") ?: 1, b.int("children") ?: 0, rooms), b.text("searchType"), b.str("promotionCode"),
            b.bool("taxIncludedRegion"), req.header("Saver").toBoolean(), b.o("tierDiscount")?.str("tierType"))
        obj("rates" to req.store.rates(search), "minNightsPerStay" to null)
    },
    Route("GET", "/availability-api/multiple-hotels-rates") { req ->
        val checkIn = dateReq(req.q("checkInDate"), "checkInDate")
        val checkOut = dateReq(req.q("checkOutDate"), "checkOutDate")
        val occ = spread(req.qInt("adults") ?: 1, req.qInt("children") ?: 0, req.qInt("rooms") ?: 1)
        val tierHotels = req.qList("tierDiscountHotelCodes")
        val excludeMember = req.qBool("excludeMemberRates") == true
        // A code invalid everywhere is refused; a hotel that does not take a valid one gets no rates (searchApplicable false).
        req.store.promotion(req.q("searchType").orEmpty(), req.q("promotionCode"), null)
        obj("hotels" to req.qList("hotelCodes").mapNotNull { req.store.hotelOrNull(it) }.map { h ->
            fun rates(searchType: String) = req.store.rates(Search(h, checkIn, checkOut, occ, searchType, req.q("promotionCode"),
                req.qBool("taxIncludedRegion") == true, req.header("Saver").toBoolean(), req.q("tierType")?.takeIf { h.text("code") in tierHotels }))
            // A lowest or member search lists each hotel's rewards-redemption prices too, for the app's points filter
            val searchType = req.q("searchType").orEmpty().ifBlank { "lowest" }
            val rates = runCatching { rates(searchType) + if (searchType == "lowest" || searchType == "member") rates("rewardsRedemption") else emptyList() }
                .getOrElse { if ((it as? ApiError)?.problem != "problem:special-rate-code-invalid") throw it; emptyList() }
            fun cheapest(kind: (JsonObject) -> Boolean) = rates.filter(kind).minWithOrNull(compareBy({ !it.bool("matchesSearch") },
                { (it.o("averagePricing")?.o("price")?.dbl("amount") ?: 0.0) + (it.o("averagePricing")?.o("pointsExtended")?.int("points") ?: 0) / 100.0 }))
            fun hasCash(r: JsonObject) = r.o("averagePricing")?.has("price", true) == true
            fun hasPoints(r: JsonObject) = r.o("averagePricing")?.has("pointsExtended", true) == true
            obj(
                "code" to h.text("code"),
                "minimumCash" to cheapest { hasCash(it) && !hasPoints(it) && !(excludeMember && it.bool("memberOnly")) },
                "minimumPoints" to cheapest { hasPoints(it) && !hasCash(it) },
                "minimumCashAndPoints" to cheapest { hasPoints(it) && hasCash(it) },
                "searchApplicable" to rates.any { it.bool("matchesSearch") },
                "minNightsPerStay" to null,
            )
        })
    },
    Route("GET", "/availability-api/multiple-price-from") { req ->
        val taxIncluded = req.qBool("taxIncludedRegion") == true
        val start = date(req.q("startDate")) ?: LocalDate.now().plusDays(1)
        val end = date(req.q("endDate")) ?: start.plusDays((req.qInt("futureDays") ?: 30).toLong())
        val occ = spread(req.qInt("adults") ?: 1, req.qInt("children") ?: 0, req.qInt("rooms") ?: 1)
        val searchType = req.q("searchType").orEmpty()
        val promo = req.q("promotionCode")?.takeIf { it.isNotBlank() }
        val usd = mutableListOf<Double>()
        val hotels = req.qList("hotelCodes").mapNotNull { req.store.hotelOrNull(it) }.mapNotNull { h ->
            val best = generateSequence(start.coerceAtLeast(LocalDate.now())) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }.mapNotNull { d ->
                runCatching { lowestPrice(req.store.rates(Search(h, d, d.plusDays(1), occ, if (promo == null) "lowest" else searchType, promo, taxIncluded, false, null))) }
                    .getOrNull()?.second
            }.minOrNull() ?: return@mapNotNull null
            usd += best / req.store.perUsd(h.text("currency"))
            obj("code" to h.text("code"), "priceFrom" to money(best, h.text("currency")))
        }
        if (hotels.isEmpty()) notFound("problem:rate-unavailable-for-booking", "no availability for these hotels")
        obj("priceFrom" to money(usd.minOrNull()!!, "USD"), "hotels" to hotels, "taxIncluded" to taxIncluded)
    },
    Route("GET", "/availability-api/calendar-from") { req ->
        val h = req.store.hotel(req.qReq("hotelCode"))
        val asked = date(req.q("startCheckDate")) ?: LocalDate.now()
        val start = asked.coerceAtLeast(LocalDate.now())
        val nights = (req.qInt("nights") ?: 1).coerceAtLeast(1)
        val occ = spread(req.qInt("adults") ?: 1, req.qInt("children") ?: 0, req.qInt("rooms") ?: 1)
        val searchType = req.q("searchType").orEmpty()
        val byPoints = searchType.startsWith("rewardsRedemption")
        val taxIncluded = req.qBool("taxIncludedRegion") == true
        val promo = req.q("promotionCode")?.takeIf { it.isNotBlank() }
        req.store.promotion(searchType, promo, h.text("code"))
        // Without futureDays (the app sends none) the days run to startCheckDate + 62, the window that the app's DatesCache takes the answer to hold
        val end = req.qInt("futureDays")?.let { start.plusDays(it - 1L) } ?: asked.plusDays(62)
        val days = generateSequence(start) { it.plusDays(1) }.takeWhile { !it.isAfter(end) }.toList().map { d ->
            val rates = req.store.rates(Search(h, d, d.plusDays(nights.toLong()), occ, searchType, promo, taxIncluded, searchType == "rewardsRedemptionSaver", null))
                .filter { it.bool("matchesSearch") }
            val cash = if (byPoints) null else lowestPrice(rates)?.first?.o("averagePricing")?.o("price")
            val points = if (byPoints) rates.mapNotNull { it.o("averagePricing")?.o("pointsExtended")?.int("points") }.minOrNull() else null
            Triple(d, cash, points)
        }
        val values = days.mapNotNull { (_, c, p) -> c?.dbl("amount") ?: p?.toDouble() }
        val lowest = values.minOrNull()
        // A picked stay (startSelectDate, for nights) is averaged alone: its own price per night, as its check-in day gives it
        val averaged = date(req.q("startSelectDate"))?.let { s -> days.filter { it.first == s }.mapNotNull { (_, c, p) -> c?.dbl("amount") ?: p?.toDouble() } } ?: values
        obj(
            "averagePoints" to if (byPoints && averaged.isNotEmpty()) round2(averaged.average()) else null,
            "averagePrice" to if (!byPoints && averaged.isNotEmpty()) money(averaged.average(), h.text("currency")) else null,
            "byPoints" to byPoints,
            "dates" to days.map { (d, c, p) ->
                obj("date" to d.toString(), "lowest" to (lowest != null && (c?.dbl("amount") ?: p?.toDouble()) == lowest), "points" to p?.toDouble(),
                    "price" to c?.let { money(it.dbl("amount")!!, h.text("currency")) })
            },
            "taxIncluded" to taxIncluded, "searchType" to searchType,
        )
    },
    Route("GET", "/availability-api/dates-from") { req ->
        val h = req.store.hotel(req.qReq("hotelCode"))
        // The app asks from the day before a month (or its first day) with check-out = check-in + the stay's nights, and its DatesCache
        // takes the answer to hold check-in .. check-in + 62 days: the days of that range from today on that a stay of that length can start on.
        val checkIn = dateReq(req.q("checkInDate"), "checkInDate")
        val to = dateReq(req.q("checkOutDate"), "checkOutDate")
        val nights = ChronoUnit.DAYS.between(checkIn, to)
        val from = checkIn.coerceAtLeast(LocalDate.now())
        val occ = spread(req.qInt("adults") ?: 1, req.qInt("children") ?: 0, req.qInt("rooms") ?: 1)
        val searchType = req.q("searchType").orEmpty()
        val promo = req.q("promotionCode")?.takeIf { it.isNotBlank() }
        req.store.promotion(searchType, promo, h.text("code"))
        obj("dates" to generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(checkIn.plusDays(62)) }.filter { d ->
            req.store.rates(Search(h, d, d.plusDays(nights), occ, searchType, promo, false, false, null)).any { it.bool("matchesSearch") }
        }.map { it.toString() }.toList())
    },
    Route("GET", "/availability-api/special-rate-codes/validate") { req ->
        val searchType = req.qReq("searchType")
        val hotel = req.q("hotelCode")?.takeIf { it.isNotBlank() }
        hotel?.let { req.store.hotel(it) }
        req.store.promotion(searchType, req.q("code"), hotel) ?: badRequest("problem:special-rate-code-invalid", "$searchType takes no code")
        null
    },
    Route("GET", "/availability-api/special-rate-codes/ecerts/{code}") { req ->
        val code = req.params.getValue("code")
        val e = req.store.ecerts.firstOrNull { it.text("code").equals(code, true) } ?: notFound("problem:ecert-not-found", "no e-cert $code")
        obj("ecert" to obj("code" to e.text("code"), "name" to e.text("name"), "expirationDate" to e.text("expirationDate"), "description" to e.text("description")))
    },
    Route("GET", "/availability-api/exchange-rates/{sourceCurrency}") { req ->
        val source = req.params.getValue("sourceCurrency").uppercase()
        val base = req.store.perUsd(source)
        obj("exchangeRates" to req.store.exchangeRates.map {
            // Both the currency list (code, name) and the exchange-rate list (currencyCode, currencyName, exchangeRate) read this answer.
            obj("currencyCode" to it.text("code"), "currencyName" to it.text("name"), "exchangeRate" to Math.round(it.dbl("perUsd")!! / base * 1e6) / 1e6,
                "code" to it.text("code"), "name" to it.text("name"))
        })
    },
)
