/*
 * Drives the hotel room display screen: hotel details, category tabs, an expandable list of rooms
 * and their rates, and the payment, reward-saver and accessibility toggles. User actions, such as
 * clicks, toggle changes, results from other activities, back presses and resume or pause, go to
 * the injected RoomDisplayPresenter. The presenter then calls the RoomDisplayView methods here to
 * show or hide content. onCreate must set the layout before setUpListView and initViews touch the
 * views. Creating the list adapter is also what first resolves the presenter. onDestroy cancels
 * the presenter's coroutine scope.
 */
package com.fenleren.hotelsapp.roomdisplay.root.presentation.view

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fenleren.hotelsapp.common.CURRENCY_RC
import com.fenleren.hotelsapp.common.ENROLL_SIGNIN_RC
import com.fenleren.hotelsapp.common.RR_REJECTED_RC
import com.fenleren.hotelsapp.common.SEARCH_PREFERENCES_RC
import com.google.android.material.appbar.AppBarLayout
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.completeImageTripadvisorUrl
import com.fenleren.hotelsapp.common.composables.theme.setThemedContent
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.fromHtmlWithoutUrl
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.extensions.showServiceAlertError
import com.fenleren.hotelsapp.common.extensions.showSimpleInfoAlert
import com.fenleren.hotelsapp.common.view.components.CustomDialogView
import com.fenleren.hotelsapp.common.view.components.CustomToggle
import com.fenleren.hotelsapp.domain.BrandExtension
import com.fenleren.hotelsapp.domain.Currency
import com.fenleren.hotelsapp.domain.DialogBody
import com.fenleren.hotelsapp.domain.Rating
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.overview.components.HotelBrandComponent
import com.fenleren.hotelsapp.roomdisplay.root.di.RoomDisplayDto
import com.fenleren.hotelsapp.roomdisplay.root.presentation.RoomDisplayPresenter
import com.fenleren.hotelsapp.roomdisplay.root.presentation.RoomDisplayView
import com.fenleren.hotelsapp.roomdisplay.root.presentation.view.adapter.RoomChildViewHolder
import com.fenleren.hotelsapp.roomdisplay.root.presentation.view.adapter.RoomExpandableAdapter
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.CategoryTabViewModel
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.HotelViewModel
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.RateViewModel
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.RoomViewModel
import kotlinx.android.synthetic.main.activity_room_display.*
import kotlinx.coroutines.cancel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate
const val EXTRA_SEARCH_TYPE = "extra_search_type"
const val EXTRA_FROM_SEARCH_RESULT = "from_search_result"
/**
 * In milliseconds. scrollToRates uses it as the duration of the app bar collapse animation.
 */
const val ONE_SECOND = 1000L
const val EXTRA_SEARCH_PREFERENCES = "extra_search_preferences"

class RoomDisplayActivity : BaseActivity(), RoomDisplayView {

    /**
     * Resolved from Koin on first access. That first access happens in setUpListView, through the
     * adapter. It receives this activity twice and a RoomDisplayDto built from the launching
     * intent.
     */
    val presenter: RoomDisplayPresenter by inject {
        parametersOf(this, this, RoomDisplayDto(intent))
    }

    /**
     * Built without any saved expansion state. Expansion is reset in displayRooms.
     */
    private var recyclerViewExpandableItemManager = RecyclerViewExpandableItemManager(null)
    private val adapter: RoomExpandableAdapter by lazy {
        with(presenter) {
            // The presenter must also implement RoomChildViewHolder.RateListener, or this cast
            // throws when the adapter is first used. isTaxIncluded is passed as a function
            // reference, so the adapter can ask for the current value whenever it needs it.
            RoomExpandableAdapter(presenter as RoomChildViewHolder.RateListener, presenter::isTaxIncluded)
        }
    }

    override val lifecycleOwner: RoomDisplayActivity
        get() = this

    /**
     * Read by the presenter. It reports false when the toggle is not found in the layout.
     */
    override val accessibleToggleChecked: Boolean
        get() = findViewById<CustomToggle>(R.id.roomDisplayAccessibilityToggle)?.checked ?: false

    override val rewardSaverToggleChecked: Boolean
        get() = findViewById<CustomToggle>(R.id.roomDisplayRewardSaverToggle)?.checked ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before the synthetic view properties used by the next two
        // calls are read.
        setContentView(R.layout.activity_room_display)
        setUpListView()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter's coroutines end with this screen, so none acts on it once it is gone.
        presenter.viewModelScope.cancel()
    }

    private fun initViews() {
        initToolbar(getLabelManager().getLabel(R.string.sbRooms2))

        // With no outline provider, the app bar casts no elevation shadow. The property only
        // exists from Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appbarLayout.outlineProvider = null
        }

        addressTextView.setOnClickListenerCustom { presenter.onClickAddress() }

        seeHotelTextView.setOnClickListenerCustom { presenter.onClickSeeHotel() }

        hotelMapImageView.setOnClickListener { presenter.navigateToHotelMap() }

        rdTabs.setOnClickCategoryListener {
            presenter.onClickCategory(it)
        }

        with(toolbar.findViewById<AppCompatTextView>(R.id.filterButton)) {
            setOnClickListenerCustom { presenter.onFilterRatesClicked() }
            // This toolbar button is also where displayCurrency shows the chosen currency.
            visibility = View.VISIBLE
        }

        learnMoreBestRate.setOnClickListenerCustom {
            presenter.onLearnMoreBestRateClicked()
        }

        // Each toggle sends a complete RoomDisplayTogglePointState. It pairs the toggle's new
        // value with the current value of the other toggle, so the presenter always sees both.
        paymentTypeToggle.checkChangeListener = {
            presenter.onPaymentTypeToggleChanged(
                RoomDisplayTogglePointState(
                    paymentMethodToggle = it,
                    rewardSaverToggle = roomDisplayRewardSaverToggle.checked
                )
            )
        }

        // No value is passed here. The presenter reads accessibleToggleChecked when it
        // revalidates.
        roomDisplayAccessibilityToggle.checkChangeListener = {
            presenter.validateAndDisplayRooms()
        }

        roomDisplayRewardSaverToggle.checkChangeListener = {
            presenter.onRewardSaverTypeToggleChanged(
                RoomDisplayTogglePointState(
                    paymentMethodToggle = paymentTypeToggle.checked,
                    rewardSaverToggle = it
                )
            )
        }

        setupHeaderView()
    }

    private fun setupHeaderView() {
        itemEditSearch.onLocationClickListener = {
            presenter.openLocationAutocomplete()
        }
        itemEditSearch.onDatesClickListener = {
            presenter.openCalendar()
        }
        itemEditSearch.onOccupancyClickListener = {
            presenter.openOccupancy()
        }
        itemEditSearch.onSpecialRatesClickListener = {
            presenter.openSpecialRates()
        }
    }

    /**
     * minLOSConditionMet selects between the plain no-availability state with a change-dates
     * action and the minimum-length-of-stay variant, which receives minLosForHotel. Either way the
     * method hides the toggles, tabs, room list, warnings, member banner and best-rate block.
     */
    override fun showNoAvailability(minLOSConditionMet: Boolean, minLosForHotel: Int) {
        roomDisplayNoAvailabilityView.visibility = View.VISIBLE

        if (minLOSConditionMet) {
            roomDisplayNoAvailabilityView.render { presenter.onChangeDatesNoAvailClicked() }
        } else {
            roomDisplayNoAvailabilityView.renderNoMinLos(minLosForHotel) {
                presenter.onChangeDateNoMinLosClicked(minLOSConditionMet, minLosForHotel)
            }
        }

        paymentTypeToggle.visibility = View.GONE
        roomDisplayRewardSaverToggle.visibility = View.GONE
        roomDisplayAccessibilityToggle.visibility = View.GONE

        notAvailableRatesContent.visibility = View.GONE
        rdTabs.visibility = View.GONE
        rdTabsDivider.visibility = View.GONE
        roomRecyclerView.visibility = View.GONE
        notMemberBannerTextView.visibility = View.GONE

        toggleBestRateLayout(false)
    }

    /**
     * Brings back the tabs and the list and hides the no-availability view. The toggles come back
     * only through showPointsToggle and showRewardsToggle.
     */
    override fun showCategories() {
        rdTabs.visibility = View.VISIBLE
        rdTabsDivider.visibility = View.VISIBLE
        roomRecyclerView.visibility = View.VISIBLE
        roomDisplayNoAvailabilityView.visibility = View.GONE
    }

    private fun setUpListView() {
        // The list gets the manager's wrapped adapter, not the raw adapter, so the manager can
        // handle expanding and collapsing groups.
        roomRecyclerView.adapter = recyclerViewExpandableItemManager.createWrappedAdapter(adapter)

        (roomRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recyclerViewExpandableItemManager.attachRecyclerView(roomRecyclerView)
    }

    override fun displayCategories(
        categoryTabViewModels: List<CategoryTabViewModel>,
        currentCategoryPosition: Int
    ) {
        rdTabs.displayCategories(categoryTabViewModels)
        // The tabs are rebuilt first, so the position refers to the new tab list.
        selectTab(currentCategoryPosition)
    }

    override fun displayHotel(hotelViewModel: HotelViewModel) {
        hotelNameRDTextView.text = hotelViewModel.name
        addressTextView.text = hotelViewModel.address

        // Phone and email rows become visible only when the value is present. A later view model
        // with a null value does not hide them again.
        hotelViewModel.phone?.let { phone ->
            with(rdPhoneTextView) {
                visibility = View.VISIBLE
                rdPhoneTextView.text = phone
                setOnClickListenerCustom { presenter.onPhoneClicked(phone) }
            }
        }

        hotelViewModel.email?.let { email ->
            with(rdEmailTextView) {
                visibility = View.VISIBLE
                rdEmailTextView.text = email
                setOnClickListenerCustom { presenter.onEmailClicked(email) }
            }
        }

        with(roomDisplayHotelCarousel) {
            setupWithViewModel(
                images = hotelViewModel.images,
                brandImage = findIconResourceId(hotelViewModel.brand, suffix = "_white"),
                openCategoryGallery = { presenter.openCategoryGallery() },
                openFullScreenGallery = {
                    presenter.openGallery(
                        hotelViewModel.images,
                        roomDisplayHotelCarousel.getCurrentItem()
                    )
                }
            )
        }

        hotelViewModel.brandExtension?.let {
            displayBrandExtension(brandExtension = it)
        }
    }

    private fun displayBrandExtension(brandExtension: BrandExtension) {
        val composeBrandHotel = findViewById<ComposeView>(R.id.composeBrandHotel)
        composeBrandHotel.visibility = View.VISIBLE
        composeBrandHotel.setThemedContent {
            HotelBrandComponent(
                brandExtension.colorBar,
                brandExtension.colorPanel,
                brandExtension.logoImageUrl,
                brandExtension.logoImageAltText
            )
        }
    }

    /**
     * Replacing the rooms also collapses every group and then expands only the first one. An empty
     * list leaves every group collapsed.
     */
    override fun displayRooms(roomViewModels: List<RoomViewModel>) {
        roomRecyclerView.visibility = View.VISIBLE
        adapter.rooms = roomViewModels
        recyclerViewExpandableItemManager.collapseAll()
        if (recyclerViewExpandableItemManager.groupCount > 0) {
            recyclerViewExpandableItemManager.expandGroup(0)
        }
    }

    override fun showRateUnavailableForBookingError() {
        showServiceAlertError(resourceId = R.string.errBoRateUnavailableForBooking)
    }

    override fun showNoPointsRatesAvailable() {
        showServiceAlertError(resourceId = R.string.appRdThereAreNoPointRatesAvailable)
    }

    /**
     * When the alert is accepted, the reward-saver toggle is turned off.
     */
    override fun showNoRewardSaverRatesAvailable() {
        showServiceAlertError(
            resourceId = R.string.appRdThereAreNoPointRatesAvailable,
            onAccept = {
                roomDisplayRewardSaverToggle.checked = false
            }
        )
    }

    override fun showNoAccessibleRoomsAvailableWarning() {
        showSimpleInfoAlert(message = R.string.appRdThereAreNoAccessibleRatesAvailable) {
            roomDisplayAccessibilityToggle.checked = false
        }
    }

    override fun showRoomClosedError() {
        // After the user accepts, the presenter runs viewReady again.
        showServiceAlertError(resourceId = R.string.errBoRoomClosed) {
            presenter.viewReady()
        }
    }

    override fun renderHeader(searchPreferences: SearchPreferences) {
        itemEditSearch.render(preferences = searchPreferences)
    }

    override fun showPointsToggle(isVisible: Boolean) {
        paymentTypeToggle.visibility = when (isVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    override fun showRewardsToggle(isVisible: Boolean) {
        roomDisplayRewardSaverToggle.visibility = when (isVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    /**
     * Collapses the header so the rates come into view. It animates the app bar behavior's offset
     * from 0 to minus the header height over ONE_SECOND, slowing down as it goes. For example, a
     * 600 px header moves from 0 to -600. Each frame sets the offset and requests a layout. If the
     * app bar has no behavior, nothing happens.
     */
    override fun scrollToRates() {

        val layoutParams = appbarLayout.layoutParams as CoordinatorLayout.LayoutParams

        // Collapses the header by animating the app bar offset
        val behavior = layoutParams.behavior as AppBarLayout.Behavior?
        if (behavior != null) {
            val valueAnimator = ValueAnimator.ofInt().apply {
                interpolator = DecelerateInterpolator()
                addUpdateListener {
                    behavior.topAndBottomOffset = it.animatedValue as Int
                    appbarLayout.requestLayout()
                }
                setIntValues(0, headerConstraintLayout.height * -1)
                duration = ONE_SECOND
            }
            valueAnimator.start()
        }
    }

    override fun displayRates(roomId: String, rateSectionViewModels: List<RateViewModel>) {
        // The rate reload runs on the recycler's message queue 150 ms later, not immediately.
        roomRecyclerView.postDelayed({ adapter.reloadRates(roomId, rateSectionViewModels) }, 150)
    }

    override fun displayCurrency(currency: Currency) {
        val currencyCode = currency.code
        // When the currency code is empty, the button shows the label looked up by the currency
        // name. Otherwise it shows the code.
        toolbar.findViewById<AppCompatTextView>(R.id.filterButton).text = if (currencyCode.isEmpty())
            getLabelManager().getLabel(currency.name)
        else
            currencyCode
    }

    override fun displayRating(hotelRating: Rating) {
        tripadvisorTexView.visibility = View.GONE
        review.visibility = View.VISIBLE

        // The image URL and the accessibility description are both built from the same
        // bubbleRating string.
        tripadvisorImageView.loadMedia(
            completeImageTripadvisorUrl(hotelRating.bubbleRating.toString())
        )
        tripadvisorImageView.contentDescription = getString(
            R.string.cdTripAdvisorRatingValue,
            hotelRating.bubbleRating.toString()
        )
    }

    override fun displayTemporaryMessages(messages: List<String>) {
        optionalMessageRDContainer.visibility = View.VISIBLE
        // Messages are joined with line breaks before the HTML is converted. An empty list still
        // makes the container visible, with empty text.
        optionalMessageTextView.text = messages.joinToString("\n").fromHtmlWithoutUrl()
    }

    override fun displayEditSearch(checkInDate: LocalDate, checkOutDate: LocalDate) {
        itemEditSearch.visibility = View.VISIBLE

        with(checkInDateTextView) {
            // The pattern gives the month as a stand-alone abbreviation, then a two-digit day and
            // a four-digit year.
            text = checkInDate.formatPattern("LLL dd, yyyy")
        }
        with(checkOutDateTextView) {
            text = checkOutDate.formatPattern("LLL dd, yyyy")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK results with a known request code reach the presenter. Everything else
        // goes to the superclass.
        when {
            resultCode == Activity.RESULT_OK -> {
                when (requestCode) {
                    SEARCH_PREFERENCES_RC -> {
                        // A missing intent, or an extra that is not SearchPreferences, is ignored
                        // without any reload.
                        data?.let {
                            val searchPreferences =
                                it.getSerializableExtra("extra_search_bar_preferences") as? SearchPreferences
                            searchPreferences?.let { preferences ->
                                presenter.reloadSearch(preferences)
                            }
                        }
                    }
                    ENROLL_SIGNIN_RC -> {
                        presenter.onUserLogged()
                    }
                    CURRENCY_RC -> {
                        // A currency result with no data intent is ignored.
                        data?.let { presenter.onCurrencyUpdated() }
                    }
                    RR_REJECTED_RC -> {
                        presenter.onEnrollRadissonRewardsRejected()
                    }
                    else -> super.onActivityResult(requestCode, resultCode, data)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun selectTab(category: Int) = rdTabs.selectTab(category)

    /**
     * Both dialogs close when their button is pressed, after the presenter has been told.
     */
    override fun showNotLoggedAlert() =
        CustomDialogView(
            context = this@RoomDisplayActivity,
            dialogBody = DialogBody(
                title = "",
                body = getLabelManager().getLabel(R.string.rdInOrderToBookWithAPoints),
                acceptButton = getLabelManager().getLabel(R.string.rdSignIn),
                cancelButton = getLabelManager().getLabel(R.string.rdReturnToRooms),
                icon = R.drawable.ic_info_red
            ),
            acceptButtonClicked = { presenter.onSignInClicked() }
        ).show()

    /**
     * Accepting tells the presenter to show the rates in cash.
     */
    override fun showNotEnoughPoints() =
        CustomDialogView(
            context = this@RoomDisplayActivity,
            dialogBody = DialogBody(
                title = getLabelManager().getLabel(R.string.appRdNotEnoughPoints),
                body = getLabelManager().getLabel(R.string.appRdYouDontHaveEnoughPointsToThisOption),
                acceptButton = getLabelManager().getLabel(R.string.rdShowRatesInCash),
                cancelButton = getLabelManager().getLabel(R.string.appBpClose),
                icon = R.drawable.ic_info_red
            ),
            acceptButtonClicked = { presenter.onShowRatesClicked() }
        ).show()

    override fun togglePaymentMethod(checked: Boolean) {
        paymentTypeToggle.checked = checked
    }

    override fun toggleRewardSaver(checked: Boolean) {
        // Missing toggles are skipped through the nullable lookup, while togglePaymentMethod
        // writes to its toggle directly.
        findViewById<CustomToggle>(R.id.roomDisplayRewardSaverToggle)?.checked = checked
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    /**
     * super is not called, so the presenter decides whether and how to leave the screen.
     */
    override fun onBackPressed() {
        presenter.onBackButtonPressed()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    /**
     * The three warnings share one container and label. The last call decides the text, and
     * hideNotAvailableWarning hides whichever one is showing.
     */
    override fun displayNotAvailableWarning() {
        notAvailableRatesContent.visibility = View.VISIBLE
        checkConditionLabel.text = getLabelManager().getLabel(R.string.rdSpecialRateNotAvailable)
    }

    override fun displayNoMemberRatesAvailableWarning() {
        notAvailableRatesContent.visibility = View.VISIBLE
        checkConditionLabel.text = getLabelManager().getLabel(R.string.appRdTheresNoAvailabilityForMembersRate)
    }

    override fun displayPointsNotAvailableWarning() {
        notAvailableRatesContent.visibility = View.VISIBLE
        checkConditionLabel.text = getLabelManager().getLabel(R.string.rdPointsNotAvailable)
    }

    override fun hideNotAvailableWarning() {
        notAvailableRatesContent.visibility = View.GONE
    }
    override fun toggleBestRateLayout(show: Boolean) {
        bestRateContainer.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showBecomeAMember() {
        notMemberBannerTextView.visibility = View.VISIBLE
    }

    override fun hideBecomeAMember() {
        notMemberBannerTextView.visibility = View.GONE
    }
}
