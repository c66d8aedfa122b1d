/*
 * Drives the booking summary screen as a passive view: it implements BookingsSummaryView, and the
 * BookingsSummaryPresenter calls its display and show methods. onViewCreated binds the presenter,
 * wires every click to a presenter method, then passes the BookingRequest from the arguments to
 * viewReady. The customer details, reservation number and hotel info sections are child fragments
 * resolved by container id. Adding to the calendar goes through a runtime permission check, then
 * the presenter, then addEventToCalendar, which inserts into the calendar provider. Downloading a
 * passbook goes through the presenter to savePassbook, which asks for a file location, writes the
 * pass and hands the result back to the presenter to open.
 */
package com.fenleren.hotelsapp.bookings.bookingssummary.view

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.bookings.BaseBookingsFragment
import com.fenleren.hotelsapp.bookings.bookingssummary.adapter.BookingsRoomsAdapter
import com.fenleren.hotelsapp.bookings.bookingssummary.presenter.BookingsSummaryPresenter
import com.fenleren.hotelsapp.bookings.bookingssummary.presenter.BookingsSummaryView
import com.fenleren.hotelsapp.bookings.bookingssummary.presenter.viewmodel.BookingsCustomerViewModel
import com.fenleren.hotelsapp.bookings.bookingssummary.presenter.viewmodel.BookingsHotelDetailsViewModel
import com.fenleren.hotelsapp.bookings.bookingssummary.presenter.viewmodel.BookingsManagementViewModel
import com.fenleren.hotelsapp.bookings.summaryhotelinfo.SummaryInfoHotelFragment
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.DESTINATION_CALENDAR_PERMISSIONS_RC
import com.fenleren.hotelsapp.common.FragmentIdDelegate
import com.fenleren.hotelsapp.common.areGranted
import com.fenleren.hotelsapp.common.completeImageUrl
import com.fenleren.hotelsapp.common.composables.theme.setThemedContent
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.getCalendarId
import com.fenleren.hotelsapp.common.extensions.getVisibility
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.extensions.setAccordionAccessibilityOnClickListener
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.extensions.setVisibility
import com.fenleren.hotelsapp.common.view.components.CalendarEventViewModel
import com.fenleren.hotelsapp.common.view.components.CustomDialogView
import com.fenleren.hotelsapp.confirmation.presentation.model.BookingShareViewModel
import com.fenleren.hotelsapp.domain.Banner
import com.fenleren.hotelsapp.domain.BookingRequest
import com.fenleren.hotelsapp.domain.BrandExtension
import com.fenleren.hotelsapp.domain.DialogBody
import com.fenleren.hotelsapp.domain.PriceSummary
import com.fenleren.hotelsapp.domain.RoomBookingManagement
import com.fenleren.hotelsapp.domain.repository.Passbook
import com.fenleren.hotelsapp.overview.components.HotelBrandComponent
import java.util.TimeZone
import kotlinx.android.synthetic.main.fragment_bookings_summary.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.getSpecs
import unnamed.saveTo
import unnamed.waitForCreateFile
/**
 * Argument key for the BookingRequest; the bookingRequest getter reads its value from the
 * arguments.
 */
const val EXTRA_BOOKING_REQUEST = "extra_booking_request"

class BookingsSummaryFragment : BaseBookingsFragment(), BookingsSummaryView {
    companion object {
        /**
         * The request is stored in the arguments Bundle, so Android restores it when the fragment
         * is recreated.
         */
        fun newInstance(bookingRequest: BookingRequest): BookingsSummaryFragment {
            val bookingSummaryFragment = BookingsSummaryFragment()
            bookingSummaryFragment.arguments = bundleOf("extra_booking_request" to bookingRequest)

            return bookingSummaryFragment
        }
    }

    /**
     * The child fragments are looked up through FragmentIdDelegate by the id of the container that
     * holds them in the layout.
     */
    private val bookingCustomerDetails: BookingsSummaryCustomerDetailFragment by
    FragmentIdDelegate(this, R.id.bookingSummaryCustomerDetails)
    private val reservationNumber: ReservationNumberFragment by
    FragmentIdDelegate(this, R.id.bookingSummaryReservationNumber)

    private val summaryInfoView: SummaryInfoHotelFragment by
    FragmentIdDelegate(this, R.id.bookingSummaryHotelInformationViewContainer)

    override val fragmentTag: String = "BookingsSummaryFragment"

    /**
     * Koin's viewModel delegate creates the presenter lazily on first access, passing this
     * fragment twice and the host activity as parameters.
     */
    val presenter: BookingsSummaryPresenter by viewModel {
        parametersOf(this, this, activity)
    }
    /**
     * Read from the arguments on every access rather than cached. It throws
     * IllegalArgumentException if the fragment was built without newInstance.
     */
    val bookingRequest: BookingRequest
        get() = arguments?.getParcelable<BookingRequest>("extra_booking_request")
            ?: throw IllegalArgumentException("Booking input not initialized")

    /**
     * Cast again on every access, so use it only while the fragment is attached to a BaseActivity
     * host.
     */
    private val baseActivity: BaseActivity
        get() = activity as BaseActivity

    /**
     * Created as a field when the fragment is constructed, so it already exists when savePassbook
     * runs. It is invoked inside a coroutine and yields a Uri?, where null means there is nothing
     * to write to.
     */
    private val createDocument = waitForCreateFile()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bookings_summary, container, false)
    }

    /**
     * Order matters: the presenter is bound before the listeners are wired and before viewReady,
     * so the display callbacks triggered by viewReady have a bound view to reach.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindWithPresenter(presenter)
        initViews()
        presenter.viewReady(bookingRequest)
    }

    private fun initViews() {
        priceSummaryCustomView.titleSize = 20f
        arrowBackImageView.setVisibility(View.VISIBLE)
        toolbarTitle.text = getLabelManager().getLabel(R.string.bmdReservationSummary)
        snackBodyTextView.text = getLabelManager().getLabel(R.string.appBpPermissionForAddToCalendar)


        // The accordion helper receives isReservationExpanded as its source of state. The
        // presenter then decides whether to call expandReservation or collapseReservation.
        collapseReservationConstraintLayout.setAccordionAccessibilityOnClickListener(
            ::isReservationExpanded, {
                presenter.onReservationClicked()
            }
        )

        arrowBackImageView.setOnClickListenerCustom {
            presenter.onBackButtonClicked()
        }

        cancelationAndRateDetailTextView.setOnClickListenerCustom {
            presenter.onRateDetailsButtonClicked()
        }

        summaryMakeNewReservationButton.setOnClickListenerCustom {
            presenter.onMakeNewReservationButtonClicked()
        }

        summaryCancelReservationButton.setOnClickListenerCustom {
            presenter.onCancelReservationButtonClicked(bookingRequest)
        }

        // The presenter answers with either savePassbook or showErrorRetrievingPassbook.
        downloadPassBookButton.setOnClickListenerCustom {
            presenter.downloadPassbook()
        }

        sendToCalendarButton.setOnClickListenerCustom {
            onSendToCalendarClicked()
        }
        // The snackbar offers the calendar permission prompt again. Its button reports the denial
        // to the presenter and dismisses the bar.
        snackButton.setOnClickListenerCustom {
            presenter.onPermissionDenied()
            hideSnackBar()
        }
    }


    /**
     * Dismisses any loading dialog when the screen stops, so it is not still showing when the user
     * comes back.
     */
    override fun onStop() {
        super.onStop()
        hideLoadingDialog()
    }

    /**
     * First hides any snackbar left from an earlier denial. Both READ_CALENDAR and WRITE_CALENDAR
     * must be granted before continuing. If the context is null, the click does nothing.
     */
    private fun onSendToCalendarClicked() {
        hideSnackBar()

        val perms = arrayOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )

        context?.let {
            val granted = (ActivityCompat.checkSelfPermission(
                it,
                Manifest.permission.READ_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(
                it,
                Manifest.permission.WRITE_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED)

            // Below API 23 (M) permissions are granted at install time, so the flow goes straight
            // on. For example, on API 21 it proceeds even when checkSelfPermission reports a
            // denial, while on API 30 with only READ granted it requests both permissions.
            if (granted || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                onCalendarPermissionsReady()
            } else {
                // 1025 is the request code checked in onRequestPermissionsResult
                requestPermissions(
                    perms,
                    DESTINATION_CALENDAR_PERMISSIONS_RC
                )
            }
        }
    }

    /**
     * launchWhenCreated suspends the block until the lifecycle is at least CREATED. A null Uri
     * skips writing entirely. The value passed to the saveTo callback is what the presenter
     * receives in openPassbook.
     */
    override fun savePassbook(passbook: Passbook) {
        lifecycleScope.launchWhenCreated {
            val uri: Uri? = createDocument(passbook.getSpecs())
            uri?.let {
                passbook.saveTo(context?.contentResolver, it) {
                    presenter.openPassbook(it)
                }
            }
        }
    }

    /**
     * The label and click listener are set on every call, even when the button is being hidden.
     */
    override fun showModifyDates(show: Boolean) {
        modifyDatesButton.setVisibility(if (show) View.VISIBLE else View.GONE)
        modifyDatesButton.text = getLabelManager().getLabel(R.string.bmmdTitleModifyDates)
        modifyDatesButton.setOnClickListener {
            presenter.onModifyDatesClicked()
        }
    }

    override fun showErrorRetrievingPassbook() {
        showServiceAlertError(message = getLabelManager().getLabel(R.string.appGeneralErrPassbook))
    }


    /**
     * Only the calendar request code is handled; results for any other code are ignored. A denial
     * shows the snackbar instead of continuing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            DESTINATION_CALENDAR_PERMISSIONS_RC -> {
                if (areGranted(grantResults)) {
                    onCalendarPermissionsReady()
                } else {
                    showSnackBar()
                }
            }
        }
    }

    /**
     * Both the immediate grant path and the permission result path meet here, so the presenter
     * sees one entry point.
     */
    private fun onCalendarPermissionsReady() {
        presenter.onSendToCalendarClicked()
    }

    /**
     * Builds one event row: the calendar id comes from getCalendarId on the activity's
     * ContentResolver, the timezone is the device default, and the title is a label formatted with
     * the hotel name. CalendarContract expects DTSTART and DTEND in milliseconds since the epoch.
     * The success dialog is shown after the insert call and only needs a context.
     */
    override fun addEventToCalendar(calendarEventViewModel: CalendarEventViewModel) {
        val cr: ContentResolver? = baseActivity.contentResolver

        val values = ContentValues()
        values.put(CalendarContract.Events.CALENDAR_ID, cr?.getCalendarId())
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        values.put(
            CalendarContract.Events.TITLE,
            getLabelManager().getLabel(R.string.appBpStayAtThe, calendarEventViewModel.hotelName)
        )
        values.put(CalendarContract.Events.EVENT_LOCATION, calendarEventViewModel.address)
        values.put(CalendarContract.Events.EVENT_LOCATION, calendarEventViewModel.address)
        values.put(CalendarContract.Events.DTSTART, calendarEventViewModel.startDate)
        values.put(CalendarContract.Events.DTEND, calendarEventViewModel.endDate)
        values.put(CalendarContract.Events.DESCRIPTION, calendarEventViewModel.description)

        cr?.insert(CalendarContract.Events.CONTENT_URI, values)

        context?.let {
            CustomDialogView(
                it, DialogBody(
                    getLabelManager().getLabel(R.string.rwModalSuccessTitle),
                    getLabelManager().getLabel(R.string.appGeneralOkFromAddCalendar),
                    icon = R.drawable.ic_check
                ),
                isError = false
            ).show()
        }
    }

    /**
     * The brand bar is Compose content hosted in summaryBrandHotel, drawn with the app theme
     * through setThemedContent.
     */
    private fun showBrandExtension(brandExtension: BrandExtension) {
        summaryBrandHotel.visibility = View.VISIBLE
        summaryBrandHotel.setThemedContent {
            HotelBrandComponent(
                brandExtension.colorBar,
                brandExtension.colorPanel,
                brandExtension.logoImageUrl,
                brandExtension.logoImageAltText
            )
        }
    }

    private fun showSnackBar() {
        bookingSummarySnackbarView.visibility = View.VISIBLE
    }

    private fun hideSnackBar() {
        bookingSummarySnackbarView.visibility = View.GONE
    }

    /**
     * The expanded state is taken from the hotel info fragment's visibility. expandReservation and
     * collapseReservation must therefore keep that fragment in step with the other reservation
     * parts.
     */
    override fun isReservationExpanded(): Boolean {
        return summaryInfoView.getVisibility() == View.VISIBLE
    }

    /**
     * Shows the same six reservation parts that collapseReservation hides, and points the arrow
     * up.
     */
    override fun expandReservation() {
        summaryInfoView.setVisibility(View.VISIBLE)
        occupancySectionView.setVisibility(View.VISIBLE)
        reservationNumber.setVisibility(View.VISIBLE)
        hotelPreviewImageView.setVisibility(View.VISIBLE)
        summaryBrandHotel.setVisibility(View.VISIBLE)
        bookingButtonReservationContainer.setVisibility(View.VISIBLE)
        arrowImageView.setImageResource(R.drawable.ic_arrow_up)
    }

    override fun collapseReservation() {
        summaryInfoView.setVisibility(View.GONE)
        occupancySectionView.setVisibility(View.GONE)
        reservationNumber.setVisibility(View.GONE)
        hotelPreviewImageView.setVisibility(View.GONE)
        summaryBrandHotel.setVisibility(View.GONE)
        bookingButtonReservationContainer.setVisibility(View.GONE)
        arrowImageView.setImageResource(
            R.drawable.ic_arrow_down
        )
    }

    /**
     * Back presses go to the presenter, the same path as the toolbar back arrow.
     */
    override fun onBackPressed() {
        presenter.onBackButtonClicked()
    }

    /**
     * The preview image shows ic_place_holder while loading and place_holder_error if loading
     * fails. The brand bar is built only when the hotel has a brand extension.
     */
    override fun displayHotelInfo(hotel: HotelViewModel) {
        summaryInfoView.render(hotel)
        hotelPreviewImageView.loadMedia(
            completeImageUrl(path = hotel.image?.displayUrl),
            R.drawable.ic_place_holder,
            R.drawable.place_holder_error
        )
        hotel.brandExtension?.let {
            showBrandExtension(it)
        }
    }

    /**
     * The price summary always starts expanded after being rendered.
     */
    override fun displayPriceSummary(
        priceSummary: PriceSummary,
        bookingNotes: List<String>,
        ecertCode: String?,
        taxIncludedRegion: Boolean,
        freeCancellationUpTo: String?
    ) {
        priceSummaryCustomView.render(
            priceSummary,
            bookingNotes,
            ecertCode = ecertCode,
            taxIncludedRegion = taxIncludedRegion,
            freeCancellationUpTo = freeCancellationUpTo
        )

        priceSummaryCustomView.expandPriceSummary()
    }

    override fun displayBookingId(bookingId: String) {
        reservationNumber.setDisplayBookingId(bookingId)
    }

    override fun displayOccupancyInfo(occupancy: OccupancyViewModel) {
        occupancySectionView?.render(occupancy)
    }

    override fun displayCustomer(customer: BookingsCustomerViewModel) {
        bookingCustomerDetails.displayCustomer(customer)
    }

    /**
     * A new adapter replaces the old one on each call. Modify and cancel clicks on a room go
     * through the connectivity-checked listeners below.
     */
    override fun displayRoomsInfo(
        rooms: List<RoomBookingManagement>,
        bookingManagement: BookingsManagementViewModel,
        hotelDetails: BookingsHotelDetailsViewModel
    ) {
        with(roomInfoRecyclerView) {
            adapter = BookingsRoomsAdapter(
                rooms,
                bookingManagement,
                hotelDetails,
                { modifyRoomListener(it) },
                { cancelRoomListener(it) }
            )
        }
    }

    /**
     * When offline, the user gets the no-connectivity alert and the presenter is never called.
     * cancelRoomListener follows the same rule.
     */
    private fun modifyRoomListener(room: RoomBookingManagement) {
        if (baseActivity.isConnectedOrConnecting()) {
            presenter.onModifyRoomClicked(room)
        } else {
            showNoConnectivityAlert()
        }
    }

    private fun cancelRoomListener(room: RoomBookingManagement) {
        if (baseActivity.isConnectedOrConnecting()) {
            presenter.onCancelRoomClicked(room, bookingRequest)
        } else {
            showNoConnectivityAlert()
        }
    }

    /**
     * The banner button is given text and a click action only when the banner has a link. Without
     * one, the button keeps its layout defaults.
     */
    override fun displayBanner(banner: Banner) {
        bannerContainer.visibility = View.VISIBLE
        bannerImageView.loadMedia(completeImageUrl(path = banner.image?.displayUrl))
        bannerTitleTextView.text = banner.title
        bannerDescriptionTextView.text = banner.description
        banner.link?.let { link ->
            bannerButton.text = link.text
            bannerButton.setOnClickListenerCustom {
                if (baseActivity.isConnectedOrConnecting()) {
                    presenter.onBannerDiscoverMoreClicked(link.url)
                } else {
                    showNoConnectivityAlert()
                }
            }
        }
    }

    override fun showNoCancelableError() {
        context?.let {
            CustomDialogView(
                it,
                DialogBody(body = getLabelManager().getLabel(R.string.appBpYourReservationCanNotCancelled)),
                isError = true
            ).show()
        }
    }

    override fun showModifyNotAllowedAlert() {
        context?.let {
            CustomDialogView(
                it,
                DialogBody(body = getLabelManager().getLabel(R.string.appBpModificationNotAllowed)),
                isError = true
            ).show()
        }
    }

    /**
     * The share text is built once, at display time. The total is the plural quantity, and both
     * dates are formatted as a standalone short month name, a two-digit day and a four-digit year.
     * Later taps reuse this same text.
     */
    override fun displayShareByEmail(bookingShare: BookingShareViewModel) {
        val plurals = getLabelManager().getPlurals(
            R.string.appGeneralShareBookingByMail1,
            bookingShare.total,
            bookingShare.name,
            bookingShare.checkIn.formatPattern("LLL dd, yyyy"),
            bookingShare.checkOut.formatPattern("LLL dd, yyyy")
        )

        shareByEmailImageView.setOnClickListenerCustom {
            if (baseActivity.isConnectedOrConnecting()) {
                presenter.onShareByEmailClicked(plurals)
            } else {
                showNoConnectivityAlert()
            }
        }
    }

    override fun showInternalServerError() {
        showServiceAlertError(message = getLabelManager().getLabel(R.string.appGeneralErrBookingManagementScreens))
    }

    override fun displayChoiceGuestAlert() {
        context?.let {
            CustomDialogView(
                it,
                DialogBody(
                    getLabelManager().getLabel(R.string.appChoiceGuestAlertHeading),
                    getLabelManager().getLabel(R.string.appChoiceGuestAlertBody),
                    getLabelManager().getLabel(R.string.appChoiceGuestAlertButton), icon = R.drawable.ic_info_label
                ),
                isError = false
            ).show()
        }
    }
}
