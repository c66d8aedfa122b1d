package com.fenleren.hotelsapp.resultspage.map.presentation.custommaps

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson

import com.fenleren.hotelsapp.atractions.presenter.viewmodel.PoiViewModel
import com.fenleren.hotelsapp.atractions.view.adapter.CustomInfoWindowGoogleMap
import com.fenleren.hotelsapp.common.extensions.getMarkerBitMapDescriptor
import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.resultspage.map.presenter.viewmodel.PoiMapViewModel

private const val ZOOM_LEVEL = 15f
private const val BOUNDS_PADDING = 120

/**
 * Google Maps form of the map: a MapView whose markers carry their code as tag, so a click reports
 * that code. Marker calls wait for the map that onCreate's callback announces.
 */
class CustomRadissonGoogleMap(context: Context) : FrameLayout(context), RadissonMapView {

    private val mapView = MapView(context)
    /**
     * Set only in the getMapAsync callback; whenReady checks it before any use.
     */
    private lateinit var map: GoogleMap
    private var onMarkerClick: (String) -> Unit = {}
    // Marker calls that arrive before the map is ready, applied in order once it is.
    private val untilReady = mutableListOf<() -> Unit>()

    init {
        addView(mapView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?, onMapReady: () -> Unit) {
        mapView.onCreate(savedInstanceState)
        // Until this callback runs, marker calls are queued.
        mapView.getMapAsync { googleMap ->
            map = googleMap
            map.uiSettings.isMapToolbarEnabled = false
            // Returning false keeps the default behaviour of centring the marker.
            map.setOnMarkerClickListener { marker ->
                (marker.tag as? String)?.let(onMarkerClick)
                false
            }
            // Queued calls run in the order they came, before onMapReady, and are then dropped so
            // none runs twice.
            untilReady.forEach { it() }
            untilReady.clear()
            onMapReady()
        }
    }

    override fun onResume() = mapView.onResume()

    override fun onPause() = mapView.onPause()

    override fun onDestroy() = mapView.onDestroy()

    override fun onSaveInstanceState(bundle: Bundle) = mapView.onSaveInstanceState(bundle)

    override fun onLowMemory() = mapView.onLowMemory()

    override fun zoomIn(coordinate: Coordinate) = whenReady {
        // Animated, unlike the instant moves in fitBounds.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(coordinate.toLatLng(), ZOOM_LEVEL))
    }

    /**
     * The snippet holds the POI as JSON, which CustomInfoWindowGoogleMap reads back.
     */
    override fun addMarkersWithInfoWindow(markers: List<PoiViewModel>, subtitleSuffix: String) = whenReady {
        // The adapter serves every info window on the map, not only these markers.
        map.setInfoWindowAdapter(CustomInfoWindowGoogleMap(context, subtitleSuffix))
        markers.forEach { poi ->
            val options = MarkerOptions()
                .position(poi.coordinates.toLatLng())
                .title(poi.name)
                .snippet(Gson().toJson(poi))
            // Without a descriptor the marker keeps the default pin.
            context.getMarkerBitMapDescriptor("poi_${poi.type.name}")?.let(options::icon)
            map.addMarker(options)
        }
        fitBounds(markers.map { it.coordinates })
    }

    override fun addMarkers(markers: List<PoiMapViewModel>) = whenReady {
        // The map is ready here, so each addMarker runs at once rather than being queued.
        markers.forEach(::addMarker)
        fitBounds(markers.map { it.coordinates })
    }

    override fun addMarker(marker: PoiMapViewModel) = whenReady {
        val options = MarkerOptions().position(marker.coordinates.toLatLng())
        context.getMarkerBitMapDescriptor(marker.iconName)?.let(options::icon)
        map.addMarker(options)?.tag = marker.code
    }

    override fun onClick(listener: (String) -> Unit) {
        onMarkerClick = listener
    }

    override fun resetMap() = whenReady {
        // Removes every marker, POIs included.
        map.clear()
    }

    private fun whenReady(call: () -> Unit) {
        // Before the map exists, calls are kept and run later in the same order.
        if (::map.isInitialized) call() else untilReady += call
    }

    /**
     * One place is zoomed to; several are framed together. The view's own size is given because
     * the map may not be laid out yet.
     */
    private fun fitBounds(coordinates: List<Coordinate>) {
        when {
            coordinates.isEmpty() -> Unit
            // A zero size cannot hold a bounds frame, so the first place is zoomed to instead.
            coordinates.size == 1 || width == 0 || height == 0 ->
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates.first().toLatLng(), ZOOM_LEVEL))
            else -> {
                val bounds = LatLngBounds.Builder().apply { coordinates.forEach { include(it.toLatLng()) } }.build()
                // The padding may not take more than half of either side.
                val padding = minOf(BOUNDS_PADDING, minOf(width, height) / 4)
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding))
            }
        }
    }

    private fun Coordinate.toLatLng() = LatLng(latitude, longitude)
}
