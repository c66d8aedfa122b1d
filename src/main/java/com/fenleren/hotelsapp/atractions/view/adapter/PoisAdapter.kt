/*
 * Shows a list of POIs in a RecyclerView through the shared RecyclerViewAdapter base. The
 * constructor submits the initial list and fixes the row layout. This class provides getLayoutId
 * and bindView for the base class, and bindView fills each row's icon, name, distance, description
 * and position.
 */
package com.fenleren.hotelsapp.atractions.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.atractions.presenter.viewmodel.PoiViewModel
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.common.view.adapter.RecyclerViewAdapter
import com.fenleren.hotelsapp.domain.DistanceUnits

class PoisAdapter(pois: List<PoiViewModel>, private val distanceUnit: DistanceUnits) : RecyclerViewAdapter<PoiViewModel>() {
    private val layoutId: Int

    init {
        submitList(pois)
        layoutId = R.layout.item_attractions_poi
    }
    override fun getLayoutId() = layoutId

    override fun bindView(view: View, item: PoiViewModel) {
        // 0 means no matching icon resource
        val iconResId = view.context.findIconResourceId(item.type.name, "poi_")
        if (iconResId != 0) {
                view.findViewById<ImageView>(R.id.poiImageView).setImageResource(iconResId)
        }
        view.findViewById<TextView>(R.id.poiNameTitleTextView).text = item.name
        // The distance and the unit's enum name fill the distance_unit format string.
        view.findViewById<TextView>(R.id.poiSubtitleTextView).text = view.context.resources.getString(R.string.distance_unit, item.downtownDistance, distanceUnit.name)
        view.findViewById<TextView>(R.id.poiDescriptionTextView).text = item.description
        // The two_digits string resource formats the position value.
        view.findViewById<TextView>(R.id.poiPositionTextView).text = view.context.resources.getString(R.string.two_digits, item.position)
    }
}
