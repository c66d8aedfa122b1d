/*
 * Holds the key under which the choose-card content is cached.
 */
package com.fenleren.hotelsapp.fnbo.chooseCard.data

internal const val CACHE_KEY = "choose_your_card"
