/*
 * Lists related offers in a RecyclerView. Each row shows an image, a title and a short
 * description. The adapter reads rows from the list it was given, and a tap on a row's card passes
 * that row's offer to the listener supplied by the activity.
 */
package com.fenleren.hotelsapp.offers.singleofferdetail.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.offers.root.presenter.viewmodel.OfferViewModel
import android.view.View
import kotlinx.android.synthetic.main.item_related_offer.view.*

class RelatedOffersAdapter(
    private val itemList: List<OfferViewModel>,
    private val listener: (OfferViewModel) -> Unit
): RecyclerView.Adapter<RelatedOffersAdapter.RelatedOfferViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedOfferViewHolder {
        return RelatedOfferViewHolder(parent.inflate(R.layout.item_related_offer))
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RelatedOfferViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    // An inner class, so the holder can reach itemList and listener. Its fields cache the row's
    // views once per holder.
    inner class RelatedOfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val relatedOfferDescription = itemView.relatedOfferDescription
        private val relatedOfferTitle = itemView.relatedOfferTitle
        private val relatedOfferImageView = itemView.relatedOfferImageView
        private val relatedOfferCardView = itemView.relatedOfferCardView

        init {
            // The listener is attached once per holder and reads adapterPosition at click time, so
            // it reports the offer currently bound to the row rather than the one bound when the
            // holder was created.
            relatedOfferCardView.setOnClickListenerCustom {
                listener(itemList[adapterPosition])
            }
        }

        fun bind(offer: OfferViewModel) {

            // With no main image the view is cleared, so a recycled item's image is not shown.
            offer.mainImage?.let {
                relatedOfferImageView.loadMedia(path = it)
            }
            if (offer.mainImage == null) {
                relatedOfferImageView.setImageDrawable(null)
            }

            // Title and description are set on every bind, so no text lingers from a recycled row.
            relatedOfferTitle.text = offer.title
            relatedOfferDescription.text = offer.shortDescription
        }
    }
}
