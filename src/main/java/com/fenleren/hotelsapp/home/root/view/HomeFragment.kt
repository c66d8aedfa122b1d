/*
 * Runs the home screen. It shows the campaign, the loyalty or travel-agent banner and the
 * upcoming-booking button, and it turns taps into presenter navigation calls, checking
 * connectivity first for the online-only ones. The presenter calls back through the HomeView
 * methods, and each of those defers its UI work until the view lifecycle is resumed. Getting a
 * location is a chain: createLocationRequest checks the device settings, then startLocationUpdates
 * checks permission. When a system dialog interrupts that chain, onActivityResult or
 * onRequestPermissionsResult resumes it. They do so with the callback saved in
 * pendingLocationAcquired.
 */
package com.fenleren.hotelsapp.home.root.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import com.fenleren.hotelsapp.common.HOME_CHECK_SETTINGS_RC
import com.fenleren.hotelsapp.common.HOME_SEARCH_LOCATION_RC
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.areGranted
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.extensions.locationUpdates
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.Home
import com.fenleren.hotelsapp.home.BaseHomeFragment
import com.fenleren.hotelsapp.home.root.presenter.HomePresenter
import com.fenleren.hotelsapp.home.root.presenter.HomeView
import com.fenleren.hotelsapp.home.root.presenter.viewmodel.LoyaltyCustomerViewModel
import kotlinx.android.synthetic.main.fragment_home.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
class HomeFragment : BaseHomeFragment(), HomeView {

    /**
     * The presenter is resolved through Koin as a ViewModel. It receives this fragment twice plus
     * the host activity, which may still be null if this is first accessed before the fragment is
     * attached.
     */
    val presenter: HomePresenter by viewModel { parametersOf(this, this, activity) }

    /**
     * The cast throws ClassCastException if the fragment is hosted by anything other than a
     * BaseActivity. The connectivity checks throughout depend on it.
     */
    private val baseActivity get() = context as BaseActivity

    /**
     * One shared request feeds both the settings check and the actual updates. The settings dialog
     * therefore asks for exactly what will later be requested: low-power priority and a 1200 ms
     * interval.
     */
    private val locationRequest: LocationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_LOW_POWER
        interval = DEFAULT_INTERVAL
    }

    /**
     * This is lazy because requireContext() throws until the fragment is attached.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireContext())
    }

    /**
     * Callback of the latest location request, kept while the settings or permission dialog is shown.
     */
    private var pendingLocationAcquired: (Location) -> Unit = {}

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindWithPresenter(presenter)

        // Passing false means location updates start only if permission was already granted.
        // Opening the screen never triggers a permission prompt, and no callback runs beyond the
        // analytics save.
        startLocationUpdates(false)
        initViews()
        // The presenter is told whether to load in offline mode, based on the connectivity state
        // at the moment the view is created.
        presenter.viewReady(isOfflineMode = !baseActivity.isConnectedOrConnecting())
    }

    override fun onBackPressed() {
        presenter.goBack()
    }

    private fun initViews() {
        searchButton.setOnClickListenerCustom {
            if (baseActivity.isConnectedOrConnecting()) {
                presenter.navigateToSearch()
            } else {
                showNoConnectivityAlert()
            }
        }

        loyaltyButton.setOnClickListenerCustom {
            if (baseActivity.isConnectedOrConnecting()) {
                presenter.navigateToBenefits()
            } else {
                showNoConnectivityAlert()
            }
        }

        // Both the loyalty layout and the travel-agent banner route "my account" to the same
        // presenter method. Only one of them is visible once displayCustomer has run.
        userLoyaltyLinearLayout.onMyAccountClicked = presenter::navigateToMyAccount
        travelAgentBanner.onMyAccountClicked = presenter::navigateToMyAccount
        travelAgentBanner.onTravelAgentClicked = presenter::navigateToAgentDeals

        contactButton.setOnClickListenerCustom { presenter.navigateToContact() }

        // The nearby search needs both connectivity and a location fix. The fix reaches
        // navigateToNearMeHotels only after the settings and permission steps succeed.
        nearbyButton.setOnClickListenerCustom {
            if (baseActivity.isConnectedOrConnecting()) {
                createLocationRequest(
                    onLocationAcquired = { presenter.navigateToNearMeHotels(it) }
                )
            } else {
                showNoConnectivityAlert()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Result of the location settings resolution
            HOME_CHECK_SETTINGS_RC -> when (resultCode) {
                Activity.RESULT_OK -> startLocationUpdates(true, pendingLocationAcquired)
                else -> hideLoadingDialog()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // Result of the location permission request
            HOME_SEARCH_LOCATION_RC -> if (areGranted(grantResults)) {
                startLocationUpdates(true, pendingLocationAcquired)
            } else {
                hideLoadingDialog()
            }
        }
    }

    override fun displayBackgroundImage(url: String) {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // An empty URL leaves the current background untouched instead of loading a blank
            // image.
            if (url != "") {
                backgroundImageView.loadMedia(
                    path = url,
                    holder = R.drawable.img_home_background
                )
            }
        }
    }

    override fun displayCampaign(home: Home) {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            home.campaign.title?.let(titleTextView::setText)
            // For example, a subtitle of "Summer deals" is shown as "Summer deals >".
            home.campaign.subtitle?.let { subtitleTextView.text = "$it >" }
            // This launches another resumed-scoped coroutine through displayBackgroundImage. An
            // empty displayUrl is therefore ignored as well.
            home.campaign.externalImage?.let { displayBackgroundImage(it.displayUrl) }
            campaignContainer.setOnClickListenerCustom { presenter.openCampaign(home) }
        }
    }

    override fun displayCustomer(loyaltyCustomer: LoyaltyCustomerViewModel) {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            logoImageView.setImageResource(R.drawable.img_radisson_rewards)
            logoImageView.scaleType = ImageView.ScaleType.CENTER_CROP

            // Exactly one of the two banners is rendered and made visible. A travel agent sees
            // travelAgentBanner; everyone else sees userLoyaltyLinearLayout.
            loyaltyCustomer.isTravelAgent.let {
                if (it) {
                    travelAgentBanner.render(loyaltyCustomer)
                } else {
                    userLoyaltyLinearLayout.render(loyaltyCustomer)
                }
                travelAgentBanner.visibility = if (it) View.VISIBLE else View.GONE
                userLoyaltyLinearLayout.visibility = if (it) View.GONE else View.VISIBLE
            }

            // The standalone loyalty button is hidden as soon as any customer is displayed.
            loyaltyButton.visibility = View.GONE
        }
    }

    override fun setUpcomingBooking(upcoming: Boolean) {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // The label is chosen by the flag: with an upcoming stay it invites the user to check
            // it, otherwise it says there are none. Both cases navigate to bookings.
            upcomingBookingButton.text = labelManager.getLabel(
                if (upcoming) R.string.appHomeCheckYourUpcomingStay else R.string.appBpNoUpcomingStays
            )
            upcomingBookingButton.setOnClickListenerCustom { presenter.navigateToBookings() }
        }
    }

    /**
     * This uses the default no-op callback, so a fix obtained here only reaches
     * saveLocationForAnalytics.
     */
    override fun updateLocation() {
        createLocationRequest()
    }

    private fun createLocationRequest(onLocationAcquired: (Location) -> Unit = {}) {
        // The callback is stored before any dialog can appear. Only the latest request is kept; a
        // second tap overwrites the first one's callback.
        pendingLocationAcquired = onLocationAcquired
        val builder = LocationSettingsRequest.Builder().apply { addLocationRequest(locationRequest) }
        val task = LocationServices
            .getSettingsClient(requireActivity())
            .checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            startLocationUpdates(true, onLocationAcquired)
        }
        // A resolvable failure hands the system dialog to the presenter with
        // HOME_CHECK_SETTINGS_RC, and the answer returns through onActivityResult. If the intent
        // cannot be sent, or the failure is not resolvable, the user is sent to the settings
        // screen.
        task.addOnFailureListener { e ->
            if (e is ResolvableApiException) {
                try {
                    presenter.startResolutionForError(error = e, request = HOME_CHECK_SETTINGS_RC)
                } catch (sendEx: IntentSender.SendIntentException) {
                    presenter.navigateToSettings()
                }
            } else {
                presenter.navigateToSettings()
            }
        }
    }

    private fun startLocationUpdates(requestPermission: Boolean = true, onLocationAcquired: (Location) -> Unit = {}) {

        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Only fine-location permission is checked, although both fine and coarse are requested.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // When requestPermission is false, or on pre-M devices, a missing permission simply
            // ends the chain without a callback.
            if (requestPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(permissions, HOME_SEARCH_LOCATION_RC)
            }
        } else {
            showLoadingDialog(false)
            // For each location delivered, the fix is saved for analytics, the caller's callback
            // runs, and then the loading dialog is hidden.
            locationUpdates(fusedLocationClient, locationRequest) {
                presenter.saveLocationForAnalytics(it)
                onLocationAcquired(it)
                hideLoadingDialog()
            }
        }
    }

    override fun showOfflineBackground() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // The campaign area is hidden in offline mode, so its click handler cannot be reached.
            campaignContainer.visibility = View.GONE
            backgroundImageView.loadMedia(
                path = R.drawable.home_offline_background,
                holder = R.drawable.img_home_background
            )
        }
    }

    override fun showInternalServerError() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            showServiceAlertError(message = labelManager.getLabel(R.string.appGeneralErrHomeScreens))
        }
    }

    override val fragmentTag = "HomeFragment"

    override val lifecycleOwner: HomeFragment get() = this
}

/**
 * Update interval for locationRequest, in milliseconds.
 */
private const val DEFAULT_INTERVAL = 1200L
