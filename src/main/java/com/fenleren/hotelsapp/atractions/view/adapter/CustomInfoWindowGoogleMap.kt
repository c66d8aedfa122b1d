/*
 * Builds the body of a Google Maps marker info window from a POI stored as JSON in the marker's
 * snippet. Because getInfoWindow returns null, the map keeps its default frame and asks
 * getInfoContents for the inner view. Each call inflates a fresh layout, decodes the snippet into
 * a PoiViewModel and fills in the icon, name, distance subtitle and position.
 */
package com.fenleren.hotelsapp.atractions.view.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.gson.Gson
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.atractions.presenter.viewmodel.PoiViewModel
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.common.extensions.getLabelManager

class CustomInfoWindowGoogleMap(val context: Context, private val subtitleSuffix: String) : GoogleMap.InfoWindowAdapter {

    private lateinit var labelManager: LabelManager

    /**
     * A null result tells the map to draw its default window and take the contents from
     * getInfoContents.
     */
    override fun getInfoWindow(marker: Marker) = null

    override fun getInfoContents(marker: Marker): View {
        // The context must be an Activity, or this cast throws a ClassCastException.
        val infoWindow = (context as Activity).layoutInflater.inflate(R.layout.layout_custom_map_marker, null)
        labelManager = context.getLabelManager()
        // Initialize
        val poiImageView = infoWindow.findViewById<ImageView>(R.id.poiImageView)
        val poiNameTitleTextView = infoWindow.findViewById<TextView>(R.id.poiNameTitleTextView)
        val poiSubtitleTextView = infoWindow.findViewById<TextView>(R.id.poiSubtitleTextView)
        val poiPositionTextView = infoWindow.findViewById<TextView>(R.id.poiPositionTextView)

        // The snippet must hold PoiViewModel JSON written by whoever created the marker; any other
        // text fails to parse here.
        val poiViewModel = Gson().fromJson(marker.snippet, PoiViewModel::class.java)
        // 0 means no matching icon resource
        val iconResId = infoWindow.context.findIconResourceId(poiViewModel.type.name, "poi_")
        if (iconResId != 0) {
            poiImageView.setImageResource(iconResId)
        }
        poiNameTitleTextView.text = poiViewModel.name
        // subtitleSuffix is used as a format pattern, and downtownDistance fills its placeholder.
        poiSubtitleTextView.text = subtitleSuffix.format(poiViewModel.downtownDistance)
        poiPositionTextView.text = poiViewModel.position.toString()

        return infoWindow
    }
}
