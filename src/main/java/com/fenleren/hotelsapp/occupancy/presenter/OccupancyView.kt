/*
 * Screen contract the occupancy presenter calls: the preset list with its selection, the per-room
 * editor, single room additions and the room-limit alert.
 */
package com.fenleren.hotelsapp.occupancy.presenter

import com.fenleren.hotelsapp.occupancy.presenter.viewmodel.OccupancyRoomsViewModel
import com.fenleren.hotelsapp.occupancy.presenter.viewmodel.OccupancyTypeViewModel

interface OccupancyView {
    fun displayListOccupancy(
        occupancyTypesViewModel: List<OccupancyTypeViewModel>,
        occupancyTypeSelected: OccupancyTypeViewModel
    )

    fun displayMoreOptions(occupancyRoomsViewModel: List<OccupancyRoomsViewModel>)
    fun addRoom()
    /**
     * Receives the presenter's room cap so the alert can state it.
     */
    fun showMaxRoomsAlert(maxRooms: Int)
}
