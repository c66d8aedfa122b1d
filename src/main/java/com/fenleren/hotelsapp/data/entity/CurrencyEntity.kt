/*
 * A currency, held as a code and a name.
 */
package com.fenleren.hotelsapp.data.entity

data class CurrencyEntity(val code: String, val name: String)
