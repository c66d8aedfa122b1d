/*
 * Draws a list of destinations, each row with its name, an optional "city, region" line and an
 * icon for its type, and passes the tapped destination to the listener. Assigning a new list
 * redraws every row. Rows look up their destination by position at click time instead of storing
 * it when bound.
 */
package com.fenleren.hotelsapp.searchbar.destination.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.DestinationType

import kotlin.properties.Delegates

class DestinationListAdapter(listItem: List<Destination>, private val listener: (Destination) -> Unit): RecyclerView.Adapter<DestinationListAdapter.ItemViewHolder>() {
    /**
     * Every assignment, even of the same list, calls notifyDataSetChanged and rebinds all rows;
     * nothing is diffed.
     */
    var items by Delegates.observable(listItem) {_, _, _ -> notifyDataSetChanged()}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            ItemViewHolder(parent.inflate(R.layout.item_destination_list))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Inner, so the click handler reads the adapter's current items rather than a copy taken when
     * the row was bound.
     */
    inner class ItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val nameTextView: TextView = itemView.findViewById(R.id.nameTextView)
        private val locationTextView: TextView = itemView.findViewById(R.id.locationLabelTextView)
        private val rateTypeCheckedImageView: AppCompatImageView = itemView.findViewById(R.id.rateTypeCheckedImageView)
        private val destinationContainer: ConstraintLayout = itemView.findViewById(R.id.destinationContainer)

        init {
            destinationContainer.setOnClickListenerCustom {
                // Reads the current list at click time, so the row's position must still be valid;
                // a click while adapterPosition is NO_POSITION (-1) is ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) listener(items[position])
            }
        }

        fun bind(destination: Destination) {
            nameTextView.text = destination.name

            destination.location?.apply {
                // The state is shown when present, otherwise the country: city "Lyon", state null,
                // country "France" gives "Lyon, France".
                locationTextView.text = "${city}, ${state ?: country}"
                locationTextView.visibility = View.VISIBLE
            } ?: run {
                locationTextView.visibility = View.GONE
            }

            // POI and PLACE share the pin icon; each other listed type has its own drawable.
            val resId = when(destination.type) {
                DestinationType.HOTEL -> R.drawable.ic_bed
                DestinationType.CITY -> R.drawable.ic_city_destination
                DestinationType.AIRPORT -> R.drawable.ic_plane_icon
                DestinationType.POI -> R.drawable.ic_pin
                DestinationType.PLACE -> R.drawable.ic_pin
                else -> -1
            }
            rateTypeCheckedImageView.setImageResource(resId)
        }
    }
}
