/*
 * Lists hotel cards for the map results and highlights the card whose hotelCode matches the last
 * code passed to updateItemSelected. Assigning items or changing the selection redraws every row.
 * On each bind, PoiHolder compares its model's hotelCode with codeSelected to show or hide the
 * marker. getPosition turns a hotel code into a list index.
 */
package com.fenleren.hotelsapp.resultspage.map.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.loadExternalMedia
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.ResultLiteViewModel

import kotlin.properties.Delegates

class ResultsPageLiteMapAdapter(
    private val cardClicked: (ResultLiteViewModel) -> Unit
) : RecyclerView.Adapter<ResultsPageLiteMapAdapter.PoiHolder>(), SearchResultMapAdapter {

    /**
     * Every assignment triggers a full redraw, even when the new list equals the old one.
     */
    var items by Delegates.observable(emptyList<ResultLiteViewModel>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    private var codeSelected: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiHolder =
        PoiHolder(
            parent.inflate(
                R.layout.item_result_page_poi_lite
            )
        )

    override fun onBindViewHolder(holder: PoiHolder, position: Int) {
        holder.render(items[position])
    }

    override fun getItemCount() = items.size

    override fun updateItemSelected(codeSelected: String) {
        this.codeSelected = codeSelected
        notifyDataSetChanged()
    }

    /**
     * Gives -1 when no item matches; with codes A and B, asking for C yields -1, which is not a
     * valid adapter position.
     */
    override fun getPosition(hotelCode: String): Int =
        items.indexOfFirst { it.hotelCode == hotelCode }

    inner class PoiHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun render(resultLiteViewModel: ResultLiteViewModel) {
            with(itemView) {
                findViewById<View>(R.id.mapPoiLiteSelected).apply {
                    // The marker is shown on each row whose code matches, so duplicate codes would
                    // mark several rows. GONE also removes the marker's space from the layout.
                    visibility = if (resultLiteViewModel.hotelCode == codeSelected) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                // The whole row is clickable and reports the model it is bound to now.
                setOnClickListener { cardClicked(resultLiteViewModel) }
                findViewById<AppCompatImageView>(R.id.mapPoiLiteImage)
                    .loadExternalMedia(
                        resultLiteViewModel.image,
                        R.drawable.place_holder_error,
                        R.drawable.place_holder_error
                    )

                findViewById<TextView>(R.id.mapPoiLiteName).text =
                    resultLiteViewModel.hotelName

                // The label text comes from the model, using the label manager of the row's
                // context.
                findViewById<TextView>(R.id.mapPoiLiteDistanceText).text =
                    resultLiteViewModel.getDistanceLabel(context.labelManager)
            }
        }
    }
}
