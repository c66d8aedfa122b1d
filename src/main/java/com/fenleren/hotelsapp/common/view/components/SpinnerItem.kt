/*
 * Wraps countries, states and loyalty languages as an id and name pair for spinners, copying each
 * source's code into id, and can rebuild any of the three types from any item, whatever type it
 * was made from.
 */
package com.fenleren.hotelsapp.common.view.components

import com.fenleren.hotelsapp.domain.Country
import com.fenleren.hotelsapp.domain.LoyaltyLanguage
import com.fenleren.hotelsapp.domain.State

data class SpinnerItem(val id: String, val name: String) {
    constructor(country: Country) : this(country.code, country.name)
    constructor(state: State) : this(state.code, state.name)
    constructor(language: LoyaltyLanguage) : this(language.code, language.name)

    fun toState(): State {
        return State(id, name)
    }

    fun toCountry(): Country {
        return Country(id, name)
    }

    fun toLanguage(): LoyaltyLanguage {
        return LoyaltyLanguage(id, name)
    }
}
