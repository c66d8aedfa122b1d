/*
 * Shows a finished booking: the presenter pushes data in through the ConfirmationView callbacks,
 * and the activity renders the hotel, customer, room, price and banner sections and sends every
 * click back to the presenter. Card-offer actions arrive as a flow of events. Helper classes turn
 * each event into the already-member dialog, the card flow or an auth flow, and an auth result
 * goes back to the presenter. The PDF and passbook saves first ask for a destination through
 * createDocument, write to the returned uri, then hand that uri to the presenter. Adding to the
 * calendar keeps the event in a field, so a permission grant that arrives later can still finish
 * the job.
 */
package com.fenleren.hotelsapp.confirmation.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fenleren.hotelsapp.common.DESTINATION_CALENDAR_PERMISSIONS_RC
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.form.presentation.contract.AuthFlow
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.areGranted
import com.fenleren.hotelsapp.common.completeImageUrl
import com.fenleren.hotelsapp.common.composables.theme.setThemedContent
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.collect
import com.fenleren.hotelsapp.common.extensions.collectNotNull
import com.fenleren.hotelsapp.common.extensions.setAccordionAccessibilityOnClickListener
import com.fenleren.hotelsapp.common.extensions.waitForFNBOResult
import com.fenleren.hotelsapp.common.extensions.waitAuthFlowResult
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.getCalendarId
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.accessibilityTraversalBeforeCompat
import com.fenleren.hotelsapp.common.extensions.accessibilityTraversalAfterCompat
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.view.components.CalendarEventViewModel
import com.fenleren.hotelsapp.common.view.components.CustomDialogView
import com.fenleren.hotelsapp.common.view.viewmodel.HotelInfoViewModel
import com.fenleren.hotelsapp.common.view.viewmodel.RateConditionsViewModel
import com.fenleren.hotelsapp.confirmation.di.ConfirmationDto
import com.fenleren.hotelsapp.confirmation.presentation.adapter.ConfirmationRoomExpandableAdapter
import com.fenleren.hotelsapp.confirmation.presentation.model.BookingShareViewModel
import com.fenleren.hotelsapp.confirmation.presentation.model.ConfirmBannerState
import com.fenleren.hotelsapp.confirmation.presentation.model.ConfirmationPriceSummaryViewModel
import com.fenleren.hotelsapp.confirmation.presentation.model.ConfirmationRoomsViewModel
import com.fenleren.hotelsapp.confirmation.presentation.model.CustomerInfoViewModel
import com.fenleren.hotelsapp.confirmation.presentation.model.SummaryInfoConfirmationViewModel
import com.fenleren.hotelsapp.confirmation.presentation.presenter.ConfirmationPresenter
import com.fenleren.hotelsapp.confirmation.presentation.presenter.ConfirmationView
import com.fenleren.hotelsapp.domain.Banner
import com.fenleren.hotelsapp.domain.Booking
import com.fenleren.hotelsapp.domain.BookingRequest
import com.fenleren.hotelsapp.domain.BrandExtension
import com.fenleren.hotelsapp.domain.DialogBody
import com.fenleren.hotelsapp.domain.ExternalImage
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.repository.Passbook
import com.fenleren.hotelsapp.filemanager.FileSpecs
import com.fenleren.hotelsapp.fnbo.redirectCard.data.model.OriginOfCall
import com.fenleren.hotelsapp.ratetheapp.presentation.RateAppConfirmationDialog
import java.util.TimeZone
import kotlinx.android.synthetic.main.activity_confirmation.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.asPdf
import unnamed.getSpecs
import unnamed.saveTo
import unnamed.waitForCreateFile
/**
 * Keys for intent extras carrying the booking id and flags about sign-up, an existing card and a
 * rewards rate.
 */
const val EXTRA_BOOKING_ID_CONFIRMATION = "extra_booking_id_confirmation"

const val EXTRA_IS_SIGN_UP_USER_CONFIRMATION = "extra_is_sign_up_user_confirmation"
const val EXTRA_HAS_FNBO_CARD = "extra_has_fnbo_card"
const val EXTRA_IS_REWARDS_RATE = "extra_is_rewards_rate"

class ConfirmationActivity : BaseActivity(), ConfirmationView {
    /**
     * Koin resolves the presenter lazily on first access and keeps it in this activity's
     * ViewModelStore; it receives this activity twice, plus a ConfirmationDto built from it, as
     * its parameters.
     */
    val presenter: ConfirmationPresenter by viewModel { parametersOf(this, this, ConfirmationDto(this)) }
    /**
     * Suspending helper used by both save paths: given a FileSpecs it yields a destination uri or
     * null, and on null nothing is written.
     */
    private val createDocument = waitForCreateFile()
    private val fnboFlow = waitForFNBOResult()
    /**
     * Internal so the helper classes in this package can start these auth flows and read their
     * AuthResultData.
     */
    internal val joinAndApplyFlow = waitAuthFlowResult(AuthFlow.JoinAndApply)
    internal val signInAndApplyFlow = waitAuthFlowResult(AuthFlow.SignInAndApply)
    /**
     * Null until the presenter calls setUpRatePopup; while it is null, showRateAppDialog calls its
     * listener directly instead.
     */
    private var rateAppDialog: RateAppConfirmationDialog? = null
    /**
     * Last event passed to setCalendarEvent, kept so a permission grant that reaches
     * onRequestPermissionsResult later can still add it.
     */
    private var calendarEventViewModel: CalendarEventViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because the synthetic view properties used there
        // read from it.
        setContentView(R.layout.activity_confirmation)
        initView()
        // Bound only after initView, so the listeners and collectors already exist when the
        // presenter is attached.
        bindWithPresenter(presenter)
        setFocusOrder()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells the presenter the view is gone, since the presenter is held in the ViewModelStore
        // and can outlive this activity.
        presenter.onDestroyView()
    }

    /**
     * Sets the screen-reader order. At the top it runs title, email, then the passbook, calendar
     * and PDF buttons; below it runs hotel name, hotel info, the explore link, then the summary.
     */
    private fun setFocusOrder() {
        titleTextView.accessibilityTraversalBeforeCompat(emailTextView)
        emailTextView.accessibilityTraversalAfterCompat(titleTextView)
        downloadPassBookButton.accessibilityTraversalAfterCompat(emailTextView)
        sendToCalendarButton.accessibilityTraversalAfterCompat(downloadPassBookButton)
        savePDFButton.accessibilityTraversalAfterCompat(sendToCalendarButton)
        hotelNameTextView.accessibilityTraversalBeforeCompat(hotelInfoView)
        hotelInfoView.accessibilityTraversalBeforeCompat(exploreHotelTextView)
        exploreHotelTextView.accessibilityTraversalBeforeCompat(summaryInfoView)
    }

    private fun initView() {
        initToolbar(getLabelManager().getLabel(R.string.appConConfirmation))
        // Hides the up arrow; modal navigation routes the close action to the presenter instead.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        enableModalNavigation { presenter.onCloseButtonClicked() }

        // Each accordion takes its current expanded state from whether its content is visible, and
        // on click it toggles the content and its arrow.
        yourDetailsContainer.setAccordionAccessibilityOnClickListener(customerInfoContainer.isVisible) { toggleCustomerInfo() }
        roomsContainer.setAccordionAccessibilityOnClickListener(roomRecyclerView.isVisible) { toggleRoomInfo() }
        makeAnotherReservationButton.setOnClickListenerCustom { presenter.onMakeAnotherReservationButtonClicked() }
        savePDFButton.setOnClickListenerCustom { savePdf() }
        // Null banner states are skipped, so once a banner is rendered it stays until a new
        // non-null state replaces it.
        presenter.bannerState.collectNotNull(this@ConfirmationActivity) { renderPromotionalFnboBanner(it) }
        // Each card event opens its own screen: the already-member dialog, the card flow or an
        // auth flow.
        lifecycleScope.launchWhenStarted {
            ConfirmationActivityInitViewCollect(presenter.navigationEvent, this@ConfirmationActivity).collect()
        }
        // Prepares the calendar-permission snackbar text and button now; the snackbar is only
        // shown when a permission request is denied.
        setupSnackBar()
    }

    /**
     * Replaces the composable banner content for each new state and then reveals its container,
     * which nothing here hides again.
     */
    internal fun renderPromotionalFnboBanner(fnboBanner: ConfirmBannerState) {
        confirmationFnboBanner.setContent {
            ConfirmationActivityRenderPromotionalFnboBanner(fnboBanner, this@ConfirmationActivity).content()
        }
        confirmationFnboBannerContainer.isVisible = true
    }

    internal fun openAuthFlow(authFlow: AuthFlow) {
        // launchWhenCreated holds the launch until the lifecycle is at least CREATED.
        // The presenter hears of a finished sign-in or join, and goes on to the card offer.
        lifecycleScope.launchWhenCreated {
            ConfirmationActivityOpenAuthFlow(authFlow, this@ConfirmationActivity).run()
        }
    }

    /**
     * Names the file from the app name and the confirmation label joined by an underscore, with
     * the PDF MIME type. It then asks for a destination, renders the scroll view as a PDF into it,
     * and reports the uri to the presenter once written.
     */
    private fun savePdf() = lifecycleScope.launchWhenCreated {
        val file = FileSpecs(
            getLabelManager().getLabel(R.string.app_name) + "_" + getLabelManager().getLabel(R.string.appConConfirmation),
            "application/pdf"
        )
        createDocument(file)?.let { uri ->
            wrapperScrollView.asPdf().saveTo(contentResolver, uri) { presenter.onSaveAsPdfClicked(uri) }
        }
    }

    override fun setUpRatePopup(feedBackEmail: String) {
        rateAppDialog = RateAppConfirmationDialog.newInstance(feedBackEmail)
    }

    /**
     * Shows the prepared dialog with the listener attached; with no dialog the listener runs at
     * once, so the presenter's follow-up step runs in both cases.
     */
    override fun showRateAppDialog(onDismissListener: () -> Unit) {
        rateAppDialog?.let {
            it.setOnDismissListener(onDismissListener)
            it.show(supportFragmentManager, "RateAppConfirmationDialog")
        } ?: onDismissListener()
    }

    override fun showErrorDownloadingPassbook() {
        showServiceAlertError(
            message = getLabelManager().getLabel(R.string.appGeneralErrPassbook),
        )
    }

    /**
     * Each call replaces the button listener, so the booking and hotel from the latest call are
     * the ones downloaded.
     */
    override fun setPassbook(booking: Booking, hotel: Hotel) {
        downloadPassBookButton.setOnClickListenerCustom { presenter.downloadPassbook(booking, hotel) }
    }

    /**
     * Takes the file specs from the passbook itself; when a uri is chosen, writes the passbook
     * there and asks the presenter to open it.
     */
    override fun savePassbook(passbook: Passbook) {
        lifecycleScope.launchWhenCreated {
            val file = passbook.getSpecs()
            createDocument(file)?.let { uri ->
                passbook.saveTo(contentResolver, uri) { presenter.openPassbook(uri) }
            }
        }
    }

    override fun setManageReservation(bookingRequest : BookingRequest) {
        manageReservationButton.setOnClickListenerCustom { presenter.onManageReservationButtonClicked(bookingRequest)}
    }

    override fun setRateConditions(rateConditions: RateConditionsViewModel) {
        cancelationAndRateDetailTextView.setOnClickListenerCustom {
            presenter.onCancellationAndRateDetailClicked(rateConditions)
        }
    }

    /**
     * Stores the event as well as wiring the button, because a permission grant can arrive after
     * this click handler has returned.
     */
    override fun setCalendarEvent(calendarEvent: CalendarEventViewModel) {
        calendarEventViewModel = calendarEvent
        sendToCalendarButton.setOnClickListenerCustom {
            onSendToCalendarClicked(calendarEvent)
        }
    }

    /**
     * Only the calendar request code is handled here; other codes go to super. On a grant the
     * stored event goes on to the presenter, and on a denial the snackbar appears.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == DESTINATION_CALENDAR_PERMISSIONS_RC) {
            if (areGranted(grantResults)) {
                calendarEventViewModel?.let { onCalendarPermissionsReady(it) }
            } else {
                showSnackBar()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * The snackbar button tells the presenter about the denial and then hides the snackbar.
     */
    private fun setupSnackBar() {
        snackBodyTextView.text = getLabelManager().getLabel(R.string.appBpPermissionForAddToCalendar)
        snackButton.setOnClickListenerCustom {
            presenter.onPermissionDenied()
            hideSnackBar()
        }
    }

    /**
     * Both READ_CALENDAR and WRITE_CALENDAR must be granted to skip the request. From API 23 (M)
     * the permissions are requested at runtime under the shared request code. Below that level
     * there is no runtime request, so the event goes straight on.
     */
    private fun onSendToCalendarClicked(calendarEvent: CalendarEventViewModel) {
        // Clears any snackbar left over from an earlier denial before trying again.
        hideSnackBar()
        val permissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val areGranted = ActivityCompat.checkSelfPermission(this@ConfirmationActivity,
            Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this@ConfirmationActivity,
                    Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
        if (areGranted) {
            onCalendarPermissionsReady(calendarEvent)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, DESTINATION_CALENDAR_PERMISSIONS_RC)
        } else {
            onCalendarPermissionsReady(calendarEvent)
        }
    }

    /**
     * Common exit for both the direct path and the post-grant path; from here the presenter
     * decides what happens next.
     */
    private fun onCalendarPermissionsReady(calendarEvent: CalendarEventViewModel) {
        presenter.onSendToCalendarClicked(calendarEvent)
    }

    /**
     * Builds one event row with the resolver's calendar id and the device's default time zone. The
     * title is the label filled with the hotel name, followed by the model's address, start, end
     * and description. The row is then inserted, and a non-cancellable success dialog is shown.
     */
    override fun addEventToCalendar(calendarEventViewModel: CalendarEventViewModel) {
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, contentResolver.getCalendarId())
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            put(CalendarContract.Events.TITLE, getLabelManager().getLabel(R.string.appBpStayAtThe, calendarEventViewModel.hotelName))
            put(CalendarContract.Events.EVENT_LOCATION, calendarEventViewModel.address)
            put(CalendarContract.Events.DTSTART, calendarEventViewModel.startDate)
            put(CalendarContract.Events.DTEND, calendarEventViewModel.endDate)
            put(CalendarContract.Events.DESCRIPTION, calendarEventViewModel.description)
        }
        contentResolver?.insert(CalendarContract.Events.CONTENT_URI, event)
        CustomDialogView(this, DialogBody(getLabelManager().getLabel(R.string.rwModalSuccessTitle),
            getLabelManager().getLabel(R.string.appGeneralOkFromAddCalendar),
            icon = R.drawable.ic_check),
            isCancellable = false).show()
    }

    private fun showSnackBar() {
        confirmationSnackbarView.isVisible = true
    }

    private fun hideSnackBar() {
        confirmationSnackbarView.isVisible = false
    }

    override fun displayReservationCompletedMessage(email: String) {
        // Colors the label black from the first occurrence of the email up to its end, so if the
        // label ends with the email followed by a period, the period is colored too.
        val label = SpannableString(getLabelManager().getLabel(R.string.bmmcConfirmationEmail, email)).apply {
            setSpan(ForegroundColorSpan(Color.BLACK), indexOf(email), length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        emailTextView.text = label
    }

    @SuppressLint("SetTextI18n")
    override fun displayHotel(hotelInfoViewModel: HotelInfoViewModel) {
        hotelNameTextView.text = hotelInfoViewModel.name
        hotelInfoView.setOnClickPhoneListener { phone -> presenter.onPhoneClicked(phone) }
        hotelInfoView.setOnClickEmailListener { email -> presenter.onEmailClicked(email) }
        hotelInfoView.setOnClickLocationListener { address -> presenter.onLocationClicked(address) }
        hotelInfoView.render(hotelInfoViewModel)
        exploreHotelTextView.setOnClickListenerCustom { presenter.onExploreHotelClicked(hotelInfoViewModel.code) }
    }

    override fun displaySummary(summaryInfo: SummaryInfoConfirmationViewModel) {
        summaryInfoView.render(summaryInfo)
    }

    @SuppressLint("SetTextI18n")
    override fun displayCustomer(customer: CustomerInfoViewModel) {
        customerNameTextView.text = customer.firstName
        customerSurnameTextView.text = customer.lastName
        customerCountryTextView.text = customer.country
        customerCityTextView.text = customer.city

        // Gender text is set only when the gender has a non-empty name; otherwise the view keeps
        // its existing text.
        if (!customer.gender?.name.isNullOrEmpty()) {
            customer.gender?.let { customerGenderTextView.text = it.getLabel(getLabelManager()) }
        }
        // The address, phone and rewards rows are only ever made visible here, never hidden, so
        // when empty they keep the visibility the layout gives them.
        if (!customer.address.isNullOrEmpty()) {
            customerAddressTextView.isVisible = true
            addressLabel.isVisible = true
            customerAddressTextView.text = customer.address
        }
        customerPostalCodeTextView.text = customer.postalCode
        if (!customer.phone.isNullOrEmpty()) {
            customerPhoneNumberTextView.isVisible = true
            phoneNumberLabel.isVisible = true
            customerPhoneNumberTextView.text = customer.phone
        }
        if (!customer.rewardsNumber.isNullOrEmpty()) {
            customerRewardsNumberTextView.isVisible = true
            rewardsNumberLabel.isVisible = true
            customerRewardsNumberTextView.text = customer.rewardsNumber
        }
        customerEmailTextView.text = customer.email
    }

    private fun toggleCustomerInfo() {
        customerInfoContainer.toggleWithArrow(arrowCustomerImageView)
    }

    /**
     * Wraps the room adapter with the expandable item manager, which is attached only after the
     * wrapped adapter is in place. Change animations are turned off, so expanding or collapsing a
     * group rebinds it without a cross-fade.
     */
    override fun displayRoomInfo(confirmationRoomsViewModels: List<ConfirmationRoomsViewModel>) {
        val adapter = ConfirmationRoomExpandableAdapter(confirmationRoomsViewModels)
        val mRecyclerViewExpandableItemManager = RecyclerViewExpandableItemManager(null)
        roomRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        roomRecyclerView.adapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(adapter)
        roomRecyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        (roomRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mRecyclerViewExpandableItemManager.attachRecyclerView(roomRecyclerView)
    }

    private fun toggleRoomInfo() {
        roomRecyclerView.toggleWithArrow(arrowRoomsImageView)
    }

    /**
     * Flips between GONE and VISIBLE, then picks the arrow from the new state: up when expanded,
     * down when collapsed.
     */
    private fun View.toggleWithArrow(imageView: ImageView) {
        visibility = if (isVisible) View.GONE else View.VISIBLE
        val resId = if (visibility == View.VISIBLE) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
        imageView.setImageResource(resId)
    }

    /**
     * Back is left entirely to the presenter; super is not called, so the activity does not finish
     * on its own here.
     */
    override fun onBackPressed() {
        presenter.onBackButtonPressed()
    }

    override fun displayPriceSummary(priceSummaryVM: ConfirmationPriceSummaryViewModel) {
        // Destructuring follows the view model's component order, so reordering its properties
        // would pass values to the wrong render parameters.
        val (priceSummary, roomsRate, exchangeRate,
            convertedCurrency, isBpFeatureEnabled,
            paymentType) = priceSummaryVM
        priceSummaryCustomView.render(priceSummary, roomsRate, exchangeRate, convertedCurrency, isBpFeatureEnabled, paymentType)
    }

    override fun setRewardingMessageLogged() {
        radissonPointsTextView.text = getLabelManager().getLabel(R.string.confYouAreEarningPoints)
    }

    /**
     * A null image leaves the view with its layout visibility; otherwise the view is shown and
     * loaded from the completed URL.
     */
    override fun setHotelImage(image: ExternalImage?) {
        image?.let {
            hotelImageView.isVisible = true
            hotelImageView.loadMedia(completeImageUrl(image.displayUrl))
        }
    }

    /**
     * A null brand leaves the section with its layout visibility; otherwise themed brand content
     * is set and the section is shown.
     */
    override fun setBrandExtension(brand: BrandExtension?) {
        brand?.let {
            confirmationBrandHotel.setThemedContent {
                ConfirmationActivitySetBrandExtension(brand).content()
            }
            confirmationBrandHotel.isVisible = true
        }
    }

    /**
     * Shows the banner container with its image, title and description. The action button appears,
     * forwarding the link URL to the presenter, only when the banner has a link.
     */
    override fun displayThirdPartyBanner(thirdPartyBanner: Banner) {
        thirdPartyBannerContainer.isVisible = true
        thirdPartyBannerImageView.loadMedia(completeImageUrl(path = thirdPartyBanner.image?.displayUrl))
        thirdPartyBannerTitleTextView.text = thirdPartyBanner.title
        thirdPartyBannerDescriptionTextView.text = thirdPartyBanner.description
        thirdPartyBanner.link?.let { link ->
            thirdPartyBannerButton.isVisible = true
            thirdPartyBannerButton.text = link.text
            thirdPartyBannerButton.setOnClickListenerCustom { presenter.onBannerClicked(link.url) }
        }
    }

    /**
     * Same layout rules as the third-party banner: the button shows only when a link exists.
     */
    override fun displayPromotionalBanner(promotionalBanner: Banner) {
        promotionalBannerContainer.isVisible = true
        promotionalBannerImageView.loadMedia(completeImageUrl(path = promotionalBanner.image?.displayUrl))
        promotionalBannerTitleTextView.text = promotionalBanner.title
        promotionalBannerDescriptionTextView.text = promotionalBanner.description
        promotionalBanner.link?.let { link ->
            promotionalBannerButton.isVisible = true
            promotionalBannerButton.text = link.text
            promotionalBannerButton.setOnClickListenerCustom { presenter.onBannerClicked(link.url) }
        }
    }

    /**
     * Starts the card flow tagged with the rewards origin; the flow's result is not used here.
     */
    internal fun openFNBOFlow() {
        lifecycleScope.launchWhenCreated {
            fnboFlow(OriginOfCall.REWARDS)
        }
    }

    /**
     * Builds the mail subject once. The plural form is chosen by the booking total, and the
     * subject is filled with the name plus the check-in and check-out dates as short month,
     * two-digit day and four-digit year.
     */
    override fun displayShareByEmail(bookingShare: BookingShareViewModel) {
        val subject = getLabelManager().getPlurals(
            R.string.appGeneralShareBookingByMail1,
            bookingShare.total,
            bookingShare.name,
            bookingShare.checkIn.formatPattern("LLL dd, yyyy"),
            bookingShare.checkOut.formatPattern("LLL dd, yyyy")
        )
        shareByEmailImageView.setOnClickListenerCustom {
            presenter.onShareByEmailClicked(subject)
        }
    }

    /**
     * Cancellable info dialog with the rewards icon, the already-has-card message and a back
     * button label.
     */
    internal fun showAlreadyMemberDialog() {
        CustomDialogView(this, DialogBody(icon = R.drawable.img_radisson_rewards_black,
            body = getLabelManager().getLabel(R.string.rwFNBOThereIsAlreadyAnFNBOModal),
            acceptButton = getLabelManager().getLabel(R.string.rwFNBOBack)),
            isCancellable = true).show()
    }
}
