// Replacement backend: rewards members (sign-in with expiring tokens, profile, points, transactions,
// enrolment, activation, password reset, offer registration, co-brand card).
package backend

import com.fenleren.hotelsapp.fnbo.redirectCard.presentation.model.RADISSON_AUTHORITY
import com.google.gson.JsonObject
import java.time.LocalDate

/** Token lifetime in seconds; a shorter one (e.g. -Dbackend.token.seconds=2) lets tests see the 403 refresh path. */
private fun tokenSeconds() = System.getProperty("backend.token.seconds", "1800").toLong()

private const val INVALID_TOKEN = "problem:loyalty-invalid-token"

/** The brand's site that co-brand card callbacks given as a path belong to (an authority that the app's RedirectCardDecode accepts). */
private const val CARD_SITE = "https://www.$RADISSON_AUTHORITY.example"

internal fun Store.member(emailOrNumber: String?): JsonObject? = emailOrNumber?.trim()?.takeIf { it.isNotEmpty() }?.let { key ->
    members.firstOrNull { it.text("email").equals(key, true) || it.text("rewardsNumber") == key }
}

internal fun Store.issueToken(m: JsonObject): String {
    val token = "rw-" + newId().replace("-", "")
    tokens[token] = m.text("email") to System.currentTimeMillis() + tokenSeconds() * 1000
    return token
}

/** The member behind the Authorization header; a missing, unknown or expired token gives 403 so the app signs in again. */
internal fun Req.member(): JsonObject = memberOrNull(required = true)!!

internal fun Req.memberOrNull(required: Boolean = false): JsonObject? {
    val token = header("Authorization")?.removePrefix("Bearer ")?.trim().orEmpty()
    if (token.isEmpty()) return if (required) throw ApiError(403, INVALID_TOKEN, "no token") else null
    val (email, expires) = store.tokens[token] ?: throw ApiError(403, INVALID_TOKEN, "unknown token")
    if (System.currentTimeMillis() > expires) {
        store.tokens.remove(token)
        throw ApiError(403, INVALID_TOKEN, "token expired")
    }
    return store.member(email) ?: throw ApiError(403, INVALID_TOKEN, "member gone")
}

private fun customerAccount(m: JsonObject) = obj(
    "firstName" to m.text("firstName"), "lastName" to m.text("lastName"), "programType" to m.get("programType"), "points" to m.int("points"),
    "nights" to m.int("nights"), "stays" to m.int("stays"), "rewardsNumber" to m.get("rewardsNumber"), "tier" to m.get("tier"),
    "tierExpirationDate" to m.text("tierExpirationDate"), "frequentGuestNumber" to m.get("frequentGuestNumber"),
    "frequentFlyerCode" to m.get("frequentFlyerCode"), "memberType" to m.text("memberType"),
)

private fun loyaltyCustomer(m: JsonObject) = obj(
    "firstName" to m.text("firstName"), "lastName" to m.text("lastName"), "email" to m.text("email"), "countryCode" to m.text("countryCode"),
    "title" to m.get("title"), "address" to m.text("address"), "address2" to m.get("address2"), "postalCode" to m.text("postalCode"),
    "city" to m.text("city"), "phone" to m.text("phone"), "tier" to m.get("tier"), "points" to m.int("points"), "rewardsNumber" to m.text("rewardsNumber"),
    "frequentGuestNumber" to m.text("frequentGuestNumber"), "languageCode" to m.get("languageCode"), "state" to m.get("state"),
    "programType" to m.get("programType"), "marketingEmailsConsent" to m.bool("marketingEmailsConsent"), "memberType" to m.text("memberType"),
    "memberId" to (m.int("memberId") ?: 0), "isProfileCompleted" to m.bool("isProfileCompleted"), "isTravelAgent" to m.bool("isTravelAgent"),
    "iata" to m.get("iata"), "isHasFNBOCard" to m.has("fnboCard", true),
)

private fun customerProfile(m: JsonObject) = obj(
    "title" to m.get("title"), "firstName" to m.text("firstName"), "lastName" to m.text("lastName"), "email" to m.text("email"),
    "countryCode" to m.text("countryCode"), "address" to m.get("address"),
    "customerAddressDetailEntity" to obj("detail1" to m.get("address"), "detail2" to m.get("address2"), "detail3" to null),
    "postalCode" to m.get("postalCode"), "city" to m.get("city"), "state" to m.get("state"), "phone" to m.get("phone"),
    "rewardsNumber" to m.text("rewardsNumber"), "language" to m.get("languageCode"), "redeemPreferences" to m.o("redeemPreferences"),
    "sendPrintedMemberCard" to m.bool("sendPrintedMemberCard"), "marketingEmailsConsent" to m.bool("marketingEmailsConsent"),
    "organizeMeetingsOrEvents" to m.bool("organizeMeetingsOrEvents"), "programType" to m.text("programType"), "isTravelAgent" to m.bool("isTravelAgent"),
    "iata" to m.get("iata"), "taxId" to m.get("taxId"), "travelAgencyName" to m.get("travelAgencyName"),
)

private fun checkPassword(p: String) {
    if (p.length < 8 || p.none(Char::isDigit) || p.none(Char::isLetter)) badRequest("problem:incorrect-password", "the password needs 8 characters with letters and digits")
}

/** A new member from an enrolment body; rewards numbers continue from the highest one. */
private fun Store.enrol(c: JsonObject, password: String?): JsonObject {
    val email = c.text("email").trim()
    if (email.isEmpty() || !email.contains('@') || c.text("firstName").isBlank() || c.text("lastName").isBlank())
        badRequest("problem:missing-parameters", "first name, last name and e-mail are required")
    if (member(email) != null) badRequest("problem:loyalty-member-exists", "$email is already a member")
    password?.let { checkPassword(it) }
    val next = members.maxOf { it.text("rewardsNumber").toLong() } + 1
    val id = members.maxOf { it.int("memberId") ?: 0 } + 100
    val address = c.o("customerAddress")
    val m = obj(
        "email" to email, "password" to password, "activated" to (password != null), "title" to c.get("title"),
        "firstName" to c.text("firstName"), "lastName" to c.text("lastName"), "countryCode" to c.text("countryCode"),
        "languageCode" to (c.str("language") ?: "en"),
        "address" to (address?.o("address")?.str("detail1") ?: c.str("address")), "address2" to address?.o("address")?.get("detail2"),
        "postalCode" to (address?.str("postalCode") ?: c.str("postalCode")), "city" to (address?.str("city") ?: c.str("city")),
        "state" to (address?.str("state") ?: c.str("state")), "phone" to c.get("phone"),
        "tier" to "Club", "tierExpirationDate" to LocalDate.now().plusYears(1).toString(), "points" to 0, "nights" to 0, "stays" to 0,
        "rewardsNumber" to next.toString(), "frequentGuestNumber" to "FG$id", "frequentFlyerCode" to null, "memberId" to id,
        "memberType" to "Member", "programType" to "Rewards", "marketingEmailsConsent" to c.bool("marketingEmailsConsent"),
        "isProfileCompleted" to (address != null), "isTravelAgent" to false, "iata" to null,
        "redeemPreferences" to obj("selectedProgram" to "RadissonRewardsPoints", "airlineProgramCode" to null, "frequentFlyerNumber" to null),
        "sendPrintedMemberCard" to c.bool("physicalMemberCardConsent"), "organizeMeetingsOrEvents" to false, "taxId" to null, "travelAgencyName" to null,
        "fnboCard" to null, "transactions" to emptyList<Any>(), "promotionalCode" to c.get("promotionalCode"),
    )
    members.add(m)
    return m
}

/** Points a stay earns: 10 per USD of room revenue, plus the tier bonus; reward nights earn none. */
internal fun Store.earnedPoints(m: JsonObject?, revenue: Double, currency: String, marketCode: String): Int {
    if (marketCode.startsWith("RW")) return 0
    val usd = revenue / (exchangeRates.firstOrNull { it.text("code") == currency }?.dbl("perUsd") ?: 1.0)
    val bonus = mapOf("Silver" to 1.15, "Gold" to 1.3, "Platinum" to 1.5)[m?.str("tier")] ?: 1.0
    return (usd * 10 * bonus).toInt()
}

internal fun loyaltyRoutes(): List<Route> = listOf(
    Route("POST", "/loyalty-api/authentication") { req ->
        val body = req.json()
        val m = req.store.member(body.str("user")) ?: throw ApiError(401, "problem:loyalty-invalid-credentials", "unknown user")
        if (!m.bool("activated")) badRequest("problem:loyalty-account-not-activated", "the account is not activated")
        if (m.str("password") != body.str("password")) throw ApiError(401, "problem:loyalty-invalid-credentials", "wrong password")
        Reply(204, headers = mapOf("Authorization" to req.store.issueToken(m)))
    },
    Route("POST", "/loyalty-api/logout") { req ->
        req.member()
        req.store.tokens.remove(req.header("Authorization")!!.removePrefix("Bearer ").trim())
        null
    },
    Route("GET", "/loyalty-api/me") { req -> obj("customer" to loyaltyCustomer(req.member())) },
    Route("GET", "/loyalty-api/me/summary") { req -> obj("customerAccount" to customerAccount(req.member())) },
    Route("GET", "/loyalty-api/me/profile") { req -> obj("customerProfile" to customerProfile(req.member())) },
    Route("PUT", "/loyalty-api/me/profile") { req ->
        val m = req.member()
        val c = req.json().o("customer") ?: badRequest("problem:missing-parameters", "customer is required")
        listOf("sendPrintedMemberCard", "marketingEmailsConsent", "organizeMeetingsOrEvents").filter { c.has(it, true) }
            .forEach { m.add(it, c.get(it)) }
        obj("customerProfile" to customerProfile(m))
    },
    Route("POST", "/loyalty-api/request-update-profile") { req ->
        req.member().addProperty("profileUpdateRequested", now().toString())
        null
    },
    Route("GET", "/loyalty-api/me/transactions") { req ->
        val m = req.member()
        val type = req.q("type").orEmpty()
        val from = date(req.q("dateFrom"))
        val to = date(req.q("dateTo"))
        obj("transactions" to m.objs("transactions").filter { t ->
            val d = date(t.str("postedDate"))!!
            (type.isEmpty() || type.equals("all", true) || t.text("type").equals(type, true)) &&
                (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))
        }.sortedByDescending { it.text("postedDate") })
    },
    Route("GET", "/loyalty-api/admin/airlines") { req -> req.member(); obj("airlines" to req.store.content.a("airlines")) },
    Route("GET", "/loyalty-api/fnbo/card-info") { req ->
        req.member().o("fnboCard") ?: notFound("problem:loyalty-member-not-found", "the member holds no co-brand card")
    },
    Route("POST", "/loyalty-api/fnbo/redirect-url") { req ->
        val m = req.member()
        val body = req.json()
        val card = body.str("cardType") ?: badRequest("problem:missing-parameters", "cardType is required")
        // Where the bank's page sends the applicant back: a full http(s) URL, or a path on the brand's site (the app sends "/en-us/roomdisplay").
        val callback = body.str("urlCallBack").orEmpty()
        val returnUrl = when {
            callback.isEmpty() -> CARD_SITE
            callback.startsWith("/") && !callback.startsWith("//") -> CARD_SITE + callback
            callback.startsWith("https://") || callback.startsWith("http://") -> callback
            else -> badRequest("problem:loyalty-invalid-callback-url", "bad callback $callback")
        }
        fun enc(s: String) = java.net.URLEncoder.encode(s, "UTF-8")
        obj("url" to "{base}pages/card-application?cardType=${enc(card)}&member=${m.text("rewardsNumber")}&origin=${enc(body.text("originOfCall"))}&callback=${enc(returnUrl)}")
    },
    Route("POST", "/loyalty-api/award/quote-points") { req ->
        val m = req.member()
        val body = req.json()
        obj("totalPoints" to req.store.earnedPoints(m, body.dbl("totalRoomRevenue") ?: 0.0, body.str("currencyCode") ?: "USD", body.text("rateMarketCode")))
    },
    Route("POST", "/loyalty-api/sign-up") { req ->
        val c = req.json().o("customer") ?: badRequest("problem:missing-parameters", "customer is required")
        val m = req.store.enrol(c, null)
        obj("rewardsNumber" to m.text("rewardsNumber"), "frequentGuestNumber" to m.text("frequentGuestNumber"))
    },
    Route("POST", "/loyalty-api/sign-up-with-password") { req ->
        val c = req.json().o("customer") ?: badRequest("problem:missing-parameters", "customer is required")
        val m = req.store.enrol(c, c.str("password") ?: badRequest("problem:incorrect-password", "password is required"))
        Reply(204, headers = mapOf("Authorization" to req.store.issueToken(m)))
    },
    Route("POST", "/loyalty-api/request-activate-account") { req ->
        val a = req.json().o("activateAccount") ?: badRequest("problem:missing-parameters", "activateAccount is required")
        val m = req.store.member(a.str("rewardsNumber")) ?: notFound("problem:loyalty-member-not-found", "no member ${a.str("rewardsNumber")}")
        when {
            m.bool("activated") -> badRequest("problem:account-already-activated", "already activated")
            !m.text("lastName").equals(a.text("lastName").trim(), true) -> badRequest("problem:incorrect-surname", "last name does not match")
            !m.text("firstName").equals(a.text("firstName").trim(), true) -> badRequest("problem:incorrect-name", "first name does not match")
            !m.text("email").equals(a.text("email").trim(), true) -> badRequest("problem:incorrect-email", "e-mail does not match")
        }
        checkPassword(a.text("password"))
        m.addProperty("password", a.text("password"))
        m.addProperty("activated", true)
        null
    },
    Route("POST", "/loyalty-api/request-password-reset") { req ->
        val email = runCatching { parseJson(req.body).asString }.getOrElse { req.body }.trim().trim('"')
        val m = req.store.member(email) ?: notFound("problem:loyalty-member-not-found", "no member $email")
        m.addProperty("passwordResetToken", req.store.newId())
        m.addProperty("passwordResetRequested", now().toString())
        null
    },
    Route("POST", "/loyalty-api/save-guest-newsletter-consent") { req ->
        val g = req.json().o("createGuest") ?: badRequest("problem:missing-parameters", "createGuest is required")
        val email = g.text("email").trim()
        if (!email.contains('@')) badRequest("problem:subscribe-invalid", "bad e-mail $email")
        if (req.store.newsletterGuests.any { it.text("email").equals(email, true) }) badRequest("problem:subscribe-email-duplicated", "$email is subscribed")
        req.store.newsletterGuests.add(g)
        null
    },
    Route("POST", "/loyalty-api/offers/registration") { req ->
        val body = req.json()
        val code = body.text("offerCode")
        val offer = req.store.offers.firstOrNull { code.equals(it.str("backCode"), true) || it.int("code").toString() == code || it.int("cmsId").toString() == code }
            ?: notFound("problem:invalid-status-offer-register", "no offer $code")
        if (offer.text("type") != "registration") badRequest("problem:invalid-status-offer-register", "offer $code takes no registration")
        if (body.str("rewardsNumber").isNullOrBlank() && body.str("email").isNullOrBlank())
            badRequest("problem:insufficient-data-offer-register", "e-mail or rewards number is required")
        val m = req.store.member(body.str("rewardsNumber")) ?: req.store.member(body.str("email"))
            ?: badRequest("problem:invalid-email-offer-register", "no member for ${body.str("email") ?: body.str("rewardsNumber")}")
        if (!req.store.offerRegistrations.add("$code/${m.text("rewardsNumber")}")) badRequest("problem:duplicate-offer-registration", "already registered")
        null
    },
)
