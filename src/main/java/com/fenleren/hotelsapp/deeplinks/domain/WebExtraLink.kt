/*
 * Deep link for hotel pages under three locale paths: opening it saves its parameters through the
 * callback first, then opens the detail screen for its hotel code.
 */
package com.fenleren.hotelsapp.deeplinks.domain

data class WebExtraLink(
    val hotelCode: String,
    private val params: Map<String, String>,
    val saveParameters: () -> Unit
) : DeepLink(params) {

    override fun open(router: DeepLinkRouter) {
        saveParameters()
        router.navigateToHotelDetail(hotelCode)
    }

    companion object {
        private val validPaths = listOf(
            "/en-us/hotels/.*",
            "/es-xl/hoteles/.*",
            "/pt-br/hoteis/.*"
        ).map(String::toRegex)

        fun isValidPath(path: String?) =
            path?.let { validPaths.any { exp -> exp.matches(path) } } ?: false
    }
}
