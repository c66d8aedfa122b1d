/*
 * Maps the JSON key exchangeRates onto the currencies list through Gson's SerializedName
 * annotation.
 */
package com.fenleren.hotelsapp.data.response

import com.google.gson.annotations.SerializedName
import com.fenleren.hotelsapp.data.entity.CurrencyEntity

data class CurrenciesResponse(
    @SerializedName("exchangeRates")
    val currencies: List<CurrencyEntity>,
)
