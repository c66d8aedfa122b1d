/*
 * Shows one row per city with image, name and optional price, and lets at most one row expand to
 * list its hotels in a nested list. The adapter holds the expanded position, which every holder
 * reads; a row click toggles it and rebinds all rows, so render decides per row whether to dim,
 * expand or show normally. Hotel taps in the nested list are mapped back to their city for
 * hotelListener.
 */
package com.fenleren.hotelsapp.offers.multiofferdetail.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.completeImageUrl
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.CityWithHotels
import com.fenleren.hotelsapp.domain.HotelWithBrand
import com.fenleren.hotelsapp.offers.multiofferdetail.presenter.MultiOfferViewModel

class DestinationCityListAdapter(
    private val multiofferViewModel: MultiOfferViewModel,
    private val hotelListener: (CityWithHotels, HotelWithBrand) -> Unit
) : RecyclerView.Adapter<DestinationCityListAdapter.ItemViewHolder>() {

    internal val items: List<CityWithHotels> = multiofferViewModel.cities
    /**
     * Position of the single expanded row, or NOT_EXPANDED; shared by all holders through the
     * inner class.
     */
    private var itemExpandedPosition: Int = NOT_EXPANDED

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(parent.inflate(R.layout.item_offer_destination_city))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.render(items[position])
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val offerImage: AppCompatImageView = itemView.findViewById(R.id.offerImageView)
        private val title: TextView = itemView.findViewById(R.id.city)
        private val price: TextView = itemView.findViewById(R.id.price)
        private val priceText: TextView = itemView.findViewById(R.id.priceText)
        private val gradient: View = itemView.findViewById(R.id.gradient)
        private val seeHotels: CustomTextView = itemView.findViewById(R.id.seeHotels)
        private val destinationCityContainer: ConstraintLayout = itemView.findViewById(
            R.id.destinationCityContainer)
        private val hotelsRecyclerView: RecyclerView = itemView.findViewById(
            R.id.destinationHotelsRecyclerView)

        fun render(city: CityWithHotels) {
            offerImage.loadMedia(path = completeImageUrl(path = city.image?.url))
            title.text = city.name
            // Reset first because holders are recycled; a view reused from an expanded row would
            // otherwise keep its hotel list and gradient.
            hotelsRecyclerView.isVisible = false
            gradient.isVisible = false
            // Nothing expanded shows the row at full opacity; another row expanded dims this one
            // to 0.2 without gradient; this row expanded also builds its hotel list.
            if (itemExpandedPosition == NOT_EXPANDED) {
                destinationCityContainer.alpha = 1.0f
                gradient.isVisible = true
            } else if (itemExpandedPosition != NOT_EXPANDED && itemExpandedPosition != adapterPosition) {
                // Another city is expanded: dim this one
                destinationCityContainer.alpha = 0.2f
            } else {
                renderChildList(items[adapterPosition])
                destinationCityContainer.alpha = 1.0f
                gradient.isVisible = true
            }
            // Compared with true, so a null displayPrice takes the else branch like false.
            if (multiofferViewModel.displayPrice == true) {
                price.isVisible = true
                val cityOfferPrices =
                    multiofferViewModel.citiesOfferPricesList.find { city.code == it.city }
                // A price of zero or less counts as missing, e.g. amount 0.0 gives null.
                val offerPrice = cityOfferPrices?.offerPrice?.let {
                    if (it.amount > 0.0f) it else null
                }

                priceText.isVisible = if (offerPrice != null) {
                    priceText.text = offerPrice.formattedAmount
                    setContainerClickListener()
                    true
                } else {
                    // Without a positive price the row loses its label and click, so it cannot be
                    // expanded.
                    seeHotels.isVisible = false
                    destinationCityContainer.setOnClickListener(null)
                    false
                }
            } else {
                // Without displayed prices the row stays clickable, showing displayPriceText or
                // hiding the text when it is null.
                priceText.isVisible = multiofferViewModel.displayPriceText?.let {
                    priceText.text = it
                    true
                } ?: false
                setContainerClickListener()
            }
        }

        private fun setContainerClickListener() {
            seeHotels.isVisible = true
            destinationCityContainer.setOnClickListenerCustom {
                // Tapping the expanded row collapses it; tapping another moves expansion there,
                // e.g. row 2 open, tap row 3 gives 3.
                itemExpandedPosition =
                    if (itemExpandedPosition == adapterPosition) NOT_EXPANDED else adapterPosition
                // Full rebind because every other row's alpha depends on the new position.
                notifyDataSetChanged()
            }
        }

        private fun renderChildList(city: CityWithHotels) {
            // Hotels appear sorted by name; the callback finds the city by code in items before
            // calling hotelListener.
            val adapter = DestinationHotelListAdapter(city.hotels.sortedBy { it.name },
                multiofferViewModel,
                city.code) { cityCode, hotel ->
                hotelListener(items.find { it.code == cityCode }!!, hotel)
            }

            hotelsRecyclerView.adapter = adapter
            hotelsRecyclerView.isVisible = true
        }
    }
}
