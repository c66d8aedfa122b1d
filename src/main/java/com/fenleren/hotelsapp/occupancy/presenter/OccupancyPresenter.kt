/*
 * Drives the occupancy picker. On start it matches the current search preferences to a preset, or
 * to the per-room editor, and shows that. Every selection ends in onApplyClicked, which returns a
 * copy of the preferences with new room occupancies through the router.
 */
package com.fenleren.hotelsapp.occupancy.presenter

import androidx.lifecycle.ViewModel
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.analytics.TagManager
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenCategory
import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenName
import com.fenleren.hotelsapp.common.presenter.ViewPresenter
import com.fenleren.hotelsapp.domain.SearchOccupancy
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.occupancy.presenter.viewmodel.OccupancyRoomsViewModel
import com.fenleren.hotelsapp.occupancy.presenter.viewmodel.OccupancyTypeViewModel
import com.fenleren.hotelsapp.occupancy.presenter.viewmodel.OccupancyViewModel

/**
 * Upper bound on rooms the editor allows; onAddRoomClicked enforces it.
 */
const val MAX_ROOMS = 9
const val MIN_ROOMS = 1

class OccupancyPresenter(
    override var view: OccupancyView?,
    private val searchPreferences: SearchPreferences,
    private val router: Router,
    private val tagManager: TagManager
) : ViewModel(), ViewPresenter<OccupancyView> {
    override fun start() {
        // The preset list is shown first; the per-room editor is added only when the current
        // values match no preset.
        val occupancySelected = getOccupancySelected(
            searchPreferences
        )
        view?.displayListOccupancy(
            OccupancyTypeViewModel.values().toList(),
            occupancySelected
        )
        // The editor is prefilled with one row per stored room, keeping adults and children per
        // room.
        if (occupancySelected == OccupancyTypeViewModel.MORE)
            view?.displayMoreOptions(searchPreferences.searchOccupancy.map {
                OccupancyRoomsViewModel(it.adults,
                    it.children)
            })

        tagManager.addScreenDataLayer(ScreenName.SCREENSEARCHOCCUPANCY.title,ScreenCategory.CATEGORYSEARCH.title )
        tagManager.trackView(ScreenName.SCREENSEARCHOCCUPANCY.title)

    }

    /**
     * Builds an occupancy from rooms, adults and children and compares it by equals with each
     * preset's occupancy; any other combination falls through to MORE.
     */
    private fun getOccupancySelected(response: SearchPreferences) =
        OccupancyViewModel(
            response.numOfRooms,
            response.numOfAdults,
            response.numOfChildren
        ).let {
            when (it) {
                OccupancyTypeViewModel.ONE_ADULTS.occupancy -> OccupancyTypeViewModel.ONE_ADULTS
                OccupancyTypeViewModel.TWO_ADULTS.occupancy -> OccupancyTypeViewModel.TWO_ADULTS
                else -> OccupancyTypeViewModel.MORE
            }
        }

    fun onOccupancyClicked(occupancyViewModel: OccupancyViewModel) {
        onApplyClicked(
            listOf(
                OccupancyRoomsViewModel(
                    occupancyViewModel.adults,
                    occupancyViewModel.children
                )
            )
        )
    }

    /**
     * Opens the editor with a single room of one adult and no children, not the stored values.
     */
    fun onMoreOptionClicked() {
        view?.displayMoreOptions(listOf(OccupancyRoomsViewModel(1, 0)))
    }

    /**
     * copy keeps every other preference and replaces only searchOccupancy, one entry per room in
     * list order; an empty list yields an empty occupancy.
     */
    fun onApplyClicked(occupancyRoomsViewModel: List<OccupancyRoomsViewModel>) {
        router.goBackWithSearchPreferences(
            searchPreferences.copy(
                searchOccupancy = occupancyRoomsViewModel.map { SearchOccupancy(it.adults, it.children) }
            )
        )
    }

    /**
     * size is the current room count: at 8 a ninth room is added, at 9 or more the alert shows
     * instead.
     */
    fun onAddRoomClicked(size: Int) {
        if (size < MAX_ROOMS)
            view?.addRoom()
        else
            view?.showMaxRoomsAlert(MAX_ROOMS)
    }

    fun onContactUsClicked() {
        router.navigateToContact()
    }
}
