/*
 * Deep link for booking search-result paths that saves its parameters, then routes to the search
 * results screen.
 */
package com.fenleren.hotelsapp.deeplinks.domain

data class SearchResultsLink(
    private val params: Map<String, String>,
    val saveParameters: () -> Unit
) : DeepLink(params) {

    override fun open(router: DeepLinkRouter) {
        saveParameters()
        router.navigateToSearchLink()
    }

    companion object {
        private val validPaths = listOf(
            "/..-../booking/search-results.*"
        ).map(String::toRegex)

        /**
         * Needs a whole-path match; a null path yields false.
         */
        fun isValidPath(path: String?) =
            path?.let { validPaths.any { exp -> exp.matches(path) } } ?: false
    }
}
