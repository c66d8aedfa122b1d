/*
 * Lists five prefixes, one for each main tab name: home, offers, bookings, profile and more.
 */
package com.fenleren.hotelsapp.main.router

enum class Prefix {
    HOME, OFFERS, BOOKINGS, PROFILE, MORE
}
