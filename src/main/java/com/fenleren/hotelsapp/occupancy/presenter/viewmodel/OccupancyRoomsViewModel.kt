/*
 * Holds one room's mutable adult and child counts and works out from the shared limits whether
 * guests may be added or removed.
 */
package com.fenleren.hotelsapp.occupancy.presenter.viewmodel

import java.io.Serializable

data class OccupancyRoomsViewModel(
    var adults: Int,
    var children: Int
) : Serializable {
    /**
     * For example, 5 adults plus 3 children sum to 8, so adding is no longer allowed.
     */
    val shouldAddPeople get() = (adults + children) < MAX_PEOPLE
    val shouldRemoveChildren get() = children > MIN_CHILDREN
    val shouldRemoveAdult get() = adults > MIN_ADULTS
}
