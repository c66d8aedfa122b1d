/*
 * Runs the checkout screen. It starts the shared checkout state model with the navigation
 * arguments and binds its LiveData and Flow outputs to the form's views and child fragments. It
 * sends taps back into that model as bookings, auth flows, policy links and navigation actions.
 * Errors from the model are shown as alerts or as dialogs that end checkout. Loading passes
 * through a shared loading manager before it reaches the progress dialog. Booking is allowed only
 * after the checkboxes, the payment method and the guest details all pass validation in bookNow.
 */
package com.fenleren.hotelsapp.checkout.form.presentation

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.CheckboxesData
import com.fenleren.hotelsapp.checkout.CheckoutStateViewModel
import com.fenleren.hotelsapp.checkout.components.CheckoutSignInBanner
import com.fenleren.hotelsapp.checkout.form.presentation.contract.AuthFlow
import com.fenleren.hotelsapp.checkout.form.presentation.model.CheckoutBannerState
import com.fenleren.hotelsapp.checkout.login.presentation.CheckoutLoginFragment
import com.fenleren.hotelsapp.checkout.my_details.presentation.MyDetailsFragment
import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.InvalidFieldException
import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.MyDetailsViewModel
import com.fenleren.hotelsapp.checkout.payment_methods.domain.PaymentMethod
import com.fenleren.hotelsapp.checkout.payment_methods.presentation.PaymentMethodsFragment
import com.fenleren.hotelsapp.checkout.price_summary.presentation.PriceSummaryViewModel
import com.fenleren.hotelsapp.checkout.timer.TimerViewModel
import com.fenleren.hotelsapp.common.FragmentIdDelegate
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.extensions.isApiProblem
import com.fenleren.hotelsapp.common.extensions.isHttpCodeInternalServerError
import com.fenleren.hotelsapp.common.extensions.isUnrecoverableException
import com.fenleren.hotelsapp.common.extensions.onBackPressed
import com.fenleren.hotelsapp.common.extensions.scroll
import com.fenleren.hotelsapp.common.extensions.setScreenReaderFocusableCompat
import com.fenleren.hotelsapp.common.extensions.setVisibility
import com.fenleren.hotelsapp.common.extensions.showServiceAlertError
import com.fenleren.hotelsapp.common.extensions.waitAuthFlowResult
import com.fenleren.hotelsapp.common.extensions.waitForFNBOResult
import com.fenleren.hotelsapp.common.composables.theme.setThemedContent
import com.fenleren.hotelsapp.common.view.ComponentLoading
import com.fenleren.hotelsapp.common.view.LoadingDialogManager
import com.fenleren.hotelsapp.common.view.components.CustomDialogView
import com.fenleren.hotelsapp.common.view.components.TransparentDialogProgressBar
import com.fenleren.hotelsapp.common.view.viewmodel.RateConditionsViewModel
import com.fenleren.hotelsapp.domain.BrandExtension
import com.fenleren.hotelsapp.domain.CheckoutRoomConfiguration
import com.fenleren.hotelsapp.domain.DialogBody
import com.fenleren.hotelsapp.domain.LoyaltyCustomer
import com.fenleren.hotelsapp.domain.TypePolicy
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.fnbo.redirectCard.data.model.OriginOfCall
import kotlinx.android.synthetic.main.fragment_checkout_form.*
import kotlinx.coroutines.flow.collect
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf
import org.koin.android.ext.android.inject

/**
 * Also serves as the ComponentLoading host, so the loading manager's state ends up in
 * showLoadingDialog and hideLoadingDialog below.
 */
class CheckoutFragment : Fragment(R.layout.fragment_checkout_form), ComponentLoading {

    val args: CheckoutFragmentArgs by navArgs()
    val labelManager: LabelManager by inject()

    /**
     * Shared with other screens through Koin. This fragment is passed as a definition parameter,
     * and the field is internal so the collector objects that receive this fragment can reach it.
     */
    internal val stateModel: CheckoutStateViewModel by sharedViewModel { parametersOf(this) }
    internal val timerViewModel: TimerViewModel by sharedViewModel()

    override val loadingDialogManager: LoadingDialogManager by sharedViewModel()
    /**
     * Lazy because it needs a context, so the dialog is built on first show rather than at
     * construction.
     */
    private val progressBar by lazy { TransparentDialogProgressBar(requireContext()) }

    /**
     * The callbacks and the validation calls made in this class go to these child instances.
     */
    private val loginFragment by FragmentIdDelegate<CheckoutLoginFragment>(this, R.id.checkoutLoginFragment)
    private val myDetailsFragment by FragmentIdDelegate<MyDetailsFragment>(this, R.id.checkoutMyDetails)
    private val paymentMethodsFragment by FragmentIdDelegate<PaymentMethodsFragment>(this, R.id.checkoutPaymentMethods)

    /**
     * These launchers are created as fields at construction time. openFNBOFlow and openAuthFlow
     * only invoke them later.
     */
    private val fnboFlowResult = waitForFNBOResult()
    internal val signInResult = waitAuthFlowResult(AuthFlow.SignIn)
    internal val joinResult = waitAuthFlowResult(AuthFlow.Join)
    internal val joinAndApplyResult = waitAuthFlowResult(AuthFlow.JoinAndApply)
    internal val signInAndApplyResult = waitAuthFlowResult(AuthFlow.SignInAndApply)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate rather than onViewCreated, so start is not repeated when only the view
        // is recreated. It is called again when the fragment itself is recreated.
        stateModel.start(args.extraBookingId, args.extraTakeAccessibleRoom)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps screen readers from focusing the wrapper. focusOnRewardsNumber still moves input
        // focus to it in code.
        checkoutAdditionalGuestsFocusable.setScreenReaderFocusableCompat(false)
        checkoutInformationView.setPolicyClickListener {
            stateModel.openPrivacyPolicy(TypePolicy.BEAST_RATES_GUARANTEED)
        }
        loginFragment.onSignInSuccess = {
            stateModel.onUserLoggedIn()
        }
        loginFragment.onSignInError = { error ->
            showServiceAlertError(error)
        }
        paymentMethodsFragment.onInstantCreditClicked = {
            stateModel.openAuthDialog()
        }
        paymentMethodsFragment.runFNBOFlow = {
            openFNBOFlow()
        }

        setupOptionalComponentClicks()

        // Both the row and its divider depend on the same test. For example, 0 points hides both,
        // while 250 shows both and renders 250.
        stateModel.rewardPoints.observe(viewLifecycleOwner) { rewardPoints ->
            checkoutPointsEarned.isVisible = rewardPoints > 0
            checkoutPointsEarnedDivider.isVisible = rewardPoints > 0
            checkoutPointsEarned.renderRewardPoints(rewardPoints)
        }

        // A null extension is ignored, so once a brand banner is shown nothing in this class hides
        // it again.
        stateModel.brandExtension.observe(viewLifecycleOwner) { brandExtension ->
            brandExtension?.let { extension ->
                renderBrandExtension(extension)
            }
        }

        stateModel.stayPrice.observe(viewLifecycleOwner) { price ->
            checkoutStayPrice.render(
                price = price.priceViewModel,
                exchangeRate = price.exchangeRate,
            )
        }

        // Only the nullness of the emitted value decides whether the guests row can be modified,
        // not its content.
        stateModel.additionalGuestsEnabled.observe(viewLifecycleOwner) { enabled ->
            checkoutAdditionalGuests.setCanModify(enabled != null)
        }

        stateModel.detailsViewModel.observe(viewLifecycleOwner) { customer ->
            checkoutMyDetailsLoggedInView.render(customer)
        }

        // Each emission calls setup on the details child again, so it follows the latest details
        // held by the model.
        stateModel.details.observe(viewLifecycleOwner) { details ->
            myDetailsFragment.setup(details)
        }

        stateModel.checkboxesData.observe(viewLifecycleOwner) { data ->
            setupCheckBoxes(data)
        }

        stateModel.hotelAlerts.observe(viewLifecycleOwner) { alerts ->
            checkoutHotelAlerts.isVisible = alerts.isNotEmpty()
            checkoutHotelAlertsDivider.isVisible = alerts.isNotEmpty()
            checkoutHotelAlerts.renderHotelAlerts(alerts)
        }

        stateModel.checkoutStay.observe(viewLifecycleOwner) { stay ->
            checkoutStay.render(stay)
        }

        // Emitted profiles switch the form to the logged-in layout. The profile also becomes the
        // argument for the my-details navigation.
        stateModel.customerProfile.observe(viewLifecycleOwner) { profile ->
            onUserLoggedIn(profile)
        }

        stateModel.freeCancellation.observe(viewLifecycleOwner) { freeCancellationText ->
            checkoutFreeCancellation.render(freeCancellationText)
        }

        // Both book buttons get the same label because the keyboard listener swaps which one is
        // visible. The price summary click target is rebuilt on each emission so it navigates with
        // the newest data.
        stateModel.priceSummaryData.observe(viewLifecycleOwner) { data ->
            checkoutBookNowButton.text = labelManager.getLabel(
                R.string.appChBookNowFor,
                data.priceSummary.priceSummary.formatPrice(requireContext())
            )
            checkoutBookNowInnerButton.text = labelManager.getLabel(
                R.string.appChBookNowFor,
                data.priceSummary.priceSummary.formatPrice(requireContext())
            )
            setupPriceSummary(data.priceSummary, data.rateDetailsViewModel)
        }

        // Rebinds both book buttons on each emission so a tap books the latest pre-booking id.
        // Before the first emission, this class sets no click listener on them.
        stateModel.preBookingData.observe(viewLifecycleOwner) { viewModel ->
            setUpBookNowButton(
                preBookingId = viewModel.preBookingId,
                memberOnly = viewModel.loyaltyMembershipRequired
            )
        }

        // Collection runs in the view lifecycle scope, so it pauses below STARTED and is cancelled
        // with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            stateModel.timeout.collect(CheckoutTimerCollector(this@CheckoutFragment))
        }

        stateModel.roomConfigurations.observe(viewLifecycleOwner) { configurations ->
            displayAdditionalGuests(configurations)
            displayRoomPreferences(configurations)
            displaySpecialRequest(configurations)
        }

        // Branch order matters. An exception that is unrecoverable goes to the generic dialog even
        // if it also matches one of the API problems below. A null exception matches no branch and
        // reaches the else branch.
        stateModel.errorState.observe(viewLifecycleOwner) { exception: DomainException? ->
            when {
                exception != null && exception.isUnrecoverableException() -> {
                    // Only the message is passed, so the dialog falls back to the generic title.
                    showUnrecoverableError(
                        message = labelManager.getLabel(exception.label)
                    )
                }

                // Only this problem keeps checkout open. It marks the rewards number field in
                // focusOnRewardsNumber.
                exception != null && exception.isApiProblem(ApiProblem.LOYALTY_RR_NOT_FOUND) -> {
                    focusOnRewardsNumber(exception)
                }

                exception != null && exception.isApiProblem(ApiProblem.ROOM_CLOSED) -> {
                    showRoomClosedError()
                }

                exception != null && exception.isApiProblem(ApiProblem.RATE_UNAVAILABLE_FOR_BOOKING) -> {
                    showRateUnavailableForBookingError()
                }

                exception != null && exception.isApiProblem(ApiProblem.INCONSISTENCY_IN_LOYALTY_PROFILE) -> {
                    showErrorWithYourProfile()
                }

                exception != null && exception.isApiProblem(ApiProblem.INSUFFICIENT_REWARDS_POINTS_ERROR) -> {
                    showErrorNotEnoughPoints()
                }

                // Checked after every API problem, so a matching API problem takes priority over
                // the HTTP 500 check.
                exception != null && exception.isHttpCodeInternalServerError() -> {
                    showInternalServerError()
                }

                else -> {
                    showServiceAlertError(exception)
                }
            }
        }
        stateModel.rateName.observe(viewLifecycleOwner) { name ->
            checkoutRateName.text = name
            checkoutRateNameViewShadow.visibility = View.VISIBLE
        }

        stateModel.breakfastIncluded.observe(viewLifecycleOwner) { included ->
            checkoutBreakfastIncluded.setupBreakfastIncluded(included)
        }

        // The countdown comes from a separate shared timer model, not from the checkout state
        // model.
        timerViewModel.countDown.observe(viewLifecycleOwner) { countDown ->
            checkoutTimer.render(countDown)
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            stateModel.bannerState.collect(CheckoutBannerCollector(this@CheckoutFragment))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            stateModel.navigationEvent.collect(CheckoutCardEventCollector(this@CheckoutFragment))
        }

        // Sends the resource entry name of the currently focused view to the model. runCatching
        // covers ids that have no resource entry, because getResourceEntryName throws for those.
        // No focus or a failed lookup sends an empty string instead.
        onBackPressed {
            stateModel.onBackPressed(
                activity?.currentFocus
                    ?.id
                    ?.let { id -> runCatching { resources.getResourceEntryName(id) }.getOrNull() }
                    ?: ""
            )
        }

        // Model loading goes to the shared manager instead of straight to the dialog, so screens
        // sharing that manager see one loading state.
        stateModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                loadingDialogManager.startLoading()
            } else {
                loadingDialogManager.stopLoading()
            }
        }

        // Second stage of the loading chain: the manager's state is what actually shows or hides
        // the progress dialog.
        loadingDialogManager.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }

        setupKeyboardChanges()
    }

    private fun renderBrandExtension(brandExtension: BrandExtension) {
        // Composes the brand content into the existing view before making it visible.
        chBrandHotel.setThemedContent {
            CheckoutRenderBrandExtension(brandExtension)()
        }
        chBrandHotel.isVisible = true
    }

    /**
     * Runs in the fragment's own lifecycle scope, not the view's, so a pending auth result
     * survives a view rebuild. Each flow has its own launcher. A null result, such as a flow left
     * without completing, produces no model call. Otherwise the flow reported by the result is
     * passed on, not necessarily the one requested.
     */
    internal fun openAuthFlow(authFlow: AuthFlow) {
        lifecycleScope.launchWhenCreated {
            val result = when (authFlow) {
                AuthFlow.SignIn -> signInResult(Unit)
                AuthFlow.SignInAndApply -> signInAndApplyResult(Unit)
                AuthFlow.Join -> joinResult(Unit)
                AuthFlow.JoinAndApply -> joinAndApplyResult(Unit)
            }
            result?.let { stateModel.onUserAuthenticated(it.authFlow) }
        }
    }

    /**
     * The card flow is awaited first. Then the payment methods section is scrolled into view
     * whatever the outcome, and card info is fetched only when the result is exactly true, so
     * false and null skip it.
     */
    internal fun openFNBOFlow() {
        lifecycleScope.launchWhenCreated {
            val result = fnboFlowResult(OriginOfCall.CHECKOUT)

            paymentMethodsFragment.view?.let { view ->
                chScrollContainer.scroll(view)
            }

            if (result == true) {
                stateModel.getFNBOCardInfo()
            }
        }
    }

    internal fun showAlreadyMemberDialog() {
        // Shown only while a context is attached. The dialog has a single accept button and can be
        // dismissed.
        context?.let {
            CustomDialogView(
                it,
                DialogBody(
                    body = labelManager.getLabel(R.string.rwFNBOThereIsAlreadyAnFNBOModal),
                    acceptButton = labelManager.getLabel(R.string.rwFNBOBack),
                    icon = R.drawable.img_radisson_rewards_black
                ),
                isCancellable = true,
            ).show()
        }
    }

    /**
     * With banners, both the promo and the sign-in banner are rendered, and the sign-in banner is
     * hidden for a known customer. Without banners, only the login module is toggled. For example,
     * null banners with a null customer shows the module, while a present customer hides it.
     */
    internal fun renderBanners(bannerState: CheckoutBannerState) {
        if (bannerState.banners != null) {
            renderPromoBanner(bannerState)
            renderSignInBanner(bannerState.customer != null)
        } else {
            checkoutLoginModule.isVisible = bannerState.customer == null
        }
    }

    private fun renderPromoBanner(
        bannerState: CheckoutBannerState
    ) {
        checkoutPromoBanner.setContent {
            CheckoutPromoBannerContent(bannerState, this@CheckoutFragment)()
        }
    }

    /**
     * The sign-in banner's buttons use the apply variants of the auth flows, unlike the plain
     * SignIn and Join flows.
     */
    private fun renderSignInBanner(isUserLogged: Boolean) {
        checkoutLoginJoinBanner.isVisible = !isUserLogged
        checkoutLoginJoinBanner.setContent {
            CheckoutSignInBanner(
                onSignInClick = {
                    openAuthFlow(AuthFlow.SignInAndApply)
                },
                onJoinClick = {
                    openAuthFlow(AuthFlow.JoinAndApply)
                }
            )
        }
    }

    /**
     * Each optional section navigates to its own editing destination. The results return to this
     * screen through the model's roomConfigurations stream.
     */
    private fun setupOptionalComponentClicks() {
        with(checkoutAdditionalGuests) {
            setOnClickListener {
                findNavController().navigate(CheckoutFragmentDirections.navigateToAdditionalGuestsAction())
            }
        }
        with(checkoutRoomPreferences) {
            setOnClickListener {
                findNavController().navigate(CheckoutFragmentDirections.navigateToRoomPreferences())
            }
        }
        with(checkoutRoomSpecialRequest) {
            setOnClickListener {
                findNavController().navigate(CheckoutFragmentDirections.navigateToRoomSpecialRequest())
            }
        }
    }

    /**
     * The alert is always shown first. Field highlighting is skipped when no pre-booking data
     * exists yet. Focus is cleared before it is requested so the request acts even if the field
     * already holds focus.
     */
    private fun focusOnRewardsNumber(domainException: DomainException) {
        showServiceAlertError(domainException)
        val preBooking = stateModel.preBookingData.value ?: return
        // Several rooms: the error goes to the additional guests section
        if (preBooking.rooms.size > 1) {
            checkoutAdditionalGuestsFocusable.clearFocus()
            checkoutAdditionalGuestsFocusable.requestFocus()
            checkoutAdditionalGuests.setError(labelManager.getLabel(R.string.appChInvalidRadissonRewardNumber))
        } else {
            myDetailsRewardsNumber.clearFocus()
            myDetailsRewardsNumber.requestFocus()
            myDetailsRewardsNumber.setError(labelManager.getLabel(R.string.appChInvalidRadissonRewardNumber))
        }
    }

    /**
     * Registered with the view lifecycle owner, so the listener goes away with the view. With the
     * keyboard open, the outer button and its wrapper are gone and the inner button shows. With it
     * closed, the reverse happens, but the inner button becomes invisible rather than gone, so it
     * keeps its space.
     */
    private fun setupKeyboardChanges() {
        val activity: Activity = requireActivity()
        KeyboardVisibilityEvent.setEventListener(
            activity,
            viewLifecycleOwner,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    checkoutBookNowButton.isVisible = !isOpen
                    checkoutBookNowButtonWrapper.isVisible = !isOpen
                    checkoutBookNowInnerButton.isInvisible = !isOpen
                }
            }
        )
    }

    /**
     * Not a dialog that ends checkout: the general booking error goes through the service alert,
     * so the form stays usable.
     */
    private fun showInternalServerError() {
        showServiceAlertError(
            message = labelManager.getLabel(R.string.appGeneralErrBookingFunnelScreens)
        )
    }

    /**
     * This and the next three helpers pass the specific error as the title and the
     * start-new-search label as the body. All of them end in the finishing dialog.
     */
    private fun showErrorNotEnoughPoints() {
        showUnrecoverableError(
            labelManager.getLabel(R.string.errBoInsufficientRewardsPoints),
            labelManager.getLabel(R.string.chStartNewSearch),
        )
    }

    private fun showErrorWithYourProfile() {
        showUnrecoverableError(
            labelManager.getLabel(R.string.errBoInconsistencyLoyalty),
            labelManager.getLabel(R.string.chStartNewSearch),
        )
    }

    private fun showRoomClosedError() {
        showUnrecoverableError(
            labelManager.getLabel(R.string.errBoRoomClosed),
            labelManager.getLabel(R.string.chStartNewSearch),
        )
    }

    private fun showRateUnavailableForBookingError() {
        showUnrecoverableError(
            labelManager.getLabel(R.string.errBoRateUnavailableForBooking),
            labelManager.getLabel(R.string.chStartNewSearch),
        )
    }

    /**
     * Nothing is shown when the activity is null or finishing, which avoids showing a dialog on a
     * dying window. Null title or body falls back to generic labels. Accepting the dialog calls
     * finish on the state model, and dismissing it does not.
     */
    private fun showUnrecoverableError(
        title: String? = null,
        message: String? = null,
    ) {
        activity?.let {
            if (!it.isFinishing) {
                val title = title ?: labelManager.getLabel(R.string.errBoGenericModalTitle)
                val body = message ?: labelManager.getLabel(R.string.errBmGenericError)
                CustomDialogView(
                    requireContext(),
                    DialogBody(
                        title = title,
                        body = body
                    ),
                    acceptButtonClicked = {
                        stateModel.finish()
                    },
                    isCancellable = true,
                ).show()
            }
        }
    }

    /**
     * Both buttons share one handler, so whichever is visible books with the same id and
     * member-only flag.
     */
    private fun setUpBookNowButton(preBookingId: String, memberOnly: Boolean) {
        checkoutBookNowButton.setOnClickListener {
            bookNow(preBookingId, memberOnly)
        }
        checkoutBookNowInnerButton.setOnClickListener {
            bookNow(preBookingId, memberOnly)
        }
    }

    /**
     * Blank and null requests both count as none. For example, three rooms with "", null and
     * "late" give 1, so the plural label is used with 1. If no room has a request, the optional
     * label is shown.
     */
    private fun displaySpecialRequest(rooms: List<CheckoutRoomConfiguration>) {

        checkoutRoomSpecialRequest.title = labelManager.getLabel(R.string.appChSpecialRequests)
        val withSpecialRequests =
            rooms.count { it.specialRequests?.isNotBlank() == true }
        val subTitle = if (withSpecialRequests == 0) {
            labelManager.getLabel(R.string.appChSpecialRequestOptional)
        } else {
            labelManager.getPlurals(
                R.string.appChSpecialRequestDynamic2,
                withSpecialRequests,
                withSpecialRequests
            )
        }
        checkoutRoomSpecialRequest.subTitle = subTitle
    }

    /**
     * The optional label is used only when every room's guest list is empty. An empty room list
     * also passes all(), so it shows the optional label too.
     */
    private fun displayAdditionalGuests(rooms: List<CheckoutRoomConfiguration>) {
        checkoutAdditionalGuests.title = labelManager.getLabel(R.string.appChAdditionalGuest)
        val subTitle = if (rooms.all { it.guests.isEmpty() }) {
            labelManager.getLabel(R.string.appChAdditionalGuestOptional)
        } else {
            formatAdditionalGuests(rooms)
        }
        checkoutAdditionalGuests.subTitle = subTitle
    }

    /**
     * Guests from all rooms are pooled. For example, rooms with 0 and 1 guests pool to 1, which
     * shows that guest's toString, while 2 or more use the plural count label. The caller
     * guarantees at least one guest, so first() has an element.
     */
    private fun formatAdditionalGuests(rooms: List<CheckoutRoomConfiguration>): String {
        val guests = rooms.flatMapTo(ArrayList()) { it.guests }
        return if (guests.size > 1) {
            labelManager.getPlurals(
                R.string.appChAddAditionalGuestInformationDynamic2,
                guests.size,
                guests.size
            )
        } else guests.first().toString()
    }

    /**
     * All three checks run before the combined test, with no short-circuit, so each invalid part
     * gets its own error and focus handling on one tap. The enroll and newsletter values are read
     * from the checkboxes at tap time.
     */
    private fun bookNow(preBookingId: String, memberOnly: Boolean) {
        val areCheckboxesValid = areAllCheckboxesValid()
        val validatedPaymentMethods = getPaymentMethodsValidated()
        // For a logged-in user, a details model already held by the state model wins over the
        // form; otherwise the form is re-read and re-validated on every tap, and the form path
        // stores its result there on success.
        val myDetails = stateModel.detailsViewModel.value
            ?.takeIf { stateModel.customerProfile.value != null }
            ?: getMyDetailsViewModelValidated()
        if (myDetails != null && validatedPaymentMethods != null && areCheckboxesValid) {
            stateModel.bookNow(
                preBookingId, myDetails, validatedPaymentMethods,
                checkoutCheckboxes.enrollChecked, checkoutCheckboxes.newsLetterChecked,
                memberOnly
            )
        }
    }

    /**
     * Validation failure moves focus to the checkbox block so the user sees the problem.
     */
    private fun areAllCheckboxesValid(): Boolean {
        val isValid = checkoutCheckboxes.validateAll()
        if (!isValid) {
            checkoutCheckboxes.clearFocus()
            checkoutCheckboxes.requestFocus()
        }
        return isValid
    }

    /**
     * Any failure yields null, but only InvalidFieldException moves focus to the bad field. On
     * success the result is written into the model's detailsViewModel, which also feeds the
     * observer that renders the logged-in details view.
     */
    private fun getMyDetailsViewModelValidated(): MyDetailsViewModel? {
        return runCatching {
            myDetailsFragment.getMyDetails()
        }.onFailure { throwable ->
            if (throwable is InvalidFieldException) {
                throwable.clearFocusAndRequest()
            }
        }.getOrNull()?.also { myDetails ->
            stateModel.detailsViewModel.value = myDetails
        }
    }

    /**
     * Same failure handling as the details check, but nothing is stored, so the payment method is
     * re-read on every booking attempt.
     */
    private fun getPaymentMethodsValidated(): PaymentMethod? {
        return runCatching {
            paymentMethodsFragment.getPaymentMethodValidated()
        }.onFailure { throwable ->
            if (throwable is InvalidFieldException) {
                throwable.clearFocusAndRequest()
            }
        }.getOrNull()
    }

    /**
     * The row is visible only if at least one room type has options.
     */
    private fun displayRoomPreferences(roomsConfigurations: List<CheckoutRoomConfiguration>) {
        checkoutRoomPreferences.isVisible = roomsConfigurations
            .flatMapTo(ArrayList()) { it.roomType.options }
            .isNotEmpty()
        checkoutRoomPreferences.title = labelManager.getLabel(R.string.appChPreferences)
        checkoutRoomPreferences.subTitle =
            formatRoomPreferences(roomsConfigurations, labelManager)
    }

    /**
     * More than one room with options gives the plural count, for example 2 rooms give the plural
     * with 2. Otherwise the first room's formatted preference is used, even when that room has no
     * options. An empty list returns null.
     */
    private fun formatRoomPreferences(
        roomsConfigurations: List<CheckoutRoomConfiguration>,
        labelManager: LabelManager
    ): String? {
        val withPrefs =
            roomsConfigurations.count { it.roomType.options.isNotEmpty() }
        val configuration = roomsConfigurations.firstOrNull()

        val firstRoomPrefs = configuration?.let { roomConfig ->
            roomConfig.roomType.formatRoomPreference(roomConfig.currentOption, labelManager)
        }

        return if (withPrefs > 1) {
            labelManager.getPlurals(
                R.string.appChPreferencesDynamic2, withPrefs, withPrefs
            )
        } else firstRoomPrefs
    }

    /**
     * The enroll and newsletter rows are configured only when their flags are set. The link
     * listeners are set each time. Both rows are then marked not visible at the end of every call.
     */
    private fun setupCheckBoxes(checkboxesData: CheckboxesData) {
        if (checkboxesData.showEnrollCheckbox) {
            checkoutCheckboxes.setEnroll(checkboxesData.isMember) {
                findNavController().navigate(
                    CheckoutFragmentDirections.navigateToCheckoutRateDetailsAction()
                )
            }
        }
        if (checkboxesData.showMarketingCheckbox) {
            checkoutCheckboxes.setNewsLetter(checkboxesData.GDPRCode) { newsletterLink, newsletterLinkText ->
                stateModel.openGdprLink(newsletterLink, newsletterLinkText)
            }
        }
        with(checkoutCheckboxes) {
            setListeners(
                rate = {
                    stateModel.openRateConditions(checkboxesData.rateConditions)
                },
                termsOfSale = {
                    stateModel.openPrivacyPolicy(TypePolicy.TERMS_OF_SALE)
                },
                privacyPolicy = {
                    stateModel.openPrivacyPolicy(TypePolicy.PRIVACY_POLICY)
                },
                enrollAgreement = {
                    stateModel.openPrivacyPolicy(TypePolicy.REWARDS_TERMS_CONDITIONS)
                }
            )
            enrollVisible = false
            newsLetterVisible = false
        }
    }

    /**
     * Called on every price summary emission, so the click navigates with the latest summary and
     * rate conditions.
     */
    private fun setupPriceSummary(
        priceSummary: PriceSummaryViewModel,
        rateDetailsViewModel: RateConditionsViewModel
    ) {
        checkoutStayPrice.setOnClickListener {
            findNavController().navigate(
                CheckoutFragmentDirections.navigateToPriceSummaryAction(
                    priceSummary,
                    rateDetailsViewModel
                )
            )
        }
    }

    /**
     * The isAdded and isShowing checks avoid showing the dialog when detached or showing it twice.
     * Cancelability is updated even when the dialog is not shown.
     */
    override fun showLoadingDialog(cancelable: Boolean) {
        progressBar.setCancelable(cancelable)
        if (isAdded && !progressBar.isShowing) {
            progressBar.show()
        }
    }

    /**
     * Dismisses only while the fragment is added and not detached.
     */
    override fun hideLoadingDialog() {
        if (isAdded && !isDetached) {
            progressBar.dismiss()
        }
    }

    /**
     * Hides the login and manual details components and shows the logged-in details view. The
     * click navigates to the my-details screen with the profile captured from this emission.
     */
    private fun onUserLoggedIn(profile: LoyaltyCustomer) {
        myDetailsFragment.setVisibility(View.GONE)
        loginFragment.setVisibility(View.GONE)
        checkoutLoginJoinBanner.isVisible = false
        checkoutLoginShadow.isVisible = false
        checkoutMyDetailsShadow.isVisible = false
        checkoutMyDetailsLoggedInView.isVisible = true
        checkoutMyDetailsLoggedInViewShadow.isVisible = true
        checkoutMyDetailsLoggedInView.setOnClickListener {
            findNavController().navigate(
                CheckoutFragmentDirections.navigateToMyDetailsAction(
                    profile
                )
            )
        }
    }
}
