/*
 * Lets the user edit the guests of every room held in the shared checkout state. An
 * AdditionalGuestManager builds the room views from each emission of roomConfigurations and reads
 * them back. Saving writes the rebuilt configurations to the view model and navigates up. The
 * cancel dialog is given a check that reports whether the forms differ from the stored state.
 */
package com.fenleren.hotelsapp.checkout.additional_guests.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.CheckoutStateViewModel
import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.InvalidFieldException
import com.fenleren.hotelsapp.common.extensions.setupCancelChangesConfirmationDialog
import com.fenleren.hotelsapp.common.view.components.CustomButton
import com.fenleren.hotelsapp.domain.createRoomConfiguration
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CheckoutAdditionalGuestsFragment :
    Fragment(R.layout.fragment_checkout_additional_guests) {

    val viewModel by sharedViewModel<CheckoutStateViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One manager per view creation; every emission of roomConfigurations, including one
        // caused by saving, calls init again with the new rooms.
        val manager = AdditionalGuestManager()
        viewModel.roomConfigurations.observe(viewLifecycleOwner) {
            manager.init(
                requireContext(),
                requireView().findViewById(R.id.roomsContainer),
                it.map { createRoomConfiguration(it) }
            )
        }
        requireView().findViewById<CustomButton>(R.id.checkoutAdditionalGuestsSaveBtn).setOnClickListener {
            // getData throws before the assignment on invalid input, so the stored state is only
            // replaced with a complete result; a failure of any other type neither focuses a field
            // nor navigates.
            runCatching {
                viewModel.roomConfigurations.value = manager.getData()
            }.onFailure {
                if (it is InvalidFieldException)
                    it.clearFocusAndRequest()
            }.onSuccess {
                findNavController().navigateUp()
            }
        }
        // Returns true when the forms differ from the stored configurations, and also when reading
        // them throws, so invalid input counts as an unsaved change.
        setupCancelChangesConfirmationDialog {
            runCatching {
                viewModel.roomConfigurations.value != manager.getData()
            }.getOrDefault(true)
        }
    }
}
