/*
 * Feeds a RecyclerView of special offers. Position 0 is always the header, which shows the summary
 * from offersExtra, a collapsible description and ratings. Offer rows follow, and a spinner row
 * closes the list while isLoading is true. Offer rows read items shifted by one to skip the
 * header. Setting isLoading or offersExtra, or calling updateItems, redraws the whole list. Rows
 * call back through the two click lambdas given at construction.
 */
package com.fenleren.hotelsapp.specialoffers.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.completeImageUrl
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.getSpinnerImagePath
import com.fenleren.hotelsapp.common.view.components.CustomButton
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.common.view.components.HotelHeaderView
import com.fenleren.hotelsapp.domain.FullOffer
import com.fenleren.hotelsapp.domain.OfferPrice
import com.fenleren.hotelsapp.domain.OfferType
import com.fenleren.hotelsapp.domain.OffersExtra
import com.fenleren.hotelsapp.domain.getPropertyMessages

class OffersDealPageAdapter(
    private val onMoreDetailsClicked: (offer: FullOffer) -> Unit,
    private val onBookNowClicked: (offer: FullOffer) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any change redraws every row, so the spinner row appears or disappears at the end of the
     * list.
     */
    var isLoading: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Holds the header's summary and ratings. A new value re-renders all rows.
     */
    var offersExtra: OffersExtra? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Each pair is an offer with its optional price. Row p shows items[p - 1].
     */
    val items = mutableListOf<Pair<FullOffer, OfferPrice?>>()

    /**
     * One extra row is counted while offersExtra is set and one while loading. For example, 3
     * items with offersExtra set and loading on give 5: the header, 3 offers and the spinner.
     */
    override fun getItemCount(): Int {
        return items.size +
                (if (offersExtra != null) 1 else 0) +
                (if (isLoading) 1 else 0)
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> HEADER_VIEW_TYPE
            // The last position is the spinner only while loading. With a count of 5 and loading
            // on, position 4 is the spinner and positions 1 to 3 are offers.
            position == itemCount - 1 && isLoading -> LOADING_VIEW_TYPE
            else -> ITEM_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_VIEW_TYPE -> ExperienceOfferHeaderViewHolder(
                parent.inflate(
                    R.layout.experience_offer_header_component
                )
            )

            ITEM_VIEW_TYPE -> ExperienceOfferViewHolder(
                parent.inflate(R.layout.experience_offer_component)
            )

            else -> ExperienceOfferLoadingViewHolder(
                parent.inflate(R.layout.item_load_spinner)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is ExperienceOfferHeaderViewHolder -> holder.bind()
            holder is ExperienceOfferLoadingViewHolder -> holder.bind()
            // Subtracts one for the header row, so position 1 binds items[0].
            holder is ExperienceOfferViewHolder -> holder.bind(items[position - 1])
        }
    }

    /**
     * Merges results into the list by comparing offers with equals. A matching offer is replaced
     * at its current index, keeping its place, and any other offer is appended. Nothing is ever
     * removed.
     */
    fun updateItems(results: List<Pair<FullOffer, OfferPrice?>>) {
        // items currently being displayed
        val displayedItems = this.items.map { pair -> pair.first }
        for (result in results) {
            // search result index
            val itemIndex = displayedItems.indexOf(result.first)
            if (itemIndex != -1) {
                // item exists, replace it
                this.items[itemIndex] = result
            } else {
                // add new item
                this.items.add(result)
            }
        }
        notifyDataSetChanged()
    }

    inner class ExperienceOfferHeaderViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        fun bind() {

            // set data
            itemView.findViewById<TextView>(R.id.titleTextView).text =
                offersExtra?.offersSummary?.title
            itemView.findViewById<TextView>(R.id.descriptionTextView).text =
                offersExtra?.offersSummary?.shortDescription

            // Posted so lineCount is read after the text has been laid out. Before layout it would
            // report no lines.
            itemView.findViewById<TextView>(R.id.descriptionTextView).post {
                if (itemView.findViewById<TextView>(R.id.descriptionTextView).lineCount > DEFAULT_LINES) {
                    // show the read more/less button
                    itemView.findViewById<CustomTextView>(R.id.readMoreTextView).visibility =
                        View.VISIBLE
                }
            }

            // The ratings view is hidden when there are no property messages or when offersExtra
            // is null.
            val ratings = offersExtra?.notificationMessages?.getPropertyMessages()
            // hide/show ratings depending if any and update values
            itemView.findViewById<HotelHeaderView>(R.id.hotelHeaderReviewsView).visibility =
                if (ratings.isNullOrEmpty()) View.GONE else View.VISIBLE
            ratings?.let {
                itemView.findViewById<HotelHeaderView>(R.id.hotelHeaderReviewsView).render(it)
            }

            itemView.findViewById<CustomTextView>(R.id.readMoreTextView)
                .setOnClickListener {
                    itemView.findViewById<TextView>(R.id.descriptionTextView).apply {
                        // The current maxLines tells the state. The collapsed value expands to
                        // unlimited lines and the up arrow, and anything else collapses back with
                        // the down arrow.
                        if (maxLines == DEFAULT_LINES) {
                            maxLines = Integer.MAX_VALUE
                            itemView.findViewById<CustomTextView>(R.id.readMoreTextView).text =
                                itemView.context.getLabelManager().getLabel(R.string.weReadLess)
                            itemView.findViewById<CustomTextView>(R.id.readMoreTextView)
                                .setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.ic_arrow_red_up_slim,
                                    0
                                )
                        } else {
                            maxLines = DEFAULT_LINES
                            itemView.findViewById<CustomTextView>(R.id.readMoreTextView).text =
                                itemView.context.getLabelManager().getLabel(R.string.weReadMore)
                            itemView.findViewById<CustomTextView>(R.id.readMoreTextView)
                                .setCompoundDrawablesWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.ic_arrow_red_down_slim,
                                    0
                                )
                        }
                    }
                }

        }
    }

    inner class ExperienceOfferViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Binding sets new click listeners each time, so a recycled row reports the offer it
         * currently shows.
         */
        fun bind(offer: Pair<FullOffer, OfferPrice?>) {

            // hide details link if the offer has no detail page url
            itemView.findViewById<CustomTextView>(R.id.experienceOfferDetailsTv)
                .isVisible = !offer.first.detailPageUrl.isNullOrEmpty()

            // set listeners
            itemView.findViewById<CustomButton>(R.id.experienceOfferBookNow).setOnClickListener {
                onBookNowClicked(offer.first)
            }
            itemView.findViewById<CustomTextView>(R.id.experienceOfferDetailsTv)
                .setOnClickListener {
                    onMoreDetailsClicked(offer.first)
                }

            itemView.findViewById<CustomTextView>(R.id.experienceOfferTitleTv).text =
                offer.first.title
            itemView.findViewById<CustomTextView>(R.id.experienceOfferDescriptionTv).text =
                offer.first.shortDescription
            // A missing price counts as having a price, since null != 0f is true. Only an amount
            // of exactly 0 means no price.
            togglePriceVisibility(offer.second?.amount != 0f,
                offer.first.type == OfferType.REGISTRATION)
            itemView.findViewById<CustomButton>(R.id.experienceOfferBookNow)
                .apply {
                    // Registration offers get the register label instead of book-now.
                    text = itemView.context.getLabelManager()
                        .getLabel(if (offer.first.type == OfferType.REGISTRATION) R.string.offRegisterToThisOffer else R.string.offBookNow)
                }
            // The price text is null when the offer has no price.
            itemView.findViewById<CustomTextView>(R.id.experienceOfferBookPrice).text =
                offer.second?.format()
            itemView.findViewById<ImageView>(R.id.experienceOfferHeaderIv).contentDescription =
                offer.first.mainImage?.altText
            // Shows the placeholder while the image loads or when it is missing.
            itemView.findViewById<ImageView>(R.id.experienceOfferHeaderIv).loadMedia(
                completeImageUrl(path = offer.first.mainImage?.url),
                holder = R.drawable.placeholder_offers_mask
            )
        }

        /**
         * For registration offers, both the price group and the no-availability text are hidden
         * and the button stays enabled. For other offers with a price, the price group shows and
         * the button is enabled. Without a price, the no-availability text shows and the button is
         * disabled.
         */
        private fun togglePriceVisibility(hasPrice: Boolean, isRegistrationOffer: Boolean) {
            itemView.findViewById<Group>(R.id.experienceOfferBookFromGroup).isVisible =
                hasPrice && !isRegistrationOffer
            itemView.findViewById<CustomTextView>(R.id.experienceOfferBookNoAvailability).isVisible =
                !hasPrice && !isRegistrationOffer
            itemView.findViewById<CustomButton>(R.id.experienceOfferBookNow).isEnabled = hasPrice || isRegistrationOffer
        }
    }

    /**
     * Not inner, since it reads no adapter state.
     */
    class ExperienceOfferLoadingViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind() {
            itemView.findViewById<ImageView>(R.id.spinnerImageView)
                .loadMedia(getSpinnerImagePath(itemView.context))
        }
    }
}
