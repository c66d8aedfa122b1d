/*
 * Contract each map provider implements so the container can drive it without knowing the
 * provider. Lifecycle callbacks default to no-ops, so an implementation overrides only those its
 * map needs. Creation, camera, marker, click and reset handling have no default and must be
 * implemented.
 */
package com.fenleren.hotelsapp.resultspage.map.presentation.custommaps

import android.os.Bundle

import com.fenleren.hotelsapp.atractions.presenter.viewmodel.PoiViewModel
import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.resultspage.map.presenter.viewmodel.PoiMapViewModel

interface RadissonMapView {
    fun onCreate(savedInstanceState: Bundle?, onMapReady: () -> Unit)

    fun onResume() {}

    fun onPause() {}

    fun onDestroy() {}

    fun onSaveInstanceState(bundle: Bundle) {}

    fun onLowMemory() {}

    fun zoomIn(coordinate: Coordinate)

    fun addMarkersWithInfoWindow(markers: List<PoiViewModel>, subtitleSuffix: String)

    fun addMarkers(markers: List<PoiMapViewModel>)

    fun addMarker(marker: PoiMapViewModel)

    fun onClick(listener: (String) -> Unit)

    fun resetMap()
}
