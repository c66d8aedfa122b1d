/*
 * Binds a vertical list of hotels in which each row can open with a city header, then shows the
 * hotel's brand logo, its name and a price state. onBindViewHolder sets lastCity from the previous
 * item before bind reads it, so a header appears wherever a row's city differs from the row above
 * it, in whatever order rows are bound. The price is found by matching the row's city code in
 * citiesOfferPricesList, then the hotel code among that city's hotels. displayPrice picks one of
 * three states: a price, a no-price state, or fixed text. The see-rooms button passes the row's
 * hotel to listener.
 */
package com.fenleren.hotelsapp.offers.multiofferdetail.view.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.HotelWithBrand
import com.fenleren.hotelsapp.domain.Price
import com.fenleren.hotelsapp.offers.multiofferdetail.presenter.CityOfferPricesViewModel
import com.fenleren.hotelsapp.offers.multiofferdetail.presenter.MultiOfferHotelViewModel

import kotlinx.android.synthetic.main.item_offer_destination_hotel_vertical.view.*

import kotlin.properties.Delegates

class DestinationHotelListVerticalAdapter(
    listItem: List<MultiOfferHotelViewModel>,
    private val citiesOfferPricesList: List<CityOfferPricesViewModel>,
    private val displayPrice: Boolean?,
    private val displayPriceText: String?,
    private val listener: ((HotelWithBrand) -> Unit)
) :
    RecyclerView.Adapter<DestinationHotelListVerticalAdapter.ItemViewHolder>() {

    /**
     * Any reassignment of items redraws the whole list, even if the new list equals the old one.
     */
    var items: List<MultiOfferHotelViewModel> by Delegates.observable(listItem) { _, _, _ ->
        notifyDataSetChanged()
    }

    // City of the row before the one being bound; the city header is shown only when it changes
    var lastCity: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(parent.inflate(R.layout.item_offer_destination_hotel_vertical))

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The row above decides the header, so scrolling up or down gives the same result; the
        // first row has no row above it to compare with.
        lastCity = if (position > 0) items[position - 1].cityName else ""
        holder.bind(items[position])
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(multiOfferHotelViewModel: MultiOfferHotelViewModel) =
            with(itemView) {
                cityNameTextView.visibility =
                    if (lastCity != multiOfferHotelViewModel.cityName) View.VISIBLE else View.GONE
                cityNameTextView.text = multiOfferHotelViewModel.cityName
                lastCity = multiOfferHotelViewModel.cityName
                // Recycled views may still show this notice from an earlier setNoPriceAvailable,
                // so it is hidden first.
                noAvailableHotel.visibility = View.GONE
                hotelLogo.setImageResource(context.findIconResourceId(multiOfferHotelViewModel.hotel.brand.name))
                hotelName.text = multiOfferHotelViewModel.hotel.name
                // Yields null when the city or the hotel is missing from the price list, or when
                // it has no priceFrom.
                val priceFrom = citiesOfferPricesList.firstOrNull {
                    multiOfferHotelViewModel.cityCode == it.city
                }?.offerPrice?.hotels?.firstOrNull { it.code == multiOfferHotelViewModel.hotel.code }?.priceFrom

                if (displayPrice == true) {
                    // The elvis operator binds tighter than the comparison, so a missing price
                    // counts as 0 and leads to the no-price state.
                    if (priceFrom?.amount ?: 0f > 0) {
                        // The non-null assertion holds because an amount above 0 can only come
                        // from a non-null priceFrom.
                        setPriceAvailable(priceFrom!!, multiOfferHotelViewModel.hotel)
                    } else {
                        setNoPriceAvailable(multiOfferHotelViewModel)
                    }
                } else {
                    setDontDisplayPrice(multiOfferHotelViewModel.hotel)
                }
            }

        private fun setDontDisplayPrice(hotel: HotelWithBrand) = with(itemView) {
            priceText.visibility = if (displayPriceText != null) View.VISIBLE else View.GONE
            priceText.text = displayPriceText
            setSeeRoomsClickListener(hotel)
        }

        private fun setPriceAvailable(price: Price, hotel: HotelWithBrand) =
            with(itemView) {
                priceText.visibility = View.VISIBLE
                priceText.text = price.format()
                setSeeRoomsClickListener(hotel)
            }

        private fun setSeeRoomsClickListener(hotel: HotelWithBrand) =
            with(itemView) {
                seeRoomsButton.visibility = View.VISIBLE
                seeRoomsButton.isEnabled = true
                // The click listener is set again on each bind, so a recycled view reports its
                // current hotel.
                seeRoomsButton.setOnClickListenerCustom { listener(hotel) }
            }

        /**
         * Franchise hotels keep a disabled see-rooms button; other hotels hide the button and show
         * the unavailable notice instead.
         */
        private fun setNoPriceAvailable(hotel: MultiOfferHotelViewModel) =
            with(itemView) {
                seeRoomsButton.visibility =
                    if (hotel.hotel.franchise) View.VISIBLE else View.GONE
                priceText.visibility = View.GONE

                if (hotel.hotel.franchise) {
                    seeRoomsButton.isEnabled = false
                } else {
                    noAvailableHotel.visibility = View.VISIBLE
                }
            }
    }
}
