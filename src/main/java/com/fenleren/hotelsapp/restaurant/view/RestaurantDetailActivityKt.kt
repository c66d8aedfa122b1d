/*
 * Defines the intent extra key for the restaurant code.
 */
@file:JvmName("RestaurantDetailActivityKt")

package com.fenleren.hotelsapp.restaurant.view

const val EXTRA_RESTAURANT_CODE_RESTAURANT_DETAIL = "extra_restaurant_code"
