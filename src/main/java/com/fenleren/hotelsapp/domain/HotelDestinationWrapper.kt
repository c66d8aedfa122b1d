/*
 * Bundles a list of hotel destinations with a location and a mactchSearch flag, which is true
 * unless given.
 */
package com.fenleren.hotelsapp.domain

class HotelDestinationWrapper(val hotelDestinations: List<HotelDestination>,
                              val mactchSearch: Boolean = true,
                              val location: Location)
