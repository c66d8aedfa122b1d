/*
 * Carries a promotional code between screens. Each read of searchPreferences builds new
 * SearchPreferences holding that code and the fixed special rate id "eCert".
 */
package com.fenleren.hotelsapp.searchbar.root

import com.fenleren.hotelsapp.domain.SearchPreferences

import java.io.Serializable

class EcertArgs(private val promotionalCode: String): Serializable {
    val searchPreferences: SearchPreferences
        get() = SearchPreferences().apply {
        promotionalCode = this@EcertArgs.promotionalCode
        specialRateId = "eCert"
    }
}
