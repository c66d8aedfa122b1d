/*
 * Holds the zoom level the map screen uses to centre on the hotel.
 */
@file:JvmName("HotelMapActivityKt")

package com.fenleren.hotelsapp.hotelmap.view

const val ZOOM_LEVEL = 18f
