/*
 * Declaration order sets each ordinal, and pinCountries uses that ordinal as a list index.
 */
package com.fenleren.hotelsapp.common.enums

enum class CountryCode(val code: String) {
    UnitedStates("US"),
    Canada("CA")
}
