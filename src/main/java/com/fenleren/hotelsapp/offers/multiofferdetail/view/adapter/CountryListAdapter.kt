/*
 * Shows one expandable row per country from the multi-offer view model, with each row holding a
 * nested list of that country's hotels. Binding reads the row's state from the country model
 * itself (isExpanded, isRetrievingPrices, citiesOfferPricesList), so that state survives view
 * recycling. Tapping a country header flips isExpanded and updates the views. When the country has
 * no prices yet, the tap also asks the caller through countryListener to load them. Once prices
 * exist, a rebind builds a DestinationHotelListVerticalAdapter, which passes hotel taps back
 * through hotelListener.
 */
package com.fenleren.hotelsapp.offers.multiofferdetail.view.adapter

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.HotelWithBrand
import com.fenleren.hotelsapp.offers.multiofferdetail.presenter.CountryWithStatesOrCitiesViewModel
import com.fenleren.hotelsapp.offers.multiofferdetail.presenter.MultiOfferCountriesViewModel
import com.fenleren.hotelsapp.offers.multiofferdetail.presenter.MultiOfferHotelViewModel

class CountryListAdapter(
    private val multiOfferViewModel: MultiOfferCountriesViewModel,
    val hotelListener: (HotelWithBrand) -> Unit,
    val countryListener: (CountryWithStatesOrCitiesViewModel) -> Unit,
) : RecyclerView.Adapter<CountryListAdapter.ItemViewHolder>() {

    /**
     * Read once from the view model when the adapter is created; later changes to this property
     * only reach the screen when the adapter is notified.
     */
    var items: List<CountryWithStatesOrCitiesViewModel> = multiOfferViewModel
        .countryWithStatesOrCities

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val view = parent.inflate(
            R.layout.item_offer_country_list_with_hotels
        )
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.render(items[position])
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val collapseCardView: ConstraintLayout = itemView.findViewById(R.id.collapseConstrainLayout)
        private val arrowImageView: ImageView = itemView.findViewById(R.id.arrowImageView)
        private val hotelsByCityRecyclerView: RecyclerView = itemView.findViewById(R.id.hotelsByCityRecyclerView)
        private val countryTextView: TextView = itemView.findViewById(R.id.countryTextView)
        private val loadingHotelsView: ImageView = itemView.findViewById(R.id.loadingHotelsView)

        fun render(country: CountryWithStatesOrCitiesViewModel) {
            countryTextView.text = country.name
            loadingHotelsView.load(R.drawable.spinner_default)
            // Holders are recycled, so a country without prices clears any hotel list left over
            // from the country this row showed before.
            if (hasHotelPrices(country)) createHotelList(country) else hotelsByCityRecyclerView.adapter = null
            expandCollapseCountry(country)
            // Set again on every bind, so the click always acts on the country now bound rather
            // than an earlier one.
            collapseCardView.setOnClickListenerCustom {
                country.isExpanded = !country.isExpanded
                expandCollapseCountry(country)
                // Prices are requested only once per country, on first expansion without prices
                if (retrieveHotelPrices(country)) {
                    country.isRetrievingPrices = true
                    countryListener.invoke(country)
                }
            }
        }

        private fun hasHotelPrices(country: CountryWithStatesOrCitiesViewModel): Boolean {
            // Only the first price entry is checked. An empty list gives firstOrNull() null, null
            // != null is false, and the country counts as having no prices.
            return country.citiesOfferPricesList.firstOrNull()
                ?.offerPrice != null
        }

        /**
         * Returns true when the first price is missing or the list is empty, and no request is
         * already marked as running for this country.
         */
        private fun retrieveHotelPrices(country: CountryWithStatesOrCitiesViewModel): Boolean {
            return country.citiesOfferPricesList.firstOrNull()
                ?.offerPrice == null
                &&
                !country.isRetrievingPrices
        }

        private fun createHotelList(country: CountryWithStatesOrCitiesViewModel) {
            val hotelList = arrayListOf<MultiOfferHotelViewModel>()
            // Cities are ordered by name, then each city's hotels by name, and the result is
            // flattened into one list. For example, city B with hotels h2 and h1 plus city A with
            // hotel h3 gives A/h3, B/h1, B/h2.
            country.cities.sortedBy { it.name }.forEach { cityWithHotelsViewModel ->
                hotelList.addAll(
                    (cityWithHotelsViewModel.hotels)
                        .sortedBy { it.name }
                        .map {
                            MultiOfferHotelViewModel(
                                cityCode = cityWithHotelsViewModel.code,
                                cityName = cityWithHotelsViewModel.name,
                                hotel = it,
                            )
                        }
                )
            }
            val adapter = DestinationHotelListVerticalAdapter(
                listItem = hotelList,
                citiesOfferPricesList = country.citiesOfferPricesList,
                displayPrice = multiOfferViewModel.displayPrice,
                displayPriceText = multiOfferViewModel
                    .displayPriceText
            ) { hotel ->
                hotelListener(hotel)
            }
            hotelsByCityRecyclerView.adapter = adapter
        }

        private fun expandCountry(hasHotelPrices: Boolean) {
            hotelsByCityRecyclerView.visibility = VISIBLE
            arrowImageView.setImageResource(R.drawable.ic_arrow_up)
            // The loading spinner shows only while the row is expanded and still waiting for
            // prices.
            loadingHotelsView.visibility = if (hasHotelPrices) {
                GONE
            } else {
                VISIBLE
            }
        }

        private fun collapseCountry() {
            hotelsByCityRecyclerView.visibility = GONE
            arrowImageView.setImageResource(R.drawable.ic_arrow_down)
            loadingHotelsView.visibility = GONE
        }

        /**
         * Applies the model's isExpanded flag to the views; called on bind and after each header
         * tap.
         */
        internal fun expandCollapseCountry(country: CountryWithStatesOrCitiesViewModel) {
            if (country.isExpanded)
                expandCountry(hasHotelPrices(country))
            else
                collapseCountry()
        }
    }
}
