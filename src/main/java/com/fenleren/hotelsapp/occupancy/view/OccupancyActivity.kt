/*
 * Shows the preset occupancy list and, on request, a per-room guest editor, and relays the user's
 * choices to a presenter. Tapping a preset sends its occupancy to the presenter. Tapping MORE asks
 * the presenter for the editor, which arrives through displayMoreOptions. While that editor is
 * shown, its adapter's list holds the room state: its size is the room count used for the counter,
 * the remove button and add requests, and Apply sends the whole list. Adding a room goes through
 * the presenter, which answers through addRoom or showMaxRoomsAlert. Removing a room changes the
 * adapter directly.
 */
package com.fenleren.hotelsapp.occupancy.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CustomButton
import com.fenleren.hotelsapp.common.view.components.CustomDialogView
import com.fenleren.hotelsapp.domain.DialogBody
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.occupancy.presenter.OccupancyPresenter
import com.fenleren.hotelsapp.occupancy.presenter.OccupancyView
import com.fenleren.hotelsapp.occupancy.presenter.viewmodel.OccupancyRoomsViewModel
import com.fenleren.hotelsapp.occupancy.presenter.viewmodel.OccupancyTypeViewModel
import com.fenleren.hotelsapp.occupancy.view.adapter.OccupancyListAdapter
import com.fenleren.hotelsapp.occupancy.view.adapter.OccupancyListMoreOptionsAdapter

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** Lets the user choose the number of rooms and the guests in each room. */
class OccupancyActivity : BaseActivity(), OccupancyView {

    /**
     * Koin builds the presenter with this activity passed twice and the SearchPreferences taken
     * from the intent extras. The non-null cast throws if that extra is missing.
     */
    val presenter: OccupancyPresenter by viewModel {
        parametersOf(
            this,
            this,
            intent?.extras?.getSerializable(
                EXTRA_OCCUPANCY_PREFERENCES
            ) as SearchPreferences
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_occupancy)
        // The toolbar and click listeners are set up before the presenter is bound.
        initViews()
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        initToolbar(labelManager.getLabel(R.string.appSrSelectOccupancy))

        findViewById<AppCompatButton>(R.id.removeRoomsButton).setOnClickListenerCustom {
            removeRoom()
        }
        findViewById<AppCompatButton>(R.id.addRoomsButton).setOnClickListenerCustom {
            // The presenter receives the current room count, or 1 when no editor is shown. The
            // addRoom and showMaxRoomsAlert callbacks below are the view methods it can answer
            // with.
            presenter.onAddRoomClicked(getAdapterMoreOptions()?.list?.size ?: 1)
        }
        findViewById<CustomButton>(R.id.applyButton).setOnClickListenerCustom {
            // Apply does nothing until the per-room editor's adapter exists.
            getAdapterMoreOptions()?.list?.let { presenter.onApplyClicked(it) }
        }
    }

    override fun displayListOccupancy(
        occupancyTypesViewModel: List<OccupancyTypeViewModel>,
        occupancyTypeSelected: OccupancyTypeViewModel
    ) {
        findViewById<RecyclerView>(R.id.occupancyRecyclerView).run {
            addItemDecoration(DividerItemDecoration(this@OccupancyActivity, DividerItemDecoration.VERTICAL))
            // The adapter reports taps to onOccupancyClicked, which sends them on to the
            // presenter.
            adapter = OccupancyListAdapter(occupancyTypesViewModel, occupancyTypeSelected, ::onOccupancyClicked)
        }
    }

    override fun displayMoreOptions(occupancyRoomsViewModel: List<OccupancyRoomsViewModel>) {
        findViewById<RecyclerView>(R.id.occupancyMoreOptionsRecyclerView).run {
            addItemDecoration(DividerItemDecoration(this@OccupancyActivity, DividerItemDecoration.VERTICAL))
            adapter = OccupancyListMoreOptionsAdapter(occupancyRoomsViewModel)
        }

        // The editor's wrapper becomes visible only once per-room data has been supplied.
        findViewById<LinearLayout>(R.id.occupancyMoreOptionsWrapper).visibility = View.VISIBLE
        refreshRooms()
    }

    private fun onOccupancyClicked(occupancyTypeViewModel: OccupancyTypeViewModel) {
        // A preset is forwarded directly. MORE requests the editor only while no editor adapter
        // exists yet, so later taps leave the rooms already edited alone.
        if (occupancyTypeViewModel.occupancy != null) {
            presenter.onOccupancyClicked(occupancyTypeViewModel.occupancy)
        } else if (getAdapterMoreOptions() == null) {
            presenter.onMoreOptionClicked()
        }
    }

    /**
     * This returns null when the recycler has no adapter or has one of another type, and callers
     * then count a single room.
     */
    private fun getAdapterMoreOptions() =
        findViewById<RecyclerView>(R.id.occupancyMoreOptionsRecyclerView)?.adapter
                as? OccupancyListMoreOptionsAdapter

    private fun refreshRooms() {
        // For example, 3 rooms shows "3" and later enables removal, while 1 room shows "1" and
        // disables it.
        val numberOfRooms = getAdapterMoreOptions()?.list?.size ?: 1
        findViewById<TextView>(R.id.addRoomsTexView).text = numberOfRooms.toString()

        // The enabled state is applied 150 ms later through the container's handler, using the
        // count read now.
        findViewById<ConstraintLayout>(R.id.occupancyRoomContainer).postDelayed({
            findViewById<AppCompatButton>(R.id.removeRoomsButton).isEnabled = numberOfRooms > 1
        }, 150L)
    }

    override fun addRoom() {
        // The adapter grows its list, and the refresh updates the counter and the remove button.
        getAdapterMoreOptions()?.addRoom()
        refreshRooms()
    }

    private fun removeRoom() {
        // Removal skips the presenter. The remove button is disabled once the count reaches one
        // room.
        getAdapterMoreOptions()?.removeRoom()
        refreshRooms()
    }

    override fun showMaxRoomsAlert(maxRooms: Int) {
        // The first label is filled in with the room limit the presenter supplied.
        val dialogBody = DialogBody(
            labelManager.getLabel(R.string.appBpMoreThanRooms, maxRooms.toString()),
            labelManager.getLabel(R.string.appBpBookMoreThan9Rooms),
            labelManager.getLabel(R.string.sbContactUs),
            labelManager.getLabel(R.string.sbClose),
            R.drawable.headphones_red
        )
        // The callback passed to the dialog forwards the contact request to the presenter.
        CustomDialogView(
            this,
            dialogBody,
            { presenter.onContactUsClicked() }
        )
            .show()
    }

}
