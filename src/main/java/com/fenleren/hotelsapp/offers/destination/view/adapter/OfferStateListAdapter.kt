package com.fenleren.hotelsapp.offers.destination.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.OfferFilterState
import kotlin.properties.Delegates

class OfferStateListAdapter(
    listItem: List<OfferFilterState> = listOf(),
    val listener: (OfferFilterState) -> Unit
) :
    RecyclerView.Adapter<OfferStateListAdapter.ItemViewHolder>() {

    /**
     * Assigning a new list redraws every row through notifyDataSetChanged, even when the new list
     * equals the old one; the constructor list is only the initial value.
     */
    var items: List<OfferFilterState> by Delegates.observable(listItem) { _, _, _ -> notifyDataSetChanged() }


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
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
                // The item is looked up at click time by adapterPosition, not captured in bind, so
                // a recycled holder reports its current row.
                listener.invoke(items[adapterPosition])
            }
        }

        /**
         * Only the name is shown; other fields of the state are ignored by the row.
         */
        fun bind(state: OfferFilterState) = state.run {
            nameTextView.text = name
        }
    }
}
