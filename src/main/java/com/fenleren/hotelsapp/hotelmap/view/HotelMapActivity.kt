/*
 * Shows one hotel on a Google map with its name, address, travel options and temporary messages,
 * all pushed in by a presenter that Koin builds with the hotel code from the intent. onCreate sets
 * up the views, requests the map asynchronously and binds the presenter, which then calls the
 * display methods. The address can arrive before the map exists, so displayAddress parks it in
 * pendingAddress and onMapReady replays it. After finishLoading, a scroll listener keeps the
 * highest percentage scrolled, which onDestroy reports to the presenter.
 */
package com.fenleren.hotelsapp.hotelmap.view

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.addBottomPaddingFromView
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.getMarkerBitMapDescriptor
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.utils.getPercentScrollViewed
import com.fenleren.hotelsapp.common.utils.getScreenHeight
import com.fenleren.hotelsapp.domain.HowToArrive
import com.fenleren.hotelsapp.hotelmap.presenter.HotelMapPresenter
import com.fenleren.hotelsapp.hotelmap.presenter.HotelMapView
import com.fenleren.hotelsapp.hotelmap.presenter.viewmodel.HotelAddressViewModel
import com.fenleren.hotelsapp.hotelmap.view.adapter.HowToArriveAdapter
import kotlinx.android.synthetic.main.activity_hotel_map.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HotelMapActivity : BaseActivity(), HotelMapView, OnMapReadyCallback {
    /**
     * Koin scopes the presenter as a ViewModel and passes this activity twice plus the hotel code
     * extra, which is null if the intent lacks it.
     */
    val presenter: HotelMapPresenter by viewModel {
        parametersOf(this, this, intent.getStringExtra("extra_hotel_code"))
    }
    private lateinit var map: GoogleMap
    /**
     * Address received before the map was ready; onMapReady clears it and shows it once.
     */
    private var pendingAddress: HotelAddressViewModel? = null
    private var screenHeight = 0
    /**
     * Highest scroll percentage seen so far; starts at 0 and only grows.
     */
    private var percentScrollViewed = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hotel_map)
        initViews()
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        initToolbar()
        // The openCalendarPrice fragment must exist in the layout, or the non-null assertion
        // throws.
        nestedScrollView.addBottomPaddingFromView(
            supportFragmentManager.findFragmentById(R.id.openCalendarPrice)!!.view
        )
        screenHeight = getScreenHeight(this)

        getDirectionsButton.setOnClickListenerCustom {
            presenter.onGetDirectionsButtonClicked()
        }
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment
        // onMapReady runs later with the map; until then map stays uninitialized.
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map.uiSettings.setAllGesturesEnabled(true)
        pendingAddress?.let {
            // Cleared first so the same address cannot be replayed by a later onMapReady.
            pendingAddress = null
            displayAddress(it)
        }
        // Installed here rather than in initViews because the listener reads map, which is only
        // set above.
        mapTypesImpageView.setOnClickListenerCustom {
            map.setMapType(if (map.mapType == GoogleMap.MAP_TYPE_NORMAL) GoogleMap.MAP_TYPE_SATELLITE else GoogleMap.MAP_TYPE_NORMAL)
        }
        // Keep the scroll view from stealing map gestures once a touch starts on the map
        scrollMap.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                nestedScrollView.requestDisallowInterceptTouchEvent(true)
                // Returning false lets the down event continue to the map; returning true for
                // every later event marks it as handled by this listener.
                false
            } else {
                true
            }
        }
    }

    /**
     * Uses map; if onMapReady has not set it yet, the address is kept and shown once it runs.
     */
    override fun displayAddress(hotelAddressViewModel: HotelAddressViewModel) {
        hotelNameTextView.text = hotelAddressViewModel.name
        // When the address is null, addressTextView keeps whatever visibility the layout gives it.
        hotelAddressViewModel.address?.let {
            addressTextView.text = "${it.street}, ${it.city}"
            addressTextView.visibility = View.VISIBLE
        }
        // Name and address text are set before this check, so the replay from onMapReady sets them
        // again with the same values.
        if (!::map.isInitialized) {
            pendingAddress = hotelAddressViewModel
            return
        }
        val latLng = LatLng(hotelAddressViewModel.coordinates.latitude, hotelAddressViewModel.coordinates.longitude)
        // A failure building the brand marker icon is only printed, so the camera still moves to
        // the hotel.
        try {
            val icon = getMarkerBitMapDescriptor(hotelAddressViewModel.brand, true)
            map.addMarker(MarkerOptions().position(latLng).icon(icon))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM_LEVEL))
    }

    override fun displayTemporaryMessages(temporaryMessages: List<String>) {
        optionalMessageContainer.visibility = View.VISIBLE
        // One message per line; an empty list still shows the container, with empty text.
        optionalMessageTextView.text = temporaryMessages.joinToString(separator = "\n")
    }

    override fun displayHowToArrives(howToArrives: List<HowToArrive>) {
        transportRecyclerView.adapter = HowToArriveAdapter(howToArrives)
    }

    override fun displayToolbarHotelName(hotelName: String) {
        setToolbarTitle(hotelName)
    }

    override fun hideHowToArrive() {
        // Only the label is hidden; transportRecyclerView's visibility is not changed here.
        transportLabelTextView.visibility = View.GONE
    }

    override fun finishLoading() {
        hideLoadingDialog()
        // Track the highest scroll percentage reached, reported when the screen is destroyed
        hotelMapContainer.viewTreeObserver.addOnScrollChangedListener {
            val scrollY = nestedScrollView.scrollY
            val value = getPercentScrollViewed(scrollY, hotelMapContainer, nestedScrollView, screenHeight)
            if (value > percentScrollViewed) {
                percentScrollViewed = value
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports the recorded maximum, or 0 if no scroll change was observed.
        presenter.onViewNotVisible(percentScrollViewed)
    }
}
