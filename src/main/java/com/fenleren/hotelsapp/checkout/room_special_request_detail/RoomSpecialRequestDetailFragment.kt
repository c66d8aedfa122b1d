/*
 * A fragment for editing per-room special requests, working on the activity-scoped checkout state
 * from Koin's sharedViewModel. Each roomConfigurations emission replaces the list adapter with one
 * built from those rooms. Save writes the adapter's rooms back to the shared state and navigates
 * up. The cancel confirmation compares the adapter's rooms with the stored value to find unsaved
 * edits.
 */
package com.fenleren.hotelsapp.checkout.room_special_request_detail

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.CheckoutStateViewModel
import com.fenleren.hotelsapp.checkout.room_special_request_detail.adapter.RoomSpecialRequestAdapter
import com.fenleren.hotelsapp.common.extensions.setupCancelChangesConfirmationDialog
import com.fenleren.hotelsapp.common.view.components.CustomButton

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RoomSpecialRequestDetailFragment : Fragment(R.layout.fragment_room_special_request) {

    private val stateModel: CheckoutStateViewModel by sharedViewModel()
    /**
     * Read from the view on each access and non-null only while the view exists, giving null until
     * the first emission has set an adapter.
     */
    private val adapter: RoomSpecialRequestAdapter?
        get() = view!!.findViewById<RecyclerView>(R.id.checkoutRoomSpecialRequestRecycler).adapter as? RoomSpecialRequestAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        stateModel.roomConfigurations.observe(viewLifecycleOwner) { rooms ->
            view.findViewById<RecyclerView>(R.id.checkoutRoomSpecialRequestRecycler).adapter =
                RoomSpecialRequestAdapter(rooms)
        }
        view.findViewById<CustomButton>(R.id.checkoutRoomSpecialRequestSave)
            .setOnClickListener {
                adapter?.rooms?.let {
                    // Setting the value notifies the observer above, which rebuilds the adapter
                    // from the saved rooms.
                    stateModel.roomConfigurations.value = it
                }
                findNavController().navigateUp()
            }
        // Changes count as unsaved when the rooms differ by equality, and a missing adapter
        // compares as null.
        setupCancelChangesConfirmationDialog { adapter?.rooms != stateModel.roomConfigurations.value }
    }
}
