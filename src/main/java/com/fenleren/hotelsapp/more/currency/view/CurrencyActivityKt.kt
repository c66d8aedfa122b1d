/*
 * Defines the intent extra key carrying the selected currency code.
 */
@file:JvmName("CurrencyActivityKt")

package com.fenleren.hotelsapp.more.currency.view

const val CURRENCY_CODE_EXTRA = "currency_code_extra"
