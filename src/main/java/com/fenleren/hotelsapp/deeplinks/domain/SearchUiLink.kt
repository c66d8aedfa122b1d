/*
 * Deep link for searchbox paths that opens the search screen; it hands an empty map to DeepLink
 * and keeps only the prices query value.
 */
package com.fenleren.hotelsapp.deeplinks.domain

import com.fenleren.hotelsapp.domain.PaymentTypeFilter

class SearchUiLink(params: DeepLinkBuildParams) : DeepLink(emptyMap()) {

    private val prices: PaymentTypeFilter = PaymentTypeFilter.get(params.queryParams["prices"])

    override fun open(router: DeepLinkRouter) {
        // Any filter other than POINTS_CASH_AND_POINTS opens the search screen with points
        // unselected.
        router.navigateToSearchUi(selectPoints = prices == PaymentTypeFilter.POINTS_CASH_AND_POINTS)
    }

    companion object {
        private val validPaths = listOf(
            "/..-../searchbox.*" //equivalent to "^\\/..-../searchbox.*\$"
        ).map(String::toRegex)

        fun isValidPath(path: String?) =
            path?.let { validPaths.any { exp -> exp.matches(path) } } ?: false
    }
}
