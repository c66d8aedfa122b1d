package com.fenleren.hotelsapp.deeplinks.domain

/**
 * Abstraction for a links which has to be opened in an external browser.
 *
 * @param originalRequest link which has to be opened
 * @param params parameters that are collected for analytic data
 */
data class BrowserLink(
    val originalRequest: String,
    private val params: Map<String, String>,
) : DeepLink(params) {

    /**
     * Builds the link from parsed parameters, keeping the full URI as the request to open.
     */
    constructor(
        params: DeepLinkBuildParams,
    ) : this(
        params.uri.toString(),
        params.queryParams,
    )

    /**
     * Opens the unchanged original request rather than a rebuilt URL.
     */
    override fun open(router: DeepLinkRouter) {
        router.navigateToBrowser(originalRequest)
    }
}
