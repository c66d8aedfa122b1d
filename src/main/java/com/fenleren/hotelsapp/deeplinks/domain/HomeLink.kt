/*
 * Deep link to the home screen, chosen when a path fully matches its locale-only pattern.
 */
package com.fenleren.hotelsapp.deeplinks.domain

data class HomeLink(private val params: Map<String, String>) : DeepLink(params) {
    override fun open(router: DeepLinkRouter) {
        router.navigateToHome()
    }

    companion object {
        /**
         * Each dot matches any character, so "/en-us" and "/en-us/" both match, since matches
         * requires the whole path.
         */
        private val validPaths = listOf(
            "/..-../?",
        )
            .map { it.toRegex() }

        /**
         * A null path becomes "", which fails because the pattern needs a leading slash.
         */
        fun isValidPath(path: String?) = validPaths.any {
            it.matches(path ?: "")
        }
    }
}
