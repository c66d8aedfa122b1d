/*
 * Concrete HotelsNearMe variant that adds no state beyond the inherited size.
 */
package com.fenleren.hotelsapp.resultspage.container.presentation

class CoordinateHotelNearMe(size: Int) : HotelsNearMe(size)
