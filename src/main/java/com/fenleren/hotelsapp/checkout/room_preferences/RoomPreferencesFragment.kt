/*
 * Lets the user edit per-room options on a working copy of the checkout's room configurations and
 * then commit them. The working list lives in the RecyclerView's adapter and is filled from the
 * shared CheckoutStateViewModel. Only the save button writes the list back, then it navigates up.
 */
package com.fenleren.hotelsapp.checkout.room_preferences

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.CheckoutStateViewModel
import com.fenleren.hotelsapp.checkout.room_preferences.adapters.RoomPreferencesRoomAdapter
import com.fenleren.hotelsapp.common.extensions.setupCancelChangesConfirmationDialog
import com.fenleren.hotelsapp.common.view.components.CustomButton
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RoomPreferencesFragment : Fragment(R.layout.fragment_room_preferences) {

    private val stateModel: CheckoutStateViewModel by sharedViewModel()
    /**
     * This is looked up through the view on each access. It is null once the view is gone or when
     * the adapter has another type.
     */
    private val adapter: RoomPreferencesRoomAdapter?
        get() = view?.findViewById<RecyclerView>(R.id.checkoutRoomPreferencesRooms)?.adapter
                as? RoomPreferencesRoomAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.checkoutRoomPreferencesRooms).adapter =
            RoomPreferencesRoomAdapter(emptyList()) { room, option ->
                adapter?.roomList = adapter?.roomList?.map {
                    if (it == room) it.copy(userSelectedOption = option) else it
                } ?: emptyList()
            }

        stateModel.roomConfigurations.observe(viewLifecycleOwner) {
            adapter?.roomList = it
        }

        view.findViewById<CustomButton>(R.id.checkoutRoomPreferencesSave).setOnClickListener {
            adapter?.roomList?.let {
                stateModel.roomConfigurations.value = it
            }
            findNavController().navigateUp()
        }

        setupCancelChangesConfirmationDialog {
            // Returns true when the edited list no longer equals the stored configurations, that
            // is, after an edit that has not been saved.
            adapter?.roomList != stateModel.roomConfigurations.value
        }
    }
}
