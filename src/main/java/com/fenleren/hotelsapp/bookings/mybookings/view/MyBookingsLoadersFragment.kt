/*
 * Shows the user's bookings in a three-tab pager (upcoming, past, cancelled) and reports the
 * selected tab and booking user type to a view model shared with the host activity. onViewCreated
 * builds the pager and tabs first, then observes the travel-agent flag. Each emission of that flag
 * sets up the toggle and page listeners, which then publish state through updateState. An
 * itinerary-not-found error gets its own dialog. When the view is destroyed, the pager adapter is
 * detached and the view model's booking cache is cleared.
 */
package com.fenleren.hotelsapp.bookings.mybookings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.bookings.BaseBookingsFragment
import com.fenleren.hotelsapp.bookings.mybookings.presenter.MyBookingsLoadersStateViewModel
import com.fenleren.hotelsapp.bookings.mybookings.presenter.MyBookingsLoadersViewModel
import com.fenleren.hotelsapp.bookings.mybookings.view.adapter.BookingsLoadersPageAdapter
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.common.extensions.openRowHome
import com.fenleren.hotelsapp.data.request.BookingUserType
import com.fenleren.hotelsapp.domain.CustomToggleWithLabelType
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.DomainException
import kotlinx.android.synthetic.main.custom_view_leaving_region_dialog.view.*
import kotlinx.android.synthetic.main.fragment_mybookings_loaders.*
import kotlinx.android.synthetic.main.fragment_mybookings_loaders.view.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MyBookingsLoadersFragment :
    BaseBookingsFragment(R.layout.fragment_mybookings_loaders) {

    companion object {
        fun newInstance() = MyBookingsLoadersFragment()
    }

    /**
     * Koin builds this view model with the hosting activity as its parameter.
     */
    private val viewModel: MyBookingsLoadersViewModel by viewModel { parametersOf(activity) }
    /**
     * Scoped to the host activity rather than this fragment, so other fragments under the same
     * activity get this same instance and the state pushed here.
     */
    private val toggleStateViewModel: MyBookingsLoadersStateViewModel by sharedViewModel()
    /**
     * Index of the selected tab, one of FUTURE, PAST or CANCELLED; the page callback keeps it
     * current so toggle changes can republish with it.
     */
    var currentPosition = FUTURE
    /**
     * Only setupToggleChangeListener changes this, so users who are not travel agents always
     * publish the default type.
     */
    var currentUserType = BookingUserType.default
    override val fragmentTag = "MyBookingsFragment"

    /**
     * The pager must exist before the observer fires, because the observer registers a page
     * callback on it. viewReady is called last, once the observer is in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        setupViewPager()
        initObservers()

        viewModel.viewReady()
    }

    private fun initViews() {
        requireView().toolbarTitle.text = labelManager.getLabel(R.string.appBmMyReservations)
    }

    private fun initObservers() {
        viewModel.travelAgent.observe(viewLifecycleOwner, { isTravelAgent ->
            displayTravelAgentToggle(isTravelAgent)
            setupToggleChangeListener(isTravelAgent)
            setupPageListener()
        })
    }

    /**
     * Nothing happens for users who are not travel agents. For agents, the toggle is reset to
     * FIRST, so publishing starts with AGENT_PERSONAL. Each later change publishes the new type
     * together with the current tab.
     */
    private fun setupToggleChangeListener(isTravelAgent: Boolean) {
        if (isTravelAgent) {
            requireView().reservationToggle.setCurrentValue(CustomToggleWithLabelType.FIRST)
            setupCurrentUserType(requireView().reservationToggle.getCurrentValue())
            requireView().reservationToggle.setCheckListener { toggleState ->
                setupCurrentUserType(toggleState)
                updateState(
                    currentUserType,
                    currentPosition
                )
            }
        }
    }

    private fun setupPageListener() {
        val viewPagerListener = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // For example, swiping to the Past tab stores 1 and publishes (currentUserType,
                // 1).
                currentPosition = position
                updateState(currentUserType, currentPosition)
            }
        }
        requireView().viewPager.registerOnPageChangeCallback(viewPagerListener)
        // Publish the state for the first page right away
        viewPagerListener.onPageSelected(0)
    }

    /**
     * The when has no else branch, so adding a toggle value will not compile until it is mapped
     * here.
     */
    private fun setupCurrentUserType(currentType: CustomToggleWithLabelType) {
        currentUserType = when (currentType) {
            CustomToggleWithLabelType.FIRST -> BookingUserType.AGENT_PERSONAL
            CustomToggleWithLabelType.SECOND -> BookingUserType.AGENT_BUSINESS
        }
    }

    private fun setupViewPager() {
        // This keeps the pager out of the parent's saved view state, so it does not restore its
        // own page when the view is recreated.
        requireView().viewPager.isSaveFromParentEnabled = false
        requireView().viewPager.adapter =
            BookingsLoadersPageAdapter(this)
        // Tab labels follow the position constants; any other position gets an empty label.
        TabLayoutMediator(
            myBookingsTabLayout,
            viewPager
        ) { tab, position ->
            tab.text = when (position) {
                FUTURE -> labelManager.getLabel(R.string.appBpUpcoming)
                PAST -> labelManager.getLabel(R.string.appBpPast)
                CANCELLED -> labelManager.getLabel(R.string.appBpCancelled)
                else -> ""
            }
        }.attach()
        // This flag works once: it is cleared in the arguments after use, so a later recreation of
        // the view does not jump back to Upcoming.
        if (arguments?.getBoolean(FORCE_UPCOMING_TAB) == true) {
            requireView().viewPager.setCurrentItem(0)
            arguments?.putBoolean(FORCE_UPCOMING_TAB, false)
        }
    }

    private fun updateState(userType: BookingUserType, position: Int) {
        toggleStateViewModel.updateState(userType, position)
    }

    /**
     * When the flag is false, the toggle's visibility is left unchanged.
     */
    private fun displayTravelAgentToggle(isTravelAgent: Boolean) {
        if (isTravelAgent) {
            requireView().reservationToggle.visibility = View.VISIBLE
        }
    }

    /**
     * Only ITINERARY_NOT_FOUND gets the custom dialog; all other errors use the base handling. If
     * the fragment has no context, no dialog is shown.
     */
    override fun showServiceAlertError(error: DomainException) {
        if (error.isApiProblem(ApiProblem.ITINERARY_NOT_FOUND)) {
            context?.let { parentContext ->
                val customViewLayout = LayoutInflater.from(parentContext)
                    .inflate(R.layout.custom_view_leaving_region_dialog, null)
                val dialog = AlertDialog.Builder(parentContext)
                    .setView(customViewLayout)
                    .create()

                with(dialog) {
                    // The back key can dismiss the dialog, but a tap outside it cannot.
                    setCancelable(true)
                    setCanceledOnTouchOutside(false)
                    customViewLayout.leavingRegionDialogIcon.setImageResource(
                        R.drawable.ic_info_red
                    )
                    customViewLayout.leavingRegionDialogTitle.text = parentContext.getLabelManager()
                        .getLabel(R.string.errBmItineraryNotFoundTitle)
                    customViewLayout.leavingRegionDialogTitle.visibility = View.VISIBLE
                    customViewLayout.leavingRegionDialogMessage.text = parentContext.getLabelManager()
                        .getLabel(R.string.errBmItineraryNotFoundSubtitle)
                    customViewLayout.leavingRegionDialogContinueLabel.text = parentContext.getLabelManager()
                        .getLabel(R.string.errBmItineraryNotFoundContinueText)
                    customViewLayout.leavingRegionDialogContinueButton.text = parentContext.getLabelManager()
                        .getLabel(R.string.errBmItineraryNotFoundContinue)
                    customViewLayout.leavingRegionDialogCancelLabel.text = parentContext.getLabelManager()
                        .getLabel(R.string.errBmItineraryNotFoundBackText)
                    customViewLayout.leavingRegionDialogCancelButton.text = parentContext.getLabelManager()
                        .getLabel(R.string.errBmItineraryNotFoundBack)
                    // Continue closes the dialog and then calls openRowHome on the dialog's
                    // context; Back only closes it.
                    customViewLayout.leavingRegionDialogContinueButton.setOnClickListener {
                        dismiss()
                        dialog.context.openRowHome()
                    }
                    customViewLayout.leavingRegionDialogCancelButton.setOnClickListener {
                        dismiss()
                    }
                    dialog.show()
                }
            }
        } else {
            super.showServiceAlertError(error)
        }
    }
    /**
     * Back presses go to the view model, not to default navigation.
     */
    override fun onBackPressed() {
        viewModel.onBackButtonClicked()
    }

    /**
     * Detaching the adapter releases the page fragments held by it; clearing the cache means a new
     * view loads bookings again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        requireView().viewPager.adapter = null
        viewModel.clearBookingsCache()
    }
}
