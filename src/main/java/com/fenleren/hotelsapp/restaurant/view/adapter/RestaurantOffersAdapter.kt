/*
 * Shows a fixed list of featured offers in a RecyclerView, one inflated item row per offer, and
 * passes the offer whose book-now button was tapped to the constructor callback. onBindViewHolder
 * hands the offer at each position to the holder's bind, which fills the image, subtitle and title
 * and sets the button's click handler.
 */
package com.fenleren.hotelsapp.restaurant.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CustomButton
import com.fenleren.hotelsapp.domain.FeaturedOffer

class RestaurantOffersAdapter(
    private val itemList: List<FeaturedOffer>,
    private val listenerRelatedOffer: (featuredOffer: FeaturedOffer) -> Unit
) : RecyclerView.Adapter<RestaurantOffersAdapter.RelatedOfferViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedOfferViewHolder =
        RelatedOfferViewHolder(parent.inflate(R.layout.item_restaurant_offer))

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: RelatedOfferViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    inner class RelatedOfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(offer: FeaturedOffer) {
            itemView.findViewById<ImageView>(R.id.relatedOfferImageView)
                .loadMedia(offer.mainImage!!)
            itemView.findViewById<TextView>(R.id.relatedOfferDescription).text = offer.cardSubtitle
            itemView.findViewById<TextView>(R.id.relatedOfferTitle).text = offer.title
            itemView.findViewById<CustomButton>(R.id.bookNowButton).setOnClickListenerCustom {
                // The offer is looked up again at click time from the holder's current adapter
                // position, not taken from the offer passed to bind.
                listenerRelatedOffer.invoke(itemList[adapterPosition])
            }
        }
    }

}
