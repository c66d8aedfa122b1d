/*
 * Shows one list of the user's bookings for the MyBookingType stored in the fragment arguments,
 * with an empty-state block, an inline spinner and a blocking loading dialog. Loading starts only
 * when the shared MyBookingsLoadersStateViewModel emits a BookingLoadingState whose position maps
 * to this fragment's type, so instances for other types ignore it. The item view model then drives
 * the screen through LiveData: bookings fill the adapter or reveal the empty layout, two loading
 * flags toggle the spinner and the dialog, and errors and lost connectivity raise alerts.
 * Observers and the adapter are wired only once the view is resumed, after onViewCreated has set
 * the labels, the missing-booking alert and the item spacing.
 */
package com.fenleren.hotelsapp.bookings.mybookings.view

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import coil.load
import com.fenleren.hotelsapp.BuildConfig
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.bookings.mybookings.presenter.MyBookingsLoadersItemViewModel
import com.fenleren.hotelsapp.bookings.mybookings.presenter.MyBookingsLoadersStateViewModel
import com.fenleren.hotelsapp.bookings.mybookings.presenter.viewmodel.MyBookingsViewModel
import com.fenleren.hotelsapp.bookings.mybookings.view.adapter.MyBookingsAdapter
import com.fenleren.hotelsapp.common.BaseFragment
import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.openRowHome
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.SpacingItemDecoration
import com.fenleren.hotelsapp.data.request.BookingLoadingState
import com.fenleren.hotelsapp.domain.MyBookingType
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.DomainException
import kotlinx.android.synthetic.main.custom_view_leaving_region_dialog.view.*
import kotlinx.android.synthetic.main.fragment_mybookings_item.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
class MyBookingsLoadersItemFragment : BaseFragment() {

    /**
     * Created on first use with an empty list, which displayMyBooking later replaces. Hotel
     * searches go straight to viewModel.searchHotel. A summary click passes the hotel name, the
     * booking, the current isOfflineMode() result and this fragment's type to the view model.
     */
    private val adapter by lazy {
        MyBookingsAdapter(emptyList(), type, viewModel::searchHotel) { myBooking, hotelName ->
            viewModel.onBookingSummaryClicked(hotelName, myBooking, isOfflineMode(), type)
        }
    }

    /**
     * Koin builds the view model for this fragment and passes the fragment, its activity and the
     * type as parameters. Because type is read here, the arguments must already be set, as
     * newInstance does.
     */
    private val viewModel: MyBookingsLoadersItemViewModel by viewModel {
        parametersOf(this, activity, type)
    }

    /**
     * Shared with the host activity's scope, so every instance of this fragment observes the same
     * toggle requests.
     */
    private val toggleStateViewModel: MyBookingsLoadersStateViewModel by sharedViewModel()

    /**
     * Recomputed from the arguments on each access. A missing bundle or key falls back to
     * MyBookingType.default, and a stored string that names no constant makes valueOf throw
     * IllegalArgumentException.
     */
    private val type: MyBookingType
        get() = MyBookingType.valueOf(arguments?.getString(EXTRA_MY_BOOKINGS_TYPE) ?: MyBookingType.default.name)

    /**
     * Null if the fragment has no context at first access. The spacing dimension is converted to
     * an int by truncation.
     */
    private val decorator by lazy {
        context?.run { SpacingItemDecoration(this, resources.getDimension(R.dimen.spacing_item_large).toInt()) }
    }

    companion object {
        private const val EXTRA_MY_BOOKINGS_TYPE = "extra_my_bookings_type"

        /**
         * Stores the type by its enum name, so the type getter can restore it with valueOf.
         */
        fun newInstance(type: MyBookingType) = MyBookingsLoadersItemFragment().apply {
            arguments = bundleOf(EXTRA_MY_BOOKINGS_TYPE to type.name)
        }
    }

    init {
        // Runs for every view this fragment creates and waits for that view's resume; by then the
        // view exists, so viewLifecycleOwner and the synthetic myBookingsRecyclerView are valid.
        // Observers are registered only after resume, and the adapter is attached after them.
        viewLifecycleOwnerLiveData.observe(this) { owner ->
            owner?.lifecycleScope?.launchWhenResumed {
                initObservers()
                myBookingsRecyclerView.adapter = adapter
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_mybookings_item, container, false)

    /**
     * Runs before the resume-gated setup in init, so labels and click handlers exist before any
     * data arrives. The decorator is a single lazy instance that is added to whichever
     * RecyclerView the current view holds.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        updateMyBooking()
        decorator?.run { myBookingsRecyclerView.addItemDecoration(this) }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it is removed with the view and registered
     * again for the next view.
     */
    private fun initObservers() {
        toggleStateViewModel.toggleRequestState.observe(viewLifecycleOwner, ::updateReservations)

        viewModel.bookings.observe(viewLifecycleOwner) {
            displayMyBooking(it.bookings)
        }

        // The inline spinner follows nonBlockingLoading, while the blocking dialog follows the
        // separate loading stream observed below.
        viewModel.nonBlockingLoading.observe(viewLifecycleOwner) { isLoading ->
            reservationSpinner.isVisible = isLoading
        }

        viewModel.error.observe(viewLifecycleOwner, ::showServiceAlertError)

        viewModel.loading.observe(viewLifecycleOwner, ::displayLoadingDialog)

        // Only a true value raises the no-connectivity alert; false leaves the screen unchanged.
        viewModel.connectivity.observe(viewLifecycleOwner) { isUOffline ->
            if (isUOffline) showNoConnectivityAlert()
        }
    }

    private fun initViews() {
        reservationSpinner.load(R.drawable.spinner_default)

        missingBookingButton.setOnClickListenerCustom {
            viewModel.onMissingBookingButtonClicked()
        }

        setupMissingBookingAlert()
    }

    /**
     * Every fragment instance receives each state. A state whose position maps to another type is
     * dropped here, for example when a FUTURE fragment receives PAST's position.
     */
    private fun updateReservations(state: BookingLoadingState) {
        if (MyBookingType.fromPosition(state.position) == type) {
            viewModel.startLoadingBookings(state)
        }
    }

    /**
     * Maps the flag onto the BaseFragment dialog helpers: true shows the dialog and false hides
     * it.
     */
    private fun displayLoadingDialog(loading: Boolean) {
        if (loading) showLoadingDialog(false) else hideLoadingDialog()
    }

    private fun setupMissingBookingAlert() {
        val linkAlertColor = ContextCompat.getColor(requireContext(), R.color.rusty_red)

        // Colors and bolds the label from the link text to the end
        val alertButtonFullLabel =
            labelManager.getLabel(R.string.prMissingAReservationAlertLink).let { alertButtonLabel ->
                SpannableString(labelManager.getLabel(R.string.prMissingAReservationAlert, alertButtonLabel))
                        .apply {
                            // Both spans start at the first occurrence of the link label in the
                            // full text and run to its end, so the full label must contain the
                            // link text. For a 40-character text whose link starts at index 25,
                            // characters 25 to 39 are styled.
                            setSpan(
                                ForegroundColorSpan(linkAlertColor),
                                indexOf(alertButtonLabel),
                                length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                StyleSpan(Typeface.BOLD),
                                indexOf(alertButtonLabel),
                                length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
            }
        missingBookingAlertButton.run {
            // The button is shown only when the LITE_ENABLED build flag is set, but its text and
            // click handler are set either way.
            isVisible = BuildConfig.LITE_ENABLED
            text = alertButtonFullLabel
        }

        missingBookingAlertButton.setOnClickListener {
            // If the fragment has lost its context by the time of the click, nothing happens.
            context?.run {
                val content = LayoutInflater.from(this)
                    .inflate(R.layout.custom_view_leaving_region_dialog, null)
                // Reuses the leaving-region dialog layout and replaces every text from
                // labelManager.
                val dialog = AlertDialog.Builder(this)
                    .setView(content)
                    .create()
                    .apply {
                        // A back press can dismiss the dialog, but a touch outside it cannot.
                        setCancelable(true)
                        setCanceledOnTouchOutside(false)
                    }

                content.leavingRegionDialogIcon.setImageResource(R.drawable.ic_info_red)

                content.leavingRegionDialogTitle.text =
                    labelManager.getLabel(R.string.prMissingAReservationAlertModalTitle)
                // Only the title's visibility is set here; the other views keep whatever
                // visibility the layout gives them.
                content.leavingRegionDialogTitle.isVisible = true

                content.leavingRegionDialogMessage.text =
                    labelManager.getLabel(R.string.prMissingAReservationAlertModalSubtitle)

                content.leavingRegionDialogContinueLabel.text =
                    labelManager.getLabel(R.string.prMissingAReservationAlertModalContinueText)

                content.leavingRegionDialogContinueButton.text =
                    labelManager.getLabel(R.string.prMissingAReservationAlertModalContinue)

                content.leavingRegionDialogCancelLabel.text =
                    labelManager.getLabel(R.string.prMissingAReservationAlertModalBackText)

                content.leavingRegionDialogCancelButton.text =
                    labelManager.getLabel(R.string.prMissingAReservationAlertModalBack)

                content.leavingRegionDialogContinueButton.setOnClickListener {
                    dialog.dismiss()
                    dialog.context.openRowHome()
                }

                content.leavingRegionDialogCancelButton.setOnClickListener { dialog.dismiss() }
                dialog.show()
            }
        }
    }

    /**
     * Sets the empty-state texts for the three listed types; any other type keeps the texts from
     * the layout.
     */
    private fun updateMyBooking() {
        when (type) {
            MyBookingType.FUTURE -> setUpcomingBookingsLabels()
            MyBookingType.PAST -> setPastBookingsLabels()
            MyBookingType.CANCELLED -> setCancelledBookingsLabels()
            else -> Unit
        }
        // Hidden only for FUTURE, and shown for PAST, CANCELLED and any other type.
        noMoreReservationTextView.isVisible = type != MyBookingType.FUTURE
    }

    private fun setUpcomingBookingsLabels() {
        noStaysLabelTitle.text = labelManager.getLabel(R.string.appBpNoUpcomingStays)
        noStaysLabelDescription.text = labelManager.getLabel(R.string.paDontHaveAnyUncomingReservation)
    }

    private fun setPastBookingsLabels() {
        noStaysLabelTitle.text = labelManager.getLabel(R.string.appBpNoPastStays)
        noStaysLabelDescription.text = labelManager.getLabel(R.string.appBpYouHaveNoPastReservationsAtThisTime)
    }

    private fun setCancelledBookingsLabels() {
        noStaysLabelTitle.text = labelManager.getLabel(R.string.appBpNoCancelledStays)
        noStaysLabelDescription.text = labelManager.getLabel(R.string.appBpYouHaveNoCancelledReservationsAtThisTime)
    }

    /**
     * Exactly one of the empty layout and the list is visible. An empty list shows the empty
     * layout, and any items show the list. The whole list is then handed to the adapter.
     */
    private fun displayMyBooking(myBookings: List<MyBookingsViewModel>) {
        reservationEmptyLayout.isVisible = myBookings.isEmpty()
        myBookingsRecyclerView.isVisible = myBookings.isNotEmpty()
        adapter.items = myBookings
    }

    /**
     * Only an ITINERARY_NOT_FOUND problem gets a custom dialog. It uses the same layout and wiring
     * as the missing-booking dialog, with itinerary texts. Every other error goes to the
     * BaseFragment handling. Without a context, the itinerary error shows nothing.
     */
    override fun showServiceAlertError(error: DomainException) {
        if (error.isApiProblem(ApiProblem.ITINERARY_NOT_FOUND))
            context?.run {
                val content = LayoutInflater.from(this)
                    .inflate(R.layout.custom_view_leaving_region_dialog, null)
                val dialog = AlertDialog.Builder(this)
                    .setView(content)
                    .create()
                    .apply {
                        setCancelable(true)
                        setCanceledOnTouchOutside(false)
                    }

                content.leavingRegionDialogIcon.setImageResource(R.drawable.ic_info_red)

                content.leavingRegionDialogTitle.text =
                    labelManager.getLabel(R.string.errBmItineraryNotFoundTitle)
                content.leavingRegionDialogTitle.isVisible = true

                content.leavingRegionDialogMessage.text =
                    labelManager.getLabel(R.string.errBmItineraryNotFoundSubtitle)

                content.leavingRegionDialogContinueLabel.text =
                    labelManager.getLabel(R.string.errBmItineraryNotFoundContinueText)

                content.leavingRegionDialogContinueButton.text =
                    labelManager.getLabel(R.string.errBmItineraryNotFoundContinue)

                content.leavingRegionDialogCancelLabel.text =
                    labelManager.getLabel(R.string.errBmItineraryNotFoundBackText)

                content.leavingRegionDialogCancelButton.text =
                    labelManager.getLabel(R.string.errBmItineraryNotFoundBack)

                // Continue dismisses the dialog first and then calls openRowHome on the dialog's
                // context; cancel only dismisses.
                content.leavingRegionDialogContinueButton.setOnClickListener {
                    dialog.dismiss()
                    dialog.context.openRowHome()
                }

                content.leavingRegionDialogCancelButton.setOnClickListener { dialog.dismiss() }

                dialog.show()
            }
        else
            super.showServiceAlertError(error)
    }
}

private const val EXTRA_MY_BOOKINGS_TYPE = "extra_my_bookings_type"
