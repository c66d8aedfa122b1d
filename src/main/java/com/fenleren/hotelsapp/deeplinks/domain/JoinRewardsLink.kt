/*
 * Deep link opening the rewards sign-up screen for locale-prefixed join paths.
 */
package com.fenleren.hotelsapp.deeplinks.domain

class JoinRewardsLink(params: Map<String, String>) : DeepLink(params) {
    override fun open(router: DeepLinkRouter) {
        router.navigateToJoinRewards()
    }

    companion object {
        /**
         * There is no optional slash here, so "/en-us/radisson-rewards/join/" fails the full
         * match.
         */
        private val validPaths = listOf(
            "/..-../radisson-rewards/join",
        )
            .map { it.toRegex() }

        fun isValidPath(path: String?) = validPaths.any {
            it.matches(path ?: "")
        }
    }
}
