/*
 * Hosts one provider-specific map inside a FrameLayout and forwards lifecycle, camera and marker
 * calls to it through RadissonMapView. create() must run first, because every other method except
 * onResume reads the lateinit mapView and throws if called before it. An early onResume is
 * remembered in shouldResume and replayed at the end of create().
 */
package com.fenleren.hotelsapp.resultspage.map.presentation.custommaps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import com.fenleren.hotelsapp.atractions.presenter.viewmodel.PoiViewModel
import com.fenleren.hotelsapp.data.response.MapProvider
import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.resultspage.map.presenter.viewmodel.PoiMapViewModel

class CustomRadissonMapContainer @JvmOverloads constructor(context: Context,
                                                           attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var mapView: RadissonMapView
    private var shouldResume: Boolean = false

    fun create(savedInstanceState: Bundle?, provider: MapProvider, onMapReady: () -> Unit) {
        // As an assigned expression this when must cover every MapProvider value, so a new
        // provider needs a branch here.
        mapView = when (provider) {
            MapProvider.GOOGLE -> CustomRadissonGoogleMap(context)
            MapProvider.BING -> CustomRadissonBingMap(context)
        }
        // Each implementation must also be a ViewGroup, or this cast throws ClassCastException.
        addView(mapView as ViewGroup)
        mapView.onCreate(savedInstanceState, onMapReady)
        if(shouldResume) {
            mapView.onResume()
            shouldResume = false
        }
    }

    fun onResume() {
        // Resuming before the map exists is deferred until create()
        if(::mapView.isInitialized)
            mapView.onResume()
        else
            shouldResume = true
    }

    fun onPause() {
        mapView.onPause()
    }

    fun onDestroy() {
        mapView.onDestroy()
    }

    fun onSaveInstanceState(bundle: Bundle) {
        mapView.onSaveInstanceState(bundle)
    }

    fun onLowMemory() {
        mapView.onLowMemory()
    }

    fun zoomIn(coordinate: Coordinate) {
        mapView.zoomIn(coordinate)
    }

    fun addMarkers(markers: List<PoiMapViewModel>) {
        // Resetting first makes each call replace the earlier markers, so an empty list just
        // clears the map.
        mapView.resetMap()
        if (markers.isNotEmpty()) mapView.addMarkers(markers)
    }

    /**
     * Unlike addMarkers, this adds on top of whatever is already shown.
     */
    fun addHotelMarker(marker: PoiMapViewModel) = mapView.addMarker(marker)

    fun addMarkersWithInfoWindow(markers: List<PoiViewModel>, subtitleSuffix: String) {
        mapView.resetMap()
        mapView.addMarkersWithInfoWindow(markers, subtitleSuffix)
    }

    fun setOnMarkerClickListener(listener: (String) -> Unit) {
        mapView.onClick(listener)
    }
}
