/*
 * Shows one city's hotels as rows with the hotel name, brand logo and either a price or a fallback
 * state. Each price is looked up in the view model's per-city price list by city code and hotel
 * code. Because holders are recycled, bind resets or rewrites the shared view state for every row.
 * The see-rooms click passes the city code and the hotel at the row's current position to the
 * listener.
 */
package com.fenleren.hotelsapp.offers.multiofferdetail.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CustomButton
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.HotelWithBrand
import com.fenleren.hotelsapp.domain.Price
import com.fenleren.hotelsapp.offers.multiofferdetail.presenter.MultiOfferViewModel
import kotlin.properties.Delegates

class DestinationHotelListAdapter(
    listItem: List<HotelWithBrand>,
    private val multiOfferViewModel: MultiOfferViewModel,
    private val cityCode: String,
    private val listener: (String, HotelWithBrand) -> Unit
) : RecyclerView.Adapter<DestinationHotelListAdapter.ItemViewHolder>() {

    /**
     * Only assigning a new list triggers a full redraw of all rows.
     */
    var items: List<HotelWithBrand> by Delegates.observable(listItem) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(parent.inflate(R.layout.item_offer_destination_hotel))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(items[position])

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val hotelLogo: AppCompatImageView = itemView.findViewById(R.id.hotelLogo)
        private val nameTextView: TextView = itemView.findViewById(R.id.hotelName)
        private val priceText: TextView = itemView.findViewById(R.id.priceText)
        private val seeRoomsButton: CustomButton = itemView.findViewById(R.id.seeRoomsButton)
        private val noAvailableHotel: CustomTextView = itemView.findViewById(R.id.noAvailableHotel)

        fun bind(hotelWithBrand: HotelWithBrand) {

            // A recycled holder may still show this label from an earlier hotel without a price,
            // so it is hidden before the new state is chosen.
            noAvailableHotel.isVisible = false
            // recycled holders keep their text, so the arrow is appended only once
            if (!seeRoomsButton.text.endsWith(" >")) {
                seeRoomsButton.text = "${seeRoomsButton.text} >"
            }

            nameTextView.text = hotelWithBrand.name
            hotelLogo.setImageResource(itemView.context.findIconResourceId(hotelWithBrand.brand.name))
            // If no city entry matches cityCode, or no hotel in it matches the code, the price is
            // null and the row takes the no-price path.
            val cityMinPrice = multiOfferViewModel.citiesOfferPricesList
                .firstOrNull { it.city == cityCode }
                ?.offerPrice?.hotels

            val price = cityMinPrice?.firstOrNull { it.code == hotelWithBrand.code }?.priceFrom

            // Comparing with true treats a null displayPrice the same as false.
            if (multiOfferViewModel.displayPrice == true) {
                // A missing amount counts as 0, so a price with an amount of null, 0f or a
                // negative value is shown as unavailable; 12.5f passes.
                if (price == null || !((price.amount ?: 0f) > 0f)) {
                    setNoPriceAvailable(hotelWithBrand)
                } else {
                    setPriceAvailable(price)
                    showSeeRoomsButton()
                }
            } else {
                setDontDisplayPrice()
                showSeeRoomsButton()
            }
        }

        private fun setDontDisplayPrice() {
            // When the view model has no replacement text, the price field is hidden rather than
            // left blank.
            priceText.isVisible = multiOfferViewModel.displayPriceText != null
            priceText.text = multiOfferViewModel.displayPriceText
        }

        private fun setPriceAvailable(price: Price) {
            priceText.isVisible = true
            priceText.text = price.format()
        }

        private fun showSeeRoomsButton() {
            seeRoomsButton.isVisible = true
            seeRoomsButton.isEnabled = true
            seeRoomsButton.setOnClickListenerCustom {
                // The item is read at click time by adapterPosition, not captured at bind, so it
                // follows the list as it is when clicked.
                listener(cityCode, items[adapterPosition])
            }
        }

        private fun setNoPriceAvailable(hotelWithBrand: HotelWithBrand) {
            // Franchise hotels keep a visible but disabled button. Other hotels show the
            // no-availability label, with the button made invisible so it still takes its space,
            // and the price removed from the layout.
            if (hotelWithBrand.franchise) {
                seeRoomsButton.isVisible = true
                priceText.isVisible = false
                seeRoomsButton.isEnabled = false
            } else {
                seeRoomsButton.isInvisible = true
                priceText.isGone = true
                noAvailableHotel.isVisible = true
            }
        }
    }
}
