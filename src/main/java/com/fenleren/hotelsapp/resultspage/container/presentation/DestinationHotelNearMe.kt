/*
 * A second HotelsNearMe variant; like the coordinate one, it only passes size through.
 */
package com.fenleren.hotelsapp.resultspage.container.presentation

class DestinationHotelNearMe(size: Int) : HotelsNearMe(size)
