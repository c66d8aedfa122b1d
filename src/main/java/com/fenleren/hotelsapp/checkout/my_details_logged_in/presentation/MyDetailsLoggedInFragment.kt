/*
 * Shows the checkout details screen for a logged-in customer, where they choose whether they book
 * for themselves or another guest and pick a title. It embeds a details form fragment found by its
 * container id, and takes the customer from the navigation arguments. Saved details live in a view
 * model shared with the activity. Its observer restores the booking-for and title selections, and
 * Save writes a rebuilt view model back before navigating up. Changing the booking-for choice
 * toggles the rewards number and tells the embedded form to fill in or clear for another guest.
 */
package com.fenleren.hotelsapp.checkout.my_details_logged_in.presentation

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.CheckoutStateViewModel
import com.fenleren.hotelsapp.checkout.my_details.presentation.MyDetailsFragment
import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.MyDetailsViewModel
import com.fenleren.hotelsapp.common.FragmentIdDelegate
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setupCancelChangesConfirmationDialog
import com.fenleren.hotelsapp.common.view.components.CustomButton
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.Gender

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MyDetailsLoggedInFragment : Fragment(R.layout.fragment_my_details_logged_in) {

    private val args: MyDetailsLoggedInFragmentArgs by navArgs()
    /**
     * Scoped to the activity rather than this fragment, so the saved details outlive this screen
     * after navigateUp.
     */
    private val stateViewModel: CheckoutStateViewModel by sharedViewModel(owner = { ViewModelOwner.from(requireActivity(), requireActivity()) })
    private val myDetailsFragment: MyDetailsFragment by FragmentIdDelegate(this, R.id.myDetailsLoggedInDetailsContainer)

    /**
     * Returns null when no title is checked (checkedRadioButtonId is -1) or when any other button
     * is checked.
     */
    private fun getGender(): Gender? = when (requireView().findViewById<RadioGroup>(R.id.myDetailsLoggedInGender)!!.checkedRadioButtonId) {
        requireView().findViewById<AppCompatRadioButton>(R.id.myDetailsLoggedInDetailsMr)!!.id -> Gender.MR
        requireView().findViewById<AppCompatRadioButton>(R.id.myDetailsLoggedInDetailsMrs)!!.id -> Gender.MRS
        else -> null
    }

    /**
     * Any checked id other than the another-guest button counts as booking for oneself, including
     * none checked (-1).
     */
    private fun getBookingFor(): BookingFor {
        val checkedId = requireView().findViewById<RadioGroup>(R.id.myDetailsLoggedInBookingFor)!!.checkedRadioButtonId
        return when (checkedId) {
            requireView().findViewById<AppCompatRadioButton>(R.id.myDetailsLoggedInDetailsAnotherGuest)!!.id -> BookingFor.OTHER
            else -> BookingFor.MY_SELF
        }
    }

    /**
     * Builds the details to save from the embedded form and overrides rewards number, title and
     * booking-for with this screen's values. Booking for oneself uses the customer's rewards
     * number. For another guest the form's number is kept unless it is null or blank, in which
     * case it becomes null. Both callers wrap this in runCatching.
     */
    private fun getMyDetailsViewModel() = myDetailsFragment.getMyDetails().copy(
        radissonRewardsNumber = if (getBookingFor().mySelf()) args.customer.rewardsNumber else myDetailsFragment.getMyDetails().radissonRewardsNumber.takeIf { !it.isNullOrBlank() },
        gender = getGender(),
        bookingFor = getBookingFor(),
        shouldRender = true
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatRadioButton>(R.id.myDetailsLoggedInDetailsMyself)!!.text = labelManager?.getLabel(R.string.chMyself)
        view.findViewById<AppCompatRadioButton>(R.id.myDetailsLoggedInDetailsAnotherGuest)!!.text = labelManager?.getLabel(R.string.chAnotherGuest)
        view.findViewById<AppCompatRadioButton>(R.id.myDetailsLoggedInDetailsMr)!!.text = labelManager?.getLabel(R.string.chMr)
        view.findViewById<AppCompatRadioButton>(R.id.myDetailsLoggedInDetailsMrs)!!.text = labelManager?.getLabel(R.string.chMrs)
        // Fires on every change of the booking-for selection, including the checks made by the
        // observer below, so restoring saved state also refreshes rewards visibility and the form.
        view.findViewById<RadioGroup>(R.id.myDetailsLoggedInBookingFor)!!.setOnCheckedChangeListener { _, checkedId ->
            setVisibilityForRewards(checkedId == requireView().findViewById<AppCompatRadioButton>(R.id.myDetailsLoggedInDetailsMyself)!!.id)
            if(checkedId == requireView().findViewById<AppCompatRadioButton>(R.id.myDetailsLoggedInDetailsAnotherGuest)!!.id) {
                myDetailsFragment.setupForAnotherGuest()
            } else {
                myDetailsFragment.fillForMyself()
            }
        }

        view.findViewById<CustomTextView>(R.id.myDetailsLoggedInDetailsRewardsNumber)!!.text = args.customer.rewardsNumber

        myDetailsFragment.setupForUserLoggedIn()

        // If details are already stored, LiveData delivers them once the view is started, so
        // reopening the screen reselects the saved radio buttons.
        stateViewModel.detailsViewModel.observe(viewLifecycleOwner, object : Observer<MyDetailsViewModel> {
            override fun onChanged(viewModel: MyDetailsViewModel) {
                view.findViewById<RadioGroup>(R.id.myDetailsLoggedInBookingFor)!!.check(viewModel.bookingFor.id)
                // A null title, or one with no button on this screen, leaves the title selection
                // as it is.
                viewModel.gender?.getId()?.let { id -> view.findViewById<RadioGroup>(R.id.myDetailsLoggedInGender)!!.check(id) }
            }
        })

        view.findViewById<CustomButton>(R.id.myDetailsLoggedInDetailsSave)!!.setOnClickListener { saveDetailsClicked() }
        // Unsaved changes exist when the entered details differ from the stored ones; invalid input counts as changed
        setupCancelChangesConfirmationDialog { kotlin.runCatching { stateViewModel.detailsViewModel.value != getMyDetailsViewModel() }.getOrDefault(true) }
    }

    /**
     * Gender values other than MR and MRS have no button here and map to null.
     */
    private fun Gender.getId(): Int? = when (this) {
        Gender.MR -> requireView().findViewById<AppCompatRadioButton>(R.id.myDetailsLoggedInDetailsMr)!!.id
        Gender.MRS -> requireView().findViewById<AppCompatRadioButton>(R.id.myDetailsLoggedInDetailsMrs)!!.id
        else -> null
    }

    /**
     * The rewards number and its label show only when booking for oneself, while the embedded
     * form's rewards field is flagged visible in the opposite case.
     */
    private fun setVisibilityForRewards(bookingForMySelf: Boolean) {
        requireView().findViewById<View>(R.id.myDetailsLoggedInDetailsRewardsNumber)!!.visibility = if (bookingForMySelf) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.myDetailsLoggedInDetailsRewardsNumberLabel)!!.visibility = if (!bookingForMySelf) View.GONE else View.VISIBLE
        myDetailsFragment.isRadissonRewardsVisible = !bookingForMySelf
    }

    /**
     * If building the details throws, nothing is stored and the screen stays open, because
     * navigateUp runs inside the same runCatching.
     */
    private fun saveDetailsClicked() {
        runCatching {
            stateViewModel.detailsViewModel.value = getMyDetailsViewModel()
            findNavController().navigateUp()
        }
    }
}
