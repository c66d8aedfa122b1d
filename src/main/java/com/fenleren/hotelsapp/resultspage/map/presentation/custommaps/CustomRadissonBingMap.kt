/*
 * Draws markers as icon views laid over a flat background colour. Each add call creates one
 * ImageView and records it with its coordinate. onLayout then turns every recorded coordinate into
 * pixels around a centre point. zoomIn sets that centre and switches to a fixed scale, while
 * resetMap removes the views and goes back to framing all markers. onCreate reports the map ready
 * at once, since nothing has to load.
 */
package com.fenleren.hotelsapp.resultspage.map.presentation.custommaps

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.fenleren.hotelsapp.atractions.presenter.viewmodel.PoiViewModel
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.resultspage.map.presenter.viewmodel.PoiMapViewModel

import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

private const val ZOOM_LEVEL = 15
private const val TILE_SIZE = 256.0
private const val PADDING = 60
private const val MAP_BACKGROUND = 0xFFE5E3DF.toInt()

/**
 * Bing form of the map. No Bing SDK is at hand, so this is a plain view: each marker is an icon
 * placed by its Web Mercator position, framed so that all markers fit, without map tiles. A
 * marker click reports its code like the Google form; a POI click shows its name and distance.
 */
class CustomRadissonBingMap(context: Context) : FrameLayout(context), RadissonMapView {

    // Each coordinate is paired with its view in the order added, and onLayout relies on its
    // projected points sharing these indices.
    private val markers = mutableListOf<Pair<Coordinate, View>>()
    private var onMarkerClick: (String) -> Unit = {}

    /** Map centre in Mercator units (0..1 on each axis); null frames every marker. */
    private var center: Pair<Double, Double>? = null

    init {
        setBackgroundColor(MAP_BACKGROUND)
    }

    override fun onCreate(savedInstanceState: Bundle?, onMapReady: () -> Unit) {
        onMapReady()
    }

    override fun zoomIn(coordinate: Coordinate) {
        // The centre is kept in Mercator units. requestLayout makes onLayout place the markers
        // again at the fixed scale around it.
        center = coordinate.toMercator()
        requestLayout()
    }

    override fun addMarkersWithInfoWindow(markers: List<PoiViewModel>, subtitleSuffix: String) {
        markers.forEach { poi ->
            addMarkerView(poi.coordinates, "poi_${poi.type.name}", poi.name) {
                // subtitleSuffix is used as a format string, with the downtown distance as its
                // single argument.
                Toast.makeText(context, "${poi.name}\n${subtitleSuffix.format(poi.downtownDistance)}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun addMarkers(markers: List<PoiMapViewModel>) {
        markers.forEach(::addMarker)
    }

    override fun addMarker(marker: PoiMapViewModel) {
        addMarkerView(marker.coordinates, marker.iconName, marker.code) { onMarkerClick(marker.code) }
    }

    override fun onClick(listener: (String) -> Unit) {
        onMarkerClick = listener
    }

    override fun resetMap() {
        // The views must leave the layout as well as the list, or they stay drawn with no
        // coordinate to place them.
        markers.forEach { removeView(it.second) }
        markers.clear()
        center = null
    }

    private fun addMarkerView(coordinate: Coordinate, iconName: String, description: String, onClick: () -> Unit) {
        val view = ImageView(context).apply {
            // A result of 0 means no icon by that name exists, so a plain red dot takes its place.
            val iconRes = context.findIconResourceId(iconName)
            setImageDrawable(
                if (iconRes != 0) ContextCompat.getDrawable(context, iconRes)
                else GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(Color.RED)
                    // The dot is PADDING / 2 = 30 px on each side.
                    setSize(PADDING / 2, PADDING / 2)
                }
            )
            contentDescription = description
            setOnClickListener { onClick() }
        }
        markers += coordinate to view
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Places every marker with the bottom centre of its icon on its point.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        val height = bottom - top
        // Nothing is placed until the view has a size and holds at least one marker.
        if (markers.isEmpty() || width == 0 || height == 0) return
        val points = markers.map { it.first.toMercator() }
        val minX = points.minOf { it.first }
        val maxX = points.maxOf { it.first }
        val minY = points.minOf { it.second }
        val maxY = points.maxOf { it.second }
        // 256 × 2^15 = 8,388,608 px per whole Mercator unit. This is the scale used when zoomed
        // in, and the largest one allowed when framing.
        val fixedScale = TILE_SIZE * 2.0.pow(ZOOM_LEVEL)
        val (centerX, centerY) = center ?: ((minX + maxX) / 2 to (minY + maxY) / 2)
        // Take a width of 1080 and an X span of 0.0001: (1080 − 120) / 0.0001 = 9,600,000, which
        // is capped to fixedScale. A larger span shrinks the scale so that every marker fits
        // inside the padding.
        val scale = if (center != null || (maxX - minX == 0.0 && maxY - minY == 0.0)) {
            fixedScale
        } else {
            // When only one axis has any spread, the 1e-12 floor turns the other axis's division
            // into a huge number, so the spread axis or fixedScale wins.
            minOf(
                (width - 2 * PADDING) / (maxX - minX).coerceAtLeast(1e-12),
                (height - 2 * PADDING) / (maxY - minY).coerceAtLeast(1e-12),
                fixedScale
            )
        }
        markers.forEachIndexed { index, (_, view) ->
            val x = (width / 2 + (points[index].first - centerX) * scale).toInt()
            // Mercator y grows toward the south, so it maps straight onto screen y, which grows
            // downward.
            val y = (height / 2 + (points[index].second - centerY) * scale).toInt()
            view.layout(x - view.measuredWidth / 2, y - view.measuredHeight, x + view.measuredWidth / 2, y)
        }
    }

    private fun Coordinate.toMercator(): Pair<Double, Double> {
        val x = (longitude + 180.0) / 360.0
        val latRad = latitude * PI / 180.0
        // At the equator tan 0 + 1/cos 0 = 1 and ln 1 = 0, so y = 0.5. North gives values below
        // 0.5, and the poles diverge.
        val y = (1.0 - ln(tan(latRad) + 1.0 / cos(latRad)) / PI) / 2.0
        return x to y
    }
}
