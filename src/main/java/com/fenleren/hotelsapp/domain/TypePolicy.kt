/*
 * Policy types, each carrying a fixed string exposed as section.
 */
package com.fenleren.hotelsapp.domain

enum class TypePolicy(
    val section: String
) {
    PRIVACY_POLICY("privacy-policy"),
    BEAST_RATES_GUARANTEED("best-rates-guaranteed"),
    REWARDS_TERMS_CONDITIONS("rewards-terms-conditions"),
    TERMS_OF_SALE("terms-of-sale")
}
