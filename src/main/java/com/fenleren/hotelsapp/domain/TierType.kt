/*
 * Maps tier names to tiers, each with a progress value, and falls back to Club for unknown names.
 */
package com.fenleren.hotelsapp.domain

enum class TierType(val progress: Int) {
    Club(25),
    Gold(75),
    Silver(50),
    Platinum(100);

    companion object {
        /**
         * Keys are exact constant names, so "Gold" matches but "gold" does not.
         */
        private val map = TierType.values().associateBy(TierType::name)

        val default: TierType
            get() = Club

        /**
         * Null or unmatched names return Club.
         */
        operator fun get(name: String?): TierType {
            return getOrNull(name) ?: default
        }

        fun getOrNull(name: String?): TierType? {
            return map[name]
        }
    }
}
