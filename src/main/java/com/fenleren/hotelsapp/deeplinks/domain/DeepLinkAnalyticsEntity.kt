/*
 * Holds the analytics values taken from a deep link and derives the facilitator for pre-booking
 * analytics. create reads the parsed query params, marks the link as SEO traffic when the referrer
 * matches a search domain, and falls back to the global SEO facilitator; getPreBookingData later
 * resolves that facilitator against the hotel's theatre.
 */
package com.fenleren.hotelsapp.deeplinks.domain

import com.fenleren.hotelsapp.domain.Theatre
import java.util.Locale

/**
 * Represents DeepLink parameters, that are required for the analytics
 *
 * @property cid campaign id param
 * @property facilitator facilitator param
 * @property siteId site id param
 */
data class DeepLinkAnalyticsEntity private constructor(
    val cid: String?,
    val siteId: ExpireAnalyticsData?,
    val isFromSEO: Boolean,
    private val referrer: String?,
    private val lastFacilitator: ExpireAnalyticsData? = null,
    val facilitator: ExpireAnalyticsData? = null,
) {

    /**
     * True only when the facilitator id, read through unExpiredId, equals GLOBALSEO.
     */
    val isGlobalId: Boolean
        get() = facilitator?.unExpiredId  == GLOBAL_FACILITATOR_ID

    /**
     * Builds the pre-booking analytics data for the given hotel settings
     * @return a DeepLinkAnalyticsPreBookingData instance
     */
    fun getPreBookingData(
        isGlobalSeo: Boolean,
        theater: Theatre
    ): DeepLinkAnalyticsPreBookingData {
        val facilitatorId = getFacilitatorId(isGlobalSeo, theater)
        return DeepLinkAnalyticsPreBookingData(
            facilitatorId = facilitatorId,
            merchantId = siteId?.unExpiredId,
            rezidorProperty = isGlobalSeo
        )
    }

    /**
     * A global SEO facilitator is replaced by the theatre's SEO facilitator
     * for global SEO hotels, or by the last facilitator otherwise
     * @return the facilitator id, or null if there is no unexpired facilitator
     */
    private fun getFacilitatorId(
        isHotelGlobalSEO: Boolean,
        theatre: Theatre
    ): String? {
        // Checked in order: a missing or expired facilitator gives null, a non-global id is
        // returned as is, and only a global id is replaced. Example: facilitator GLOBALSEO for a
        // global SEO hotel in Theatre.EMEA gives CSOSEO, while for a hotel that is not global SEO
        // it gives lastFacilitator's id, or null when there is none.
        val facilitatorId = when {
            facilitator == null -> null
            facilitator.isExpired -> null
            !isGlobalId -> facilitator.unExpiredId
            isHotelGlobalSEO && theatre == Theatre.APAC -> APAC_FACILITATOR_ID
            isHotelGlobalSEO && theatre == Theatre.EMEA -> EMEA_FACILITATOR_ID
            !isHotelGlobalSEO && lastFacilitator != null -> lastFacilitator.unExpiredId
            else -> null
        }

        return facilitatorId
    }

    companion object {
        const val VALID_DAYS = 21L

        fun create(params: Map<String, String>): DeepLinkAnalyticsEntity {
            val referrer = params["referrer"]
            val isFromSEO = referrer?.lowercase(Locale.US)?.let { referrerVal ->
                referrerSEODomains.any { referrerVal.contains(it) }
            } ?: false

            // An explicit facilitatorId wins and is upper-cased; only when it is absent does SEO
            // traffic get GLOBALSEO, so a param "abc" becomes "ABC" and an SEO referrer with no
            // param becomes "GLOBALSEO".
            var facilitatorId: String? = params["facilitatorId"]?.uppercase(Locale.US)
            facilitatorId = facilitatorId ?: if (isFromSEO) GLOBAL_FACILITATOR_ID else null

            // Spaces in cid become "+"; lastFacilitator is not passed, so it keeps its null
            // default.
            return DeepLinkAnalyticsEntity(
                cid = params["cid"]?.replace(
                    /* oldValue= */ " ",
                    /* newValue= */ "+"
                ),
                siteId = params["siteId"]?.let { ExpireAnalyticsData(it) },
                isFromSEO = isFromSEO,
                referrer = referrer,
                facilitator = facilitatorId?.let { ExpireAnalyticsData(it) }
            )
        }

        /**
         * Short entries such as "ask" or "aol" match any referrer containing those letters.
         */
        private val referrerSEODomains: List<String> = listOf(
            "google",
            "bing",
            "yandex",
            "ask",
            "r.search.yahoo.com",
            "youtube",
            "aol",
            "baidu",
            "biglobe.ne.jp",
            "bt.com",
            "centrum.cz",
            "daum.net",
            "docomo.ne.jp",
            "dogpile.com",
            "duckduckgo.com",
            "earthlink.net",
            "goo.ne.jp",
            "ixquick.com",
            "kvasir",
            "lycos",
            "mail.ru",
            "myway.com",
            "naver.com",
            "nifty.com",
            "rakuten.com",
            "rambler.ru",
            "reference.com",
            "search-results.com",
            "search.ch",
            "search.yahoo",
            "seznam.cs",
            "sleipnir",
            "sm.cn",
            "so.com",
            "sogou",
            "virgilio.it",
            "web.de",
            "youdao.com",
            "loinglobal.com",
            "www.xpotrading.com",
        )
    }
}
