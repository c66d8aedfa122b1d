// Replacement backend: pre-bookings, confirmation, and the stored bookings (lists, detail, modify,
// change of dates with its adjusted-booking preview, cancellation, e-certificates, wallet passes).
package backend

import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

private const val CANCELLED = "Cancelled"
private const val PREBOOKING_MINUTES = 30

private val guaranteeNames = mapOf(
    "creditCard" to "Credit card", "cashDeposit" to "Cash deposit", "nonGuaranteed" to "No guarantee", "radissonRewardsPoints" to "Rewards points",
    "travelAgency" to "Travel agency", "company" to "Company", "fnbo" to "Co-brand credit card",
)

private fun guarantee(code: String) = obj("code" to code, "description" to (guaranteeNames[code] ?: code))

private fun Store.guaranteeTypes(plan: JsonObject, searchType: String?): List<String> = when {
    (plan.str("kind") ?: "cash") != "cash" -> listOf("radissonRewardsPoints")
    searchType == "travelAgency" -> listOf("creditCard", "travelAgency")
    searchType == "corporateAccount" -> listOf("creditCard", "company")
    plan.bool("prepay") -> listOf("creditCard")
    else -> listOf("creditCard", "fnbo")
}

private fun Store.roomOption(code: String?) = code?.let { c -> roomOptions.firstOrNull { it.text("code") == c } }

internal fun Store.booking(id: String): JsonObject =
    bookings.firstOrNull { it.text("bookingId") == id.trim() } ?: notFound("problem:itinerary-not-found", "no booking $id")

private fun JsonObject.activeRooms() = objs("rooms").filter { it.text("status") != CANCELLED }

private fun JsonObject.isCancelled() = activeRooms().isEmpty()

private fun Store.promotionOf(b: JsonObject): JsonObject? = b.str("promotionCode")?.let { c ->
    promoCodes.firstOrNull { it.text("code").equals(c, true) } ?: ecerts.firstOrNull { it.text("code").equals(c, true) }
}

/** One quote per room of a stored booking, at its dates, rate and occupancy. */
private fun Store.quotes(b: JsonObject, rooms: List<JsonObject> = b.objs("rooms"), checkIn: LocalDate = date(b.str("checkInDate"))!!,
                         checkOut: LocalDate = date(b.str("checkOutDate"))!!): List<Quote> {
    val h = hotel(b.text("hotelCode"))
    val plan = plan(b.text("rate"))
    return rooms.map { r ->
        Quote(this, h, plan, h.room(r.text("roomCode")), checkIn, checkOut, listOf(Occupancy(r.int("adults") ?: 1, r.int("children") ?: 0)),
            promotion = promotionOf(b), tierType = member(b.str("member"))?.str("tier"))
    }
}

private fun occupancyOf(rooms: List<JsonObject>) = obj("adults" to rooms.sumOf { it.int("adults") ?: 0 }, "children" to rooms.sumOf { it.int("children") ?: 0 })

private fun Store.stay(b: JsonObject, quotes: List<Quote>): JsonObject {
    val plan = plan(b.text("rate"))
    val active = !b.isCancelled() && date(b.str("checkInDate"))!!.isAfter(LocalDate.now())
    return obj(
        "hotelCode" to b.text("hotelCode"), "checkInDate" to quotes.first().checkIn.toString(), "checkOutDate" to quotes.first().checkOut.toString(),
        "occupancy" to occupancyOf(b.activeRooms().ifEmpty { b.objs("rooms") }), "rate" to quotes.first().checkoutRate(),
        "ableToModifyDates" to (active && !plan.bool("prepay") && (plan.str("kind") ?: "cash") == "cash"),
    )
}

private fun guest(g: JsonObject?) = obj("firstName" to g?.text("firstName"), "lastName" to g?.text("lastName"), "rewardsNumber" to g?.get("rewardsNumber"))

private fun Store.cardType(code: String?) = code?.let { c -> content.objs("cardTypes").firstOrNull { it.text("code") == c } ?: obj("code" to c, "name" to c) }

private fun mask(number: String) = number.filter(Char::isDigit).let { if (it.length > 4) "*".repeat(it.length - 4) + it.takeLast(4) else number }

/** A booking as the booking-management screens read it (detail and adjusted booking share it). */
private fun Store.managedBooking(b: JsonObject, checkIn: LocalDate = date(b.str("checkInDate"))!!, checkOut: LocalDate = date(b.str("checkOutDate"))!!): JsonObject {
    val h = hotel(b.text("hotelCode"))
    val plan = plan(b.text("rate"))
    val rooms = b.objs("rooms")
    val active = b.activeRooms()
    val quotes = quotes(b, active.ifEmpty { rooms }, checkIn, checkOut)
    val today = LocalDate.now()
    return obj(
        "bookingId" to b.text("bookingId"),
        "stay" to stay(b, quotes).with("checkInDate" to checkIn.toString(), "checkOutDate" to checkOut.toString()),
        "rooms" to rooms.map { r ->
            val open = r.text("status") != CANCELLED
            val q = quotes(b, listOf(r), checkIn, checkOut).first()
            obj(
                "name" to h.room(r.text("roomCode")).text("name"), "mainGuest" to guest(r.o("mainGuest")), "otherGuests" to r.a("otherGuests"),
                "comment" to r.get("comment"), "option" to roomOption(r.str("optionCode")), "occupancy" to occupancyOf(listOf(r)),
                "stayStatus" to r.text("status"), "reservationId" to r.text("reservationId"),
                "modificationAllowed" to (open && checkIn.isAfter(today)),
                "cancellationAllowed" to (open && checkIn.isAfter(today.minusDays(1)) && plan.int("cancelDays") != null),
                "priceSummary" to q.priceSummary(),
            )
        },
        "customer" to b.o("customer"),
        "priceSummary" to priceSummary(quotes),
        "guaranteeType" to guarantee(b.text("guaranteeType")),
        "bookingNotes" to listOf("Check-in from ${h.text("checkInTime")}, check-out until ${h.text("checkOutTime")}.") +
            h.objs("notificationMessages").map { it.text("text") },
        "creditCardDetails" to b.o("creditCard")?.let { c -> obj("type" to cardType(c.str("code")), "number" to mask(c.text("number")), "expireDate" to c.o("expireDate")) },
        "searchType" to b.get("searchType"), "promotionCode" to b.get("promotionCode"),
        "guaranteeTypes" to guaranteeTypes(plan, b.str("searchType")).map { guarantee(it) },
        "cardTypes" to content.a("cardTypes"),
        "loyaltyMembershipRequired" to plan.bool("memberOnly"),
    )
}

private fun Store.ownedBy(b: JsonObject, m: JsonObject) =
    b.text("member").equals(m.text("email"), true) || b.o("customer")?.str("rewardsNumber") == m.text("rewardsNumber")

private fun Req.myBookings(pick: (JsonObject, LocalDate) -> Boolean): JsonObject {
    val m = member()
    val today = LocalDate.now()
    val types = qBool("calculateBookingTypes") == true
    return obj("bookings" to store.bookings.filter { store.ownedBy(it, m) && pick(it, today) }.sortedBy { it.text("checkInDate") }.map { b ->
        val rooms = b.activeRooms().ifEmpty { b.objs("rooms") }
        obj("guest" to guest(rooms.first().o("mainGuest")), "bookingId" to b.text("bookingId"), "tmsBookingId" to null, "hotelCode" to b.text("hotelCode"),
            "checkInDate" to b.text("checkInDate"), "checkOutDate" to b.text("checkOutDate"), "rooms" to rooms.size, "occupancy" to occupancyOf(rooms),
            "type" to if (types) b.str("bookingType") ?: "NONE" else null)
    })
}

private fun luhn(number: String): Boolean {
    val digits = number.filter(Char::isDigit)
    if (digits.length < 12 || digits.length != number.count { !it.isWhitespace() && it != '-' }) return false
    return digits.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d } }.sum() % 10 == 0
}

private fun Store.preBooking(id: String): JsonObject {
    val p = preBookings[id] ?: notFound("problem:prebooking-not-found", "no pre-booking $id")
    if (p.text("expires") < now().toString()) {
        preBookings.remove(id)
        notFound("problem:prebooking-not-found", "pre-booking $id expired")
    }
    return p
}

private fun Store.preBookingQuote(p: JsonObject): Quote {
    val h = hotel(p.text("hotelCode"))
    return Quote(this, h, plan(p.text("rate")), h.room(p.text("roomCode")), date(p.str("checkInDate"))!!, date(p.str("checkOutDate"))!!,
        p.objs("occupancies").map { Occupancy(it.int("adults") ?: 1, it.int("children") ?: 0) }, p.bool("taxIncludedRegion"),
        promotionOf(p), p.str("tierType"))
}

private fun Store.getPreBooking(p: JsonObject): JsonObject {
    val q = preBookingQuote(p)
    val plan = plan(p.text("rate"))
    return obj(
        "preBookingId" to p.text("id"),
        "stay" to obj("hotelCode" to p.text("hotelCode"), "checkInDate" to p.text("checkInDate"), "checkOutDate" to p.text("checkOutDate"),
            "occupancy" to occupancyOf(p.objs("occupancies")), "rate" to q.checkoutRate(), "ableToModifyDates" to false),
        "rooms" to p.objs("occupancies").mapIndexed { i, o ->
            obj("code" to q.room.text("id"), "name" to q.room.text("name"), "value" to (i + 1).toString(),
                "options" to q.room.strs("options").mapNotNull { this.roomOption(it) }, "occupancy" to o)
        },
        "priceSummary" to q.priceSummary(),
        "bookingNotes" to q.hotel.objs("notificationMessages").map { it.text("text") },
        // The app adds the co-brand card choice itself; it is taken at confirm as a credit card
        "guaranteeTypes" to (guaranteeTypes(plan, p.str("searchType")) - "fnbo").map { guarantee(it) },
        "searchType" to p.text("searchType"), "promotionCode" to p.get("promotionCode"),
        "cardTypes" to content.objs("cardTypes").map { it.text("code") },
        "loyaltyMembershipRequired" to plan.bool("memberOnly"),
        "tierDiscount" to if (q.hasTierDiscount) obj("tierType" to p.text("tierType")) else null,
        "timeout" to PREBOOKING_MINUTES,
    )
}

/** A pass is a download: its file name comes in the Content-Disposition header. */
private fun passName(name: String) = mapOf("Content-Disposition" to "attachment; filename=$name.pkpass")

/**
 * Zips a single pass.json entry and nothing else. A pass that Apple Wallet accepts is different:
 * it also carries a manifest.json listing file hashes and a signature file, and its pass.json
 * includes keys such as passTypeIdentifier and teamIdentifier. The field maps passed in by the two
 * passbook routes set none of these, so the archive has the pkpass content type but not the
 * contents of a complete pass.
 */
private fun pass(fields: Map<String, Any?>): ByteArray {
    val out = ByteArrayOutputStream()
    ZipOutputStream(out).use { z ->
        z.putNextEntry(ZipEntry("pass.json"))
        z.write(gson.toJson(fields.toJson()).toByteArray())
        z.closeEntry()
    }
    return out.toByteArray()
}

private fun Store.adjustment(hash: String) = adjustments[hash] ?: notFound("problem:itinerary-not-found", "no adjusted booking $hash")

internal fun bookingRoutes(): List<Route> = listOf(
    Route("POST", "/booking-process-api/pre-booking") { req ->
        val b = req.json()
        val h = req.store.hotel(b.text("hotelCode"))
        val room = h.room(b.text("roomCode"))
        val ids = b.objs("rates").map { it.text("id") }
        if (ids.isEmpty()) badRequest("problem:rate-unavailable-for-booking", "no rate given")
        val planCode = ids.first().substringBefore(':')
        val plan = req.store.plan(planCode)
        if (ids.any { it.substringBefore(':') != planCode } || ids.any { it.substringAfter(':', room.text("id")) != room.text("id") })
            badRequest("problem:rate-unavailable-for-booking", "rates $ids do not belong to room ${room.text("id")}")
        val checkIn = dateReq(b.str("checkInDate"), "checkInDate")
        val checkOut = dateReq(b.str("checkOutDate"), "checkOutDate")
        val occupancies = b.objs("occupancies").ifEmpty { listOf(obj("adults" to 1, "children" to 0)) }
        val searchType = b.text("searchType").ifBlank { "lowest" }
        val promotion = req.store.promotion(searchType, b.str("promotionCode"), h.text("code"))
        val member = req.store.member(b.o("userLogin")?.str("rewardsNumber"))
        val id = req.store.newId()
        val p = obj(
            "id" to id, "hotelCode" to h.text("code"), "roomCode" to room.text("id"), "rate" to planCode, "checkInDate" to checkIn.toString(),
            "checkOutDate" to checkOut.toString(), "occupancies" to occupancies, "searchType" to searchType, "promotionCode" to promotion?.str("code"),
            "taxIncludedRegion" to b.bool("taxIncludedRegion"), "rewardsNumber" to member?.text("rewardsNumber"), "tierType" to member?.str("tier"),
            "expires" to now().plusMinutes(PREBOOKING_MINUTES.toLong()).toString(),
        )
        val q = req.store.preBookingQuote(p)
        if (!checkOut.isAfter(checkIn) || checkIn.isBefore(LocalDate.now())) badRequest("problem:invalid-search-parameter", "bad dates $checkIn - $checkOut")
        if (!q.occupancies.all { q.fits(it) }) badRequest("problem:rate-unavailable-for-booking", "room ${room.text("id")} does not fit the guests")
        if (q.roomsLeft() < occupancies.size) badRequest("problem:room-closed", "room ${room.text("id")} is sold out")
        req.store.preBookings[id] = p
        obj("preBookingId" to id)
    },
    Route("GET", "/booking-process-api/pre-booking/{preBookingId}") { req -> req.store.getPreBooking(req.store.preBooking(req.params.getValue("preBookingId"))) },
    Route("GET", "/booking-process-api/pre-booking/ecerts") { req ->
        val p = req.store.preBooking(req.qReq("preBookingId"))
        val m = req.store.member(p.str("rewardsNumber"))
        obj("ecerts" to req.store.ecerts.filter { m != null && it.text("member").equals(m.text("email"), true) && !date(it.str("expirationDate"))!!.isBefore(LocalDate.now()) }
            .map { it.without("member", "freeNights") })
    },
    Route("GET", "/booking-process-api/pre-booking/apply-ecert") { req ->
        val p = req.store.preBooking(req.qReq("preBookingId"))
        val e = req.store.promotion("eCert", req.q("promotionCode"), p.text("hotelCode"))!!
        if (p.text("rate") != "FLEX") badRequest("problem:ecert-not-valid", "e-certs apply to the Flexible rate only")
        p.addProperty("promotionCode", e.text("code"))
        p.addProperty("searchType", "eCert")
        obj("priceSummary" to req.store.preBookingQuote(p).priceSummary())
    },
    Route("POST", "/booking-process-api/pre-booking/{preBookingId}/confirm") { req ->
        val store = req.store
        val p = store.preBooking(req.params.getValue("preBookingId"))
        val body = req.json()
        val tokenMember = req.memberOrNull()
        val customer = body.o("customer") ?: badRequest("problem:missing-parameters", "customer is required")
        if (customer.text("firstName").isBlank() || customer.text("lastName").isBlank() || !customer.text("email").contains('@'))
            badRequest("problem:missing-parameters", "customer first name, last name and e-mail are required")
        val rr = customer.str("rewardsNumber")?.takeIf { it.isNotBlank() }
        val rrMember = rr?.let { store.member(it) ?: badRequest("problem:loyalty-rewards-number-not-found", "no member $it") }
        val member = tokenMember ?: rrMember ?: store.member(body.o("arranger")?.str("rewardsNumber"))
        val plan = store.plan(p.text("rate"))
        if (plan.bool("memberOnly") && member == null) badRequest("problem:loyalty-membership-number-required-error", "the ${plan.text("name")} needs a member")
        val q = store.preBookingQuote(p)
        val guaranteeType = body.text("guaranteeType")
        if (guaranteeType !in store.guaranteeTypes(plan, p.str("searchType")) && !(guaranteeType == "creditCard" && "fnbo" in store.guaranteeTypes(plan, p.str("searchType"))))
            badRequest("problem:invalid-parameter-error", "guarantee $guaranteeType is not offered for this rate")
        val card = body.o("creditCardDetails")
        if (guaranteeType == "creditCard") {
            card ?: badRequest("problem:credit-card-number-validation-error", "card details are required")
            if (!luhn(card.text("number"))) badRequest("problem:credit-card-number-validation-error", "card number fails the check digit")
            val exp = card.o("expireDate")
            val y = exp?.int("year") ?: 0
            val expiry = runCatching { LocalDate.of(if (y < 100) 2000 + y else y, exp!!.int("month")!!, 1).plusMonths(1) }.getOrNull()
            if (expiry == null || !expiry.isAfter(LocalDate.now())) badRequest("problem:credit-card-date-validation-error", "the card has expired")
        }
        if (q.roomsLeft() < q.occupancies.size) badRequest("problem:room-closed", "the room sold out")
        if (guaranteeType == "radissonRewardsPoints") {
            member ?: badRequest("problem:loyalty-membership-number-required-error", "points need a member")
            val points = q.totalPoints
            if ((member.int("points") ?: 0) < points) badRequest("problem:insufficient-rewards-points-error", "$points points needed")
            member.addProperty("points", member.int("points")!! - points)
        }
        val id = store.newBookingId()
        val prefs = body.objs("rooms")
        val booking = obj(
            "bookingId" to id, "hotelCode" to p.text("hotelCode"), "checkInDate" to p.text("checkInDate"), "checkOutDate" to p.text("checkOutDate"),
            "member" to member?.text("email"), "rate" to p.text("rate"), "searchType" to p.text("searchType"), "promotionCode" to p.get("promotionCode"),
            "bookingType" to "PERSONAL", "guaranteeType" to guaranteeType,
            "creditCard" to card?.let { obj("code" to it.text("code"), "number" to mask(it.text("number")), "expireDate" to it.o("expireDate")) },
            "customer" to customer.with("rewardsNumber" to (rr ?: tokenMember?.text("rewardsNumber")), "frequentGuestNumber" to (customer.str("frequentGuestNumber") ?: member?.str("frequentGuestNumber"))),
            "rooms" to p.objs("occupancies").mapIndexed { i, o ->
                val pref = prefs.getOrNull(i)
                obj("reservationId" to "$id-${i + 1}", "roomCode" to p.text("roomCode"), "optionCode" to (pref?.str("optionCode") ?: q.room.strs("options").firstOrNull()),
                    "adults" to (o.int("adults") ?: 1), "children" to (o.int("children") ?: 0), "status" to "Reserved", "comment" to pref?.get("comments"),
                    "mainGuest" to (pref?.o("mainGuest") ?: guest(customer)), "otherGuests" to (pref?.a("otherGuests") ?: com.google.gson.JsonArray()))
            },
        )
        if (p.text("searchType") == "eCert") store.ecerts.removeIf { it.text("code").equals(p.str("promotionCode"), true) }
        store.bookings.add(booking)
        store.preBookings.remove(p.text("id"))
        obj("bookingId" to id)
    },
    Route("GET", "/booking-process-api/booking/{bookingId}") { req ->
        val b = req.store.booking(req.params.getValue("bookingId"))
        val quotes = req.store.quotes(b)
        val h = req.store.hotel(b.text("hotelCode"))
        obj(
            "bookingId" to b.text("bookingId"), "stay" to req.store.stay(b, quotes),
            "rooms" to b.objs("rooms").mapIndexed { i, r ->
                obj("code" to r.text("roomCode"), "name" to h.room(r.text("roomCode")).text("name"), "value" to (i + 1).toString(),
                    "occupancy" to occupancyOf(listOf(r)), "mainGuest" to guest(r.o("mainGuest")), "otherGuests" to r.a("otherGuests"), "option" to req.store.roomOption(r.str("optionCode")))
            },
            "customer" to b.o("customer"), "guaranteeType" to b.text("guaranteeType"), "creditCardCode" to b.o("creditCard")?.get("code"),
            "priceSummary" to priceSummary(quotes), "bookingNotes" to listOf("Your booking number is ${b.text("bookingId")}."),
            "searchType" to b.get("searchType"), "promotionCode" to b.get("promotionCode"),
        )
    },
    Route("GET", "/booking-management-api/bookings/future") { req -> req.myBookings { b, today -> !b.isCancelled() && !date(b.str("checkOutDate"))!!.isBefore(today) } },
    Route("GET", "/booking-management-api/bookings/past") { req -> req.myBookings { b, today -> !b.isCancelled() && date(b.str("checkOutDate"))!!.isBefore(today) } },
    Route("GET", "/booking-management-api/bookings/cancelled") { req -> req.myBookings { b, _ -> b.isCancelled() } },
    Route("POST", "/booking-management-api/booking") { req ->
        val body = req.json()
        val id = body.str("bookingId") ?: body.str("bookingNumber") ?: badRequest("problem:missing-parameters", "bookingId is required")
        val b = req.store.booking(id)
        val names = (b.objs("rooms").mapNotNull { it.o("mainGuest") } + listOfNotNull(b.o("customer")))
        if (names.none { it.text("lastName").equals(body.text("lastName").trim(), true) && it.text("firstName").equals(body.text("firstName").trim(), true) })
            notFound("problem:itinerary-not-found", "no booking $id for that name")
        req.store.managedBooking(b)
    },
    Route("POST", "/booking-management-api/adjustedBooking") { req ->
        val a = req.store.adjustment(req.json().text("hash"))
        val b = req.store.booking(a.text("bookingId"))
        req.store.managedBooking(b, date(a.str("checkInDate"))!!, date(a.str("checkOutDate"))!!).without("guaranteeType", "creditCardDetails", "searchType", "guaranteeTypes")
    },
    Route("PUT", "/booking-management-api/{bookingId}/dates") { req ->
        val store = req.store
        val b = store.booking(req.params.getValue("bookingId"))
        val body = req.json()
        val g = body.o("mainGuest")
        val names = b.objs("rooms").mapNotNull { it.o("mainGuest") } + listOfNotNull(b.o("customer"))
        if (g == null || names.none { it.text("lastName").equals(g.text("lastName"), true) }) notFound("problem:itinerary-not-found", "guest does not match")
        val checkIn = dateReq(body.str("checkInDate"), "checkInDate")
        val checkOut = dateReq(body.str("checkOutDate"), "checkOutDate")
        val plan = store.plan(b.text("rate"))
        val today = LocalDate.now()
        if (b.isCancelled() || !date(b.str("checkInDate"))!!.isAfter(today) || plan.bool("prepay") || (plan.str("kind") ?: "cash") != "cash" ||
            !checkOut.isAfter(checkIn) || checkIn.isBefore(today))
            badRequest("problem:modify-dates-not-allowed", "the dates of ${b.text("bookingId")} cannot change")
        val ids = body.strs("roomReservationIds").ifEmpty { b.activeRooms().map { it.text("reservationId") } }
        val rooms = b.activeRooms().filter { it.text("reservationId") in ids }
        if (rooms.isEmpty()) badRequest("problem:modify-dates-not-allowed", "no open room among $ids")
        val q = store.quotes(b, rooms, checkIn, checkOut)
        if (q.any { it.dates.minOf { d -> store.roomsLeft(it.hotel, it.room.text("id"), d, b.text("bookingId")) } < rooms.count { r -> r.text("roomCode") == it.room.text("id") } })
            badRequest("problem:modify-dates-not-allowed", "no availability for $checkIn - $checkOut")
        val hash = store.newId().replace("-", "")
        store.adjustments[hash] = obj("bookingId" to b.text("bookingId"), "checkInDate" to checkIn.toString(), "checkOutDate" to checkOut.toString(), "rooms" to ids)
        if (body.bool("commit")) {
            b.addProperty("checkInDate", checkIn.toString())
            b.addProperty("checkOutDate", checkOut.toString())
        }
        obj("hash" to hash)
    },
    Route("POST", "/booking-management-api/modify") { req ->
        val body = req.json()
        val b = req.store.booking(body.text("bookingId"))
        val r = b.objs("rooms").firstOrNull { it.text("reservationId") == body.text("roomReservationId") }
            ?: notFound("problem:itinerary-not-found", "no room ${body.text("roomReservationId")}")
        if (r.text("status") == CANCELLED || !date(b.str("checkInDate"))!!.isAfter(LocalDate.now()))
            badRequest("problem:no-post-booking-upgrade-possible", "room ${r.text("reservationId")} can no longer change")
        body.o("originalMainGuest")?.let { o ->
            if (!o.text("lastName").equals(r.o("mainGuest")?.text("lastName"), true)) notFound("problem:itinerary-not-found", "guest does not match")
        }
        if (body.has("comments")) r.add("comment", body.get("comments"))
        body.o("mainGuest")?.let { r.add("mainGuest", guest(it)) }
        if (body.has("otherGuests", true)) r.add("otherGuests", body.a("otherGuests"))
        body.str("guaranteeType")?.let { b.addProperty("guaranteeType", it) }
        body.o("creditCardDetails")?.let { c ->
            if (!luhn(c.text("number"))) badRequest("problem:credit-card-number-validation-error", "card number fails the check digit")
            b.add("creditCard", obj("code" to c.text("code"), "number" to mask(c.text("number")), "expireDate" to c.o("expireDate")))
        }
        null
    },
    Route("POST", "/booking-management-api/cancel-booking") { req ->
        val body = req.json()
        val b = req.store.booking(body.text("bookingId"))
        if (!b.text("hotelCode").equals(body.text("hotelCode"), true)) notFound("problem:itinerary-not-found", "booking ${b.text("bookingId")} is not at ${body.text("hotelCode")}")
        val plan = req.store.plan(b.text("rate"))
        val target = body.str("roomReservationId")?.takeIf { it.isNotBlank() }
        val rooms = b.activeRooms().filter { target == null || it.text("reservationId") == target }
        if (rooms.isEmpty() || plan.int("cancelDays") == null || date(b.str("checkOutDate"))!!.isBefore(LocalDate.now().plusDays(1)))
            badRequest("problem:cannot-cancel-booking", "booking ${b.text("bookingId")} cannot be cancelled")
        rooms.forEach { it.addProperty("status", CANCELLED) }
        val cancellation = "C" + b.text("bookingId") + (target?.substringAfterLast('-')?.let { "-$it" } ?: "")
        obj("cancellationId" to cancellation,
            "cancellationMessage" to if (target == null) "Booking ${b.text("bookingId")} is cancelled." else "Room $target of booking ${b.text("bookingId")} is cancelled.",
            "analyticsCancellationId" to cancellation.lowercase())
    },
    Route("GET", "/booking-management-api/ecerts") { req ->
        val m = req.member()
        val limit = req.q("limit")?.toIntOrNull() ?: Int.MAX_VALUE
        obj("ecerts" to req.store.ecerts.filter { it.text("member").equals(m.text("email"), true) }
            .sortedWith(compareBy({ date(it.str("expirationDate"))!!.isBefore(LocalDate.now()) }, { it.text("expirationDate") })).take(limit)
            .map { it.without("member", "freeNights") })
    },
    Route("POST", "/content-api/passbook") { req ->
        val body = req.json()
        val b = req.store.booking(body.text("bookingId"))
        val h = req.store.hotel(b.text("hotelCode"))
        Reply(200, pass(mapOf("formatVersion" to 1, "serialNumber" to b.text("bookingId"), "description" to "Stay at ${h.text("name")}",
            "organizationName" to h.text("name"), "relevantDate" to "${b.text("checkInDate")}T${"%02d:%02d".format(body.int("checkInHour") ?: 15, body.int("checkInMinute") ?: 0)}",
            "hotel" to h.text("name"), "address" to h.o("address"), "checkIn" to b.text("checkInDate"), "checkOut" to b.text("checkOutDate"),
            "rooms" to (body.int("rooms") ?: b.activeRooms().size), "adults" to body.int("adults"), "children" to body.int("children"))),
            "application/vnd.apple.pkpass", passName("booking-${b.text("bookingId")}"))
    },
    Route("POST", "/content-api/rewards-passbook") { req ->
        val body = req.json()
        val m = req.store.member(body.str("rewardsNumber")) ?: notFound("problem:loyalty-member-not-found", "no member ${body.str("rewardsNumber")}")
        Reply(200, pass(mapOf("formatVersion" to 1, "serialNumber" to m.text("rewardsNumber"), "description" to "Rewards card",
            "member" to "${m.text("firstName")} ${m.text("lastName")}", "tier" to m.text("tier"), "points" to m.int("points"),
            "frequentGuestNumber" to m.text("frequentGuestNumber"))), "application/vnd.apple.pkpass", passName("rewards-${m.text("rewardsNumber")}"))
    },
)
