/*
 * Deep link sending locale-prefixed my-account paths to the account screen via the router.
 */
package com.fenleren.hotelsapp.deeplinks.domain

class MyAccountLink(params: Map<String, String>) : DeepLink(params) {
    override fun open(router: DeepLinkRouter) {
        router.navigateToMyAccount()
    }

    companion object {
        /**
         * The trailing ".*" accepts anything after my-account, such as
         * "/en-us/radisson-rewards/secure/my-account/profile".
         */
        private val validPaths = listOf(
            "/..-../radisson-rewards/secure/my-account.*",
        )
            .map { it.toRegex() }

        fun isValidPath(path: String?) = validPaths.any {
            it.matches(path ?: "")
        }
    }
}
