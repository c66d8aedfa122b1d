/*
 * Holds an immutable occupancy as a count of rooms, adults and children, used as the value of a
 * preset choice.
 */
package com.fenleren.hotelsapp.occupancy.presenter.viewmodel

data class OccupancyViewModel(val rooms: Int, val adults: Int, val children: Int)
