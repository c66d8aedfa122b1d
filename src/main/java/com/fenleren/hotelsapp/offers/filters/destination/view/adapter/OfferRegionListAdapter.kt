/*
 * Lists regions as tappable rows and passes the tapped region to onItemSelected. The adapter owns
 * a replaceable list, and setItems swaps it and redraws every row. Click handling looks up the
 * row's current position in that list when the tap happens, rather than remembering the item it
 * bound.
 */
package com.fenleren.hotelsapp.offers.filters.destination.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.OfferFilterRegion

class OfferRegionListAdapter(
    items: List<OfferFilterRegion> = emptyList(),
    private val onItemSelected: (OfferFilterRegion) -> Unit
) : RecyclerView.Adapter<OfferRegionListAdapter.ItemViewHolder>() {

    /**
     * Mutable so that setItems can swap it. The inner holder reads this field at click time.
     */
    private var items: List<OfferFilterRegion> = items

    /**
     * Replaces the list and redraws every row, even when the new list equals the old one.
     */
    fun setItems(items: List<OfferFilterRegion>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(parent.inflate(R.layout.item_offer_destination_list))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) =
        holder.bind(items[position])

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameTextView: TextView = itemView.findViewById(R.id.nameTextView)
        private val destinationContainer: ConstraintLayout = itemView.findViewById(R.id.destinationContainer)

        init {
            // Set once per holder in init. Because bind only updates the text, a recycled row
            // keeps one listener.
            destinationContainer.setOnClickListenerCustom {
                // If the position is stale or -1 (as while a row is being removed), getOrNull
                // returns null and the tap does nothing.
                items.getOrNull(adapterPosition)?.let { onItemSelected(it) }
            }
        }

        fun bind(region: OfferFilterRegion) {
            nameTextView.text = region.name
        }
    }
}
