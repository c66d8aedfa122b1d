/*
 * Lists regions by name and hands the tapped region to onItemSelected. The click listener is
 * attached once per holder and reads adapterPosition at tap time, so it follows recycling; the
 * list is replaced only as a whole, through setItems.
 */
package com.fenleren.hotelsapp.offers.destination.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.RegionWithCountries

class OfferRegionListAdapter(
    items: List<RegionWithCountries> = listOf(),
    val onItemSelected: (RegionWithCountries) -> Unit
) :
    RecyclerView.Adapter<OfferRegionListAdapter.ItemViewHolder>() {

    /**
     * Begins as the constructor list, an empty one by default.
     */
    private var items: List<RegionWithCountries> = items

    /**
     * Replaces the list and redraws every row, even when the new list equals the old one.
     */
    fun setItems(items: List<RegionWithCountries>) {
        this.items = items
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Rows bind straight from the list by position, with no diffing on update.
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(parent.inflate(R.layout.item_offer_destination_list))

    override fun getItemCount(): Int = items.size

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameTextView: TextView = itemView.findViewById(R.id.nameTextView)
        private val destinationContainer: ConstraintLayout = itemView.findViewById(R.id.destinationContainer)

        init {
            destinationContainer.setOnClickListenerCustom {
                // A tap during removal, or before relayout after setItems, gets NO_POSITION (-1);
                // getOrNull yields null and the tap is dropped.
                items.getOrNull(adapterPosition)?.let { onItemSelected.invoke(it) }
            }
        }

        /**
         * Only the name is shown; other fields of the region are ignored by the row.
         */
        fun bind(region: RegionWithCountries) = region.run {
            nameTextView.text = name
        }
    }
}
