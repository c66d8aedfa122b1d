/*
 * Deep link carrying a hotel code and opening that hotel's offers; the companion decides which
 * paths qualify.
 */
package com.fenleren.hotelsapp.deeplinks.domain

data class HotelOfferLink(val hotelCode: String, private val params: Map<String, String>) : DeepLink(params) {
    override fun open(router: DeepLinkRouter) {
        router.navigateToHotelOffer(hotelCode)
    }

    companion object {
        /**
         * ".*" accepts any hotel segment, so "/en-us/hotels/x/deals/" matches, but any locale
         * other than en-us fails.
         */
        private val validPaths = listOf(
            "/en-us/hotels/.*/deals/?",
        )
            .map { it.toRegex() }

        /**
         * A null path is tested as "", which never matches.
         */
        fun isValidPath(path: String?) = validPaths.any {
            it.matches(path ?: "")
        }
    }
}
