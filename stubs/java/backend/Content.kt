// Replacement backend: CMS content (labels, menus, brands, languages, countries, policies, banners,
// rewards texts, configuration and the version check data).
package backend

import com.google.gson.JsonObject

private fun Req.section(name: String): JsonObject =
    store.content.o(name) ?: notFound("problem:generic-error", "no content $name")

internal fun contentRoutes(): List<Route> = listOf(
    Route("GET", "/content-api/labels") { req ->
        val since = req.qInt("lastUpdate")?.toLong() ?: req.q("lastUpdate")?.toLongOrNull() ?: 0L
        val lastUpdate = req.store.labels.get("lastUpdate").asLong
        val language = req.store.content.objs("appLanguages").firstOrNull { it.text("code").removePrefix("app-").take(2) == req.lang }
            ?.text("code") ?: "app-en-us"
        val labels = JsonObject()
        if (since < lastUpdate) {
            // English is the base; the chosen language replaces what it translates.
            listOf("en", req.lang).distinct().forEach { l ->
                req.store.labels.o(l)?.entrySet()?.forEach { (k, v) -> labels.add(k, v) }
            }
        }
        obj("language" to language, "lastUpdate" to lastUpdate, "labels" to labels)
    },
    Route("GET", "/content-api/app-languages") { req -> obj("languages" to req.store.content.a("appLanguages")) },
    Route("GET", "/content-api/loyalty-languages") { req -> obj("languages" to req.store.content.a("loyaltyLanguages")) },
    Route("GET", "/content-api/home") { req -> req.section("home") },
    Route("GET", "/content-api/menus/main") { req -> req.section("menus").o("main") },
    Route("GET", "/content-api/menus/about") { req -> req.section("menus").o("about") },
    Route("GET", "/content-api/menus/settings") { req -> req.section("menus").o("settings") },
    Route("GET", "/content-api/menus/social") { req -> req.section("menus").o("social") },
    Route("GET", "/content-api/menus/contact-us") { req -> req.section("menus").o("contactUs") },
    Route("GET", "/content-api/menus/contact-us/email") { req -> req.section("menus").o("contactUsEmail") },
    Route("GET", "/content-api/brands") { req -> req.section("brands") },
    Route("GET", "/content-api/gift-card") { req -> req.section("giftCard") },
    Route("GET", "/content-api/booking-management/banner") { req -> obj("banner" to req.section("bookingManagementBanner")) },
    Route("GET", "/content-api/booking-process/confirmation/banner") { req -> req.section("confirmationBanner") },
    Route("GET", "/content-api/fnbo/banners-checkout") { req -> req.section("fnboCheckout") },
    Route("GET", "/content-api/fnbo/banners/confirm") { req -> req.section("fnboConfirm") },
    Route("GET", "/content-api/fnbo/choose-card") { req -> req.section("chooseCard") },
    Route("GET", "/content-api/rewards/highlighted-benefit") { req -> obj("highlightedBenefits" to req.store.content.a("highlightedBenefits")) },
    Route("GET", "/content-api/rewards/members-highlighted-benefits") { req -> obj("membersHighlightedBenefits" to req.section("membersHighlightedBenefits")) },
    Route("GET", "/content-api/rewards/all-benefits") { req -> obj("benefits" to req.store.content.a("benefits")) },
    Route("GET", "/content-api/rewards/my-statements") { req -> req.section("myStatements") },
    Route("GET", "/content-api/rewards/redeem/options") { req -> req.section("redeemOptions") },
    Route("GET", "/content-api/e-certs/read-more") { req -> req.section("ecertsReadMore") },
    Route("GET", "/content-api/offers/featured") { req -> req.section("featuredOffers") },
    Route("GET", "/content-api/offers/categories") { req -> obj("categories" to req.section("offerCategories")) },
    Route("GET", "/content-api/rate-search-types") { req -> obj("rateSearchTypes" to req.store.content.a("rateSearchTypes")) },
    Route("GET", "/content-api/rate-flag-search-results") { req -> req.section("rateFlag") },
    Route("GET", "/content-api/room-display/default-tab") { req -> obj("defaultTab" to req.store.content.text("defaultTab")) },
    Route("GET", "/content-api/min-versions/app") { req -> req.section("minVersions") },
    Route("GET", "/content-api/countries") { req ->
        obj("countries" to req.store.content.objs("countries").map { obj("code" to it.text("code"), "name" to it.text("name")) })
    },
    Route("GET", "/content-api/rewards/countries/{countryCode}/states") { req ->
        val country = req.store.country(req.params.getValue("countryCode"))
            ?: notFound("problem:invalid-parameter-error", "unknown country ${req.params["countryCode"]}")
        obj("states" to country.a("states"))
    },
    Route("GET", "/content-api/destinations/cities") { req ->
        val code = req.qReq("countryOrStateCode")
        obj("cities" to req.store.places.filter {
            it.text("type") == "city" && (it.text("countryCode").equals(code, true) || it.text("stateCode").equals(code, true))
        }.map { obj("name" to it.text("name"), "code" to it.text("code")) })
    },
    Route("GET", "/content-api/phone-numbers/{countryCode}") { req ->
        val numbers = req.store.country(req.params.getValue("countryCode"))?.a("phoneNumbers")?.takeIf { it.size() > 0 }
            ?: req.store.content.a("defaultPhoneNumbers")
        obj("phoneNumbers" to numbers)
    },
    Route("GET", "/content-api/contact-phones/{countryCode}") { req ->
        val topics = req.store.country(req.params.getValue("countryCode"))?.a("contactPhones")?.takeIf { it.size() > 0 }
            ?: req.store.content.a("defaultContactPhones")
        obj("topics" to topics)
    },
    Route("GET", "/content-api/card-types") { req ->
        val codes = req.qList("cardTypeCodes").map { it.uppercase() }
        obj("cardTypes" to req.store.content.objs("cardTypes").filter { codes.isEmpty() || it.text("code") in codes })
    },
    Route("GET", "/content-api/policies/{policyCode}") { req ->
        val code = req.params.getValue("policyCode")
        val policy = req.section("policies").o(code) ?: notFound("problem:policy-not-found", "no policy $code")
        obj("policy" to policy.with("code" to code))
    },
    Route("GET", "/content-api/blocked-domain/{domain}") { req ->
        val domain = req.params.getValue("domain").substringAfterLast('@').lowercase()
        obj("isBlocked" to req.store.content.strs("blockedDomains").any { domain == it || domain.endsWith(".$it") })
    },
    Route("GET", "/content-api/config/geo") { req ->
        val geo = req.section("geo")
        val country = geo.text("country")
        obj("mapProvider" to geo.text("mapProvider"), "taxIncludedRegion" to (country in geo.strs("taxIncludedCountries")),
            "location" to obj("country" to country))
    },
    Route("GET", "/zimba-api/config-dynamic") { req ->
        // App-wide flags by key (the app sends no group or id).
        val keys = req.section("dynamicConfig")
        val wanted = req.qList("key")
        val picked = keys.entrySet().filter { wanted.isEmpty() || it.key in wanted }
        obj("total" to picked.size, "keys" to picked.associate { it.key to it.value })
    },
    Route("GET", "/loyalty-api/admin/tier-requirements") { req -> obj("tierRequirements" to req.store.content.a("tierRequirements")) },
)

/** A plain HTML page for the CMS links in the data files ({base}pages/...); "{q:name}" takes the query value of name. */
internal fun Backend.page(name: String, query: Map<String, List<String>> = emptyMap()): Reply {
    val html = (store.content.o("pages")?.str(name)
        ?: "<h1>${name.replace('-', ' ').replaceFirstChar { it.uppercase() }}</h1><p>Content for $name.</p>")
        .replace(Regex("""\{q:(\w+)}""")) { m ->
            query[m.groupValues[1]]?.firstOrNull().orEmpty().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
        }
    return Reply(200, "<!DOCTYPE html><html><body>$html</body></html>".replace("{base}", url).toByteArray(), "text/html; charset=utf-8")
}

/** Media for the data files' {base}media/... links: a small PNG in a colour of its own per name, or text/video placeholders. */
internal fun media(name: String): Reply = when (name.substringAfterLast('.').lowercase()) {
    "vtt" -> Reply(200, "WEBVTT\n\n00:00.000 --> 00:05.000\n${name.substringBeforeLast('.')}\n".toByteArray(), "text/vtt")
    "mp4" -> Reply(200, ByteArray(0), "video/mp4")
    "pdf" -> Reply(200, "%PDF-1.1\n% $name\n".toByteArray(), "application/pdf")
    else -> Reply(200, png(name.hashCode()), "image/png")
}

/**
 * Every image name gets a flat 16 by 16 PNG in a single colour taken from the name's hash,
 * whatever picture the name stands for. A real media server would send the stored image instead.
 */
private fun png(seed: Int): ByteArray {
    val size = 16
    val raw = java.io.ByteArrayOutputStream()
    repeat(size) {
        raw.write(0)
        repeat(size) { raw.write(seed shr 16 and 0xFF); raw.write(seed shr 8 and 0xFF); raw.write(seed and 0xFF) }
    }
    val out = java.io.ByteArrayOutputStream()
    fun chunk(type: String, data: ByteArray) {
        val d = java.io.DataOutputStream(out)
        d.writeInt(data.size)
        val td = type.toByteArray() + data
        d.write(td)
        d.writeInt(java.util.zip.CRC32().apply { update(td) }.value.toInt())
    }
    out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
    val ihdr = java.nio.ByteBuffer.allocate(13).putInt(size).putInt(size).put(8).put(2).put(0).put(0).put(0).array()
    chunk("IHDR", ihdr)
    val deflater = java.util.zip.Deflater()
    deflater.setInput(raw.toByteArray()); deflater.finish()
    val buf = ByteArray(4096)
    val z = java.io.ByteArrayOutputStream()
    while (!deflater.finished()) z.write(buf, 0, deflater.deflate(buf))
    chunk("IDAT", z.toByteArray())
    chunk("IEND", ByteArray(0))
    return out.toByteArray()
}
