/*
 * Picks the first room's first guest as the default; if either list is empty,
 * NoSuchElementException is thrown.
 */
@file:JvmName("CheckoutStateViewModelKt")

package com.fenleren.hotelsapp.checkout

import com.fenleren.hotelsapp.domain.CheckoutGuest
import com.fenleren.hotelsapp.domain.CheckoutRoomConfiguration

fun List<CheckoutRoomConfiguration>.getDefaultGuest(): CheckoutGuest = first().guests.first()
