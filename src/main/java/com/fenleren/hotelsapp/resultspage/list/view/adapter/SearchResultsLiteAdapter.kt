/*
 * Binds a list of ResultLiteViewModel items to rows inflated from search_results_lite_row, each
 * showing the hotel image, name and distance label. Items come from the ListViewAdapter base
 * through getItem. onCreateViewHolder inflates an empty row and onBindViewHolder fills it. A tap
 * on a row's card hands that row's model to the constructor callback.
 */
package com.fenleren.hotelsapp.resultspage.list.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.loadExternalMedia
import com.fenleren.hotelsapp.common.view.adapter.ListViewAdapter
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.ResultLiteViewModel

class SearchResultsLiteAdapter(private val onHotelClicked: (ResultLiteViewModel) -> Unit) :
    ListViewAdapter<ResultLiteViewModel, SearchResultsLiteAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.search_results_lite_row))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView reuses rows, so every view in the holder is overwritten on each bind to
        // keep values from an earlier item from showing.
        holder.bind(getItem(position))
    }

    /**
     * Declared inner so bind can reach the adapter's onHotelClicked callback.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(model: ResultLiteViewModel) {
            with(itemView) {
                findViewById<AppCompatImageView>(R.id.searchResultsOtherRegionHotelImageView)
                    .loadExternalMedia(model.image)
                findViewById<TextView>(R.id.searchResultsOtherRegionHotelNameText)
                    .text = model.hotelName

                findViewById<TextView>(R.id.searchResultsOtherRegionHotelDistanceText).text =
                    model.getDistanceLabel(context.labelManager)

                // The listener is replaced on each bind, so a recycled card reports the model it
                // currently shows.
                findViewById<CardView>(R.id.searchResultsOtherRegionHotelCard).setOnClickListener {
                    onHotelClicked.invoke(model)
                }
            }
        }
    }
}
