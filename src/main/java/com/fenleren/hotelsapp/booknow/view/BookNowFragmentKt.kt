/*
 * This is the intent extra key that carries the hotel code to BookNowFragment's presenter.
 */
package com.fenleren.hotelsapp.booknow.view

const val EXTRA_HOTEL_CODE = "extra_hotel_code"
