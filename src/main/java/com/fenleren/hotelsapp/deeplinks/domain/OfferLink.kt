/*
 * Represents a deep link to one offer: it carries the already resolved Offer and hands it to the
 * router's offer-detail screen when opened. The companion object checks whether a URL path is one
 * of the localized offer paths.
 */
package com.fenleren.hotelsapp.deeplinks.domain

import com.fenleren.hotelsapp.domain.Offer

data class OfferLink(
    val offerUrl: String,
    private val params: Map<String, String>,
    private val offer: Offer
) : DeepLink(params) {
    override fun open(router: DeepLinkRouter) {
        router.navigateToOfferDetail(offer)
    }

    companion object {
        /**
         * Each pattern must match the whole path, which is why each one ends in .*. For example,
         * /fr-ca/hotels/x/promotions/y matches.
         */
        private val validPaths = listOf(
            "/en-us/hotel-deals/.*",
            "/es-xl/ofertas-hotel/.*",
            "/pt-br/promocoes-hoteis/.*",
            "/fr-ca/offres-hotel/.*",
            "/en-us/rewards/offers/.*",
            "/es-xl/recompensas/ofertas/.*",
            "/pt-br/premios/ofertas/.*",
            "/fr-ca/recompenses/offres/.*",
            "/en-us/hotels/.*/deals/.*",
            "/es-xl/hoteles/.*/ofertas-especiales/.*",
            "/pt-br/hoteis/.*/promocoes/.*",
            "/fr-ca/hotels/.*/promotions/.*"
        ).map { Regex(it) }

        /**
         * Returns true if the URL path fully matches one of the valid offer path patterns.
         */
        fun isValidPath(path: String?) = path?.let { p -> validPaths.any { it.matches(p) } } ?: false
    }
}
