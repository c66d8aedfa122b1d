/*
 * Holds a mutable hotel list that stays null until assigned.
 */
package com.fenleren.hotelsapp.domain

class HotelsPreferences {
    var hotels: List<Hotel>? = null
}
