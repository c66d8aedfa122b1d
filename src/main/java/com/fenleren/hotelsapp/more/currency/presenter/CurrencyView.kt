/*
 * Callback through which the presenter shows currencies and the selected code.
 */
package com.fenleren.hotelsapp.more.currency.presenter

import com.fenleren.hotelsapp.domain.Currency

interface CurrencyView {
    fun displayCurrencies(currencies: List<Currency>, currencyCodeSelected: String)
}
