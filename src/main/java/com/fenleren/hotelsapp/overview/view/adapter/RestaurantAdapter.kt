/*
 * Lists restaurants in a RecyclerView, with one holder per row inflated from the restaurant item
 * layout. Each holder finds its views once when created and rebinds them in render. Every optional
 * field is reset first so a recycled holder does not keep a previous restaurant's photo,
 * description or hours. The button on each row reports the tapped restaurant's code to the
 * OverviewPresenter.
 */
package com.fenleren.hotelsapp.overview.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.completeImageUrl
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.extensions.setHtml
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.Restaurant
import com.fenleren.hotelsapp.overview.presenter.OverviewPresenter

class RestaurantAdapter(val presenter: OverviewPresenter, val restaurants: List<Restaurant>) :
    RecyclerView.Adapter<RestaurantAdapter.RestaurantHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantHolder {
        return RestaurantHolder(parent.inflate(R.layout.item_restaurant))
    }

    override fun getItemCount(): Int = restaurants.size

    override fun onBindViewHolder(holder: RestaurantHolder, position: Int) {
        holder.render(restaurants[position])
    }

    /**
     * The holder is inner so its click handler can reach the adapter's presenter and restaurant
     * list.
     */
    inner class RestaurantHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val restaurantPhotoView: ImageView =
            itemView.findViewById(R.id.restaurantPhotoImageView)
        private val restaurantNameView: TextView =
            itemView.findViewById(R.id.restaurantNameTextView)
        private val restaurantDescView: TextView =
            itemView.findViewById(R.id.restaurantDescTextView)

        private val restaurantHoursView: TextView =
            itemView.findViewById(R.id.restaurantHoursTextView)

        private val restaurantButtonView: TextView =
            itemView.findViewById(R.id.restaurantButtonTextView)

        /**
         * The listener is attached once per holder, not on each bind. It looks up the restaurant
         * by adapterPosition when the click happens, so it follows whatever row the holder is
         * bound to at that moment.
         */
        init {
            restaurantButtonView.setOnClickListenerCustom {
                presenter.onRestaurantClicked(restaurants[adapterPosition].code)
            }
        }

        fun render(restaurant: Restaurant) {
            // The placeholder is shown first, so a restaurant with no display URL keeps it.
            restaurantPhotoView.setImageResource(R.drawable.ic_place_holder)
            restaurant.image?.displayUrl?.let {
                restaurantPhotoView.loadMedia(
                    path = completeImageUrl(path = it),
                    holder = R.drawable.ic_place_holder,
                    error = R.drawable.place_holder_error
                )
            }
            restaurantNameView.text = restaurant.name
            // A missing description or opening hours leaves the field empty.
            restaurantDescView.text = null
            restaurant.description?.let { restaurantDescView.setHtml(it) }
            restaurantHoursView.text = null

            // Hours are shown one entry per line, so a list of two entries becomes two lines of
            // text.
            restaurant.openingHours?.let {
                restaurantHoursView.text = it.joinToString("\n")
            }
        }
    }
}
