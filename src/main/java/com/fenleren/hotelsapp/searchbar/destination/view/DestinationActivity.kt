/*
 * Lets the user pick a search destination: typed text goes to the presenter, which answers with
 * either the search history or the matching results, both shown in one shared list. Row taps and
 * recognised speech also reach the presenter, the speech as text set into the field. Current
 * location follows a chain: checkLocationSettings, then startLocationUpdates (asking for
 * permission if needed), then locationCallback. onActivityResult and onRequestPermissionsResult
 * call startLocationUpdates again once the user fixes the settings or grants permission.
 * locationUpdatesStarted is the only state shared along this chain and tells onDestroy whether a
 * callback may still be registered.
 */
package com.fenleren.hotelsapp.searchbar.destination.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.DESTINATION_CHECK_SETTINGS_RC
import com.fenleren.hotelsapp.common.DESTINATION_SEARCH_LOCATION_RC
import com.fenleren.hotelsapp.common.DESTINATION_SPEECH_INPUT_RC
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.hideKeyboard
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.onTextChanged
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.extensions.showKeyboard
import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.searchbar.destination.presenter.DestinationPresenter
import com.fenleren.hotelsapp.searchbar.destination.presenter.DestinationView
import com.fenleren.hotelsapp.searchbar.destination.view.adapter.DestinationListAdapter

import kotlinx.android.synthetic.main.activity_destination.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Keys for the intent extras read by the presenter factory below; the cast of
 * EXTRA_DESTINATION_PREFERENCES to SearchPreferences fails if a caller leaves it out, while the
 * two boolean flags may be omitted.
 */
const val EXTRA_DESTINATION_PREFERENCES = "extra_destination_preferences"
const val EXTRA_DESTINATION_SHOULD_GO_BACK = "extra_destination_should_go_back"
const val EXTRA_DESTINATION_SHOULD_GO_TO_SEARCH_BAR = "extra_destination_should_go_to_search_bar"

/**
 * Milliseconds between requested location updates; the callback uses only the first location it
 * gets, so this mostly sets how soon a fix can arrive.
 */
private const val DEFAULT_INTERVAL = 1200L

/**
 * Screen for choosing where to search: suggestions while typing, the recent searches while the
 * field is empty, voice input and the current location.
 */
class DestinationActivity : BaseActivity(), DestinationView {

    /**
     * The activity is passed as view and as the routers' activity; the flags default to false.
     */
    val presenter: DestinationPresenter by viewModel {
        // Parameters are passed by position, so this order has to match the order the
        // DestinationPresenter definition takes them in.
        parametersOf(
            this,
            this,
            intent.getSerializableExtra(EXTRA_DESTINATION_PREFERENCES) as SearchPreferences,
            intent.getBooleanExtra(EXTRA_DESTINATION_SHOULD_GO_TO_SEARCH_BAR, false),
            intent.getBooleanExtra(EXTRA_DESTINATION_SHOULD_GO_BACK, false)
        )
    }

    /**
     * The click lambda reaches the presenter only when a row is tapped, so building the adapter
     * here does not create the presenter early.
     */
    private val adapter = DestinationListAdapter(emptyList()) { presenter.onDestinationClicked(it) }

    /**
     * The same request feeds both the settings check and the updates, so the check tests exactly
     * the accuracy and interval the updates will use.
     */
    private val locationRequest: LocationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        interval = DEFAULT_INTERVAL
    }

    /**
     * Created on first use, which on the paths shown is always after the activity is running: the
     * settings success path, the callback, or onDestroy behind the started flag.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }

    /**
     * Set when updates are requested and never cleared, so onDestroy still removes the callback
     * even if the callback has already removed itself.
     */
    private var locationUpdatesStarted = false

    /**
     * Takes the first location delivered and stops the updates, so the presenter navigates once.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // A result with no location is skipped; updates keep running and the loading dialog
            // stays open until a real fix arrives.
            val location = result.lastLocation ?: return
            fusedLocationClient.removeLocationUpdates(this)
            // Closes the dialog that startLocationUpdates opened.
            hideLoadingDialog()
            presenter.onLocationUpdated(location.latitude, location.longitude)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initViews, because the synthetic view properties look up their views in
        // this layout.
        setContentView(R.layout.activity_destination)
        initViews()
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        initToolbar(labelManager.getLabel(R.string.sbDestination))
        destinationInputLayout.hint = labelManager.getLabel(R.string.sbDestination)

        destinationRecyclerView.layoutManager = LinearLayoutManager(this)
        destinationRecyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        destinationRecyclerView.adapter = adapter
        destinationRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires on any scroll state change, including the start of a drag, so touching the
                // list hides the keyboard.
                destinationRecyclerView.hideKeyboard()
            }
        })

        // Text set in code, as in displayDestination, also triggers this, so speech input runs the
        // same lookup as typing.
        destinationEditText.onTextChanged { presenter.onTextTyped(it) }
        destinationEditText.showKeyboard()
        // Clearing the field also fires onTextChanged, so the presenter receives an empty string,
        // as if the user deleted every character.
        clearButtonImageView.setOnClickListenerCustom { destinationEditText.text?.clear() }
        speechImageView.setOnClickListenerCustom { presenter.onSpeechClicked() }
        locationLinearLayout.setOnClickListenerCustom { checkLocationSettings() }
    }

    override fun displayDestination(text: String) {
        destinationEditText.setText(text)
        // Puts the cursor after the last character, e.g. at position 5 for "Paris", so the user
        // keeps typing at the end.
        destinationEditText.setSelection(text.length)
    }

    override fun toggleRemoveTextButtonVisibility(isVisible: Boolean) {
        clearButtonImageView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showHistory(destinations: List<Destination>) {
        noResultsContainer.visibility = View.GONE
        // An empty history hides the history block entirely, and the list is left empty.
        searchHistoryGroup.visibility = if (destinations.isEmpty()) View.GONE else View.VISIBLE
        adapter.items = destinations
    }

    /**
     * An empty answer shows the no-matches block in place of the list.
     */
    override fun showResults(destinations: List<Destination>) {
        searchHistoryGroup.visibility = View.GONE
        noResultsContainer.visibility = if (destinations.isEmpty()) View.VISIBLE else View.GONE
        // The adapter's items setter redraws the list, so no separate notify call is needed here.
        adapter.items = destinations
    }

    /**
     * A resolvable settings failure asks the user to turn location on (answer under
     * DESTINATION_CHECK_SETTINGS_RC); any other failure opens the app's settings.
     */
    private fun checkLocationSettings() {
        LocationServices.getSettingsClient(this)
            .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build())
            .addOnSuccessListener { startLocationUpdates() }
            .addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    // If the presenter's attempt to show the resolution dialog throws
                    // SendIntentException, this counts as a denial.
                    try {
                        presenter.onLocationSettingsFail(e, DESTINATION_CHECK_SETTINGS_RC)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        presenter.onPermissionDenied()
                    }
                } else {
                    presenter.onPermissionDenied()
                }
            }
    }

    private fun startLocationUpdates() {
        // Only fine location is checked, but both permissions are requested; the answer arrives in
        // onRequestPermissionsResult under DESTINATION_SEARCH_LOCATION_RC.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                DESTINATION_SEARCH_LOCATION_RC
            )
        } else {
            showLoadingDialog(false)
            locationUpdatesStarted = true
            // The main looper makes the callback run on the UI thread, where it closes the dialog
            // and calls the presenter.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == DESTINATION_SEARCH_LOCATION_RC) {
            // Every requested permission must be granted. An empty result, as when the request is
            // cancelled, counts as a denial, as does coarse granted with fine denied.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                startLocationUpdates()
            } else {
                presenter.onPermissionDenied()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only RESULT_OK restarts the flow; if the user cancels the settings dialog, nothing
            // happens and no denial is reported.
            DESTINATION_CHECK_SETTINGS_RC -> if (resultCode == Activity.RESULT_OK) startLocationUpdates()
            // The first recognised phrase goes into the field, which runs the lookup like typing.
            DESTINATION_SPEECH_INPUT_RC -> if (resultCode == Activity.RESULT_OK) {
                data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()?.let {
                    displayDestination(it)
                }
            }
        }
    }

    override fun onDestroy() {
        // The flag keeps the lazy client from being created just to remove a callback that was
        // never registered.
        if (locationUpdatesStarted) fusedLocationClient.removeLocationUpdates(locationCallback)
        super.onDestroy()
    }
}
