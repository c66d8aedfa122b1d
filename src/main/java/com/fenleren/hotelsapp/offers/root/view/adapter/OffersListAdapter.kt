/*
 * Shows offers in a RecyclerView, with an optional loading footer at the end. The items list mixes
 * OfferViewModel entries with a String marker, and the view type, the binding and isLoading all
 * tell footer rows apart from offers by that type check. Assigning a new list to items redraws
 * every row, but adding or removing in place does not notify, so addFooter and removeFooter report
 * their own changes. Each time the footer row is bound, it loads the spinner image and calls
 * isReload.
 */
package com.fenleren.hotelsapp.offers.root.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.getSpinnerImagePath
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.OfferType
import com.fenleren.hotelsapp.offers.root.presenter.viewmodel.OfferViewModel
import kotlin.properties.Delegates

/**
 * Fraction of the discount label's height used as its top margin on rewards offers.
 */
const val EIGHTY_PERCENT: Double = 0.8
const val FOOTER: String = "footer"
const val TYPE_FOOTER: Int = 2
const val TYPE_ITEM: Int = 1

@Suppress("VariableNaming")
class OffersListAdapter(
    itemList: MutableList<Any>,
    val isReload: (Unit) -> Unit,
    private val listenerOffer: (OfferViewModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The observer fires only when a new list is assigned, not on add or remove calls on the
     * current list.
     */
    var items: MutableList<Any> by Delegates.observable(
        itemList
    ) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Any String counts as a footer row, not only the FOOTER constant.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is String) TYPE_FOOTER else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ITEM) {
            val infra = parent.inflate(R.layout.item_offer)
            ItemViewHolder(infra)
        } else {
            FooterViewHolder(parent.inflate(R.layout.item_load_spinner))
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // This cast assumes every non-String entry is an OfferViewModel.
            holder.bind(items[position] as OfferViewModel)
        } else if (holder is FooterViewHolder) {
            holder.bind()
        }
    }

    @Suppress("NAME_SHADOWING")
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val subtitleOfferTextView = itemView.findViewById<TextView>(R.id.subtitleOfferTextView)
        private val tittleOfferTextView = itemView.findViewById<TextView>(R.id.city)
        private val percentLabelTextView = itemView.findViewById<TextView>(R.id.percentLabelTextView)
        private val rewardsOfferLabelImageView = itemView.findViewById<ImageView>(R.id.rewardsOfferLabelImageView)
        private val offerImageView = itemView.findViewById<AppCompatImageView>(R.id.offerImageView)
        private val offersListCardView = itemView.findViewById<CardView>(R.id.offersListCardView)
        private val registerNowButton = itemView.findViewById<LinearLayout>(R.id.registerNowButton)

        init {
            offersListCardView.setOnClickListenerCustom {
                // The position is read when the click happens, so it follows moves. It is
                // NO_POSITION while a removal is pending, and the click is then ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listenerOffer.invoke(items[position] as OfferViewModel)
                }
            }
        }

        fun bind(offer: OfferViewModel) {
            // With no mainImage the view is cleared, so a recycled holder does not keep the
            // previous offer's picture.
            offer.mainImage?.let { offerImageView.loadMedia(it) }
            if (offer.mainImage == null) {
                offerImageView.setImageDrawable(null)
            }
            subtitleOfferTextView.text = offer.cardSubtitle
            tittleOfferTextView.text = offer.title
            // Visibility is set both ways on every bind, because holders are reused for other
            // offers.
            rewardsOfferLabelImageView.visibility = if (offer.rewards) View.VISIBLE else View.GONE
            registerNowButton.visibility = if (offer.type == OfferType.REGISTRATION) View.VISIBLE else View.GONE
            percentLabelTextView.visibility =
                if (offer.discount != null) View.VISIBLE else View.GONE

            percentLabelTextView.text = offer.discount

            if (offer.rewards) {
                val itemParams =
                    percentLabelTextView.layoutParams as LinearLayout.LayoutParams

                // The label's height is only known after layout
                percentLabelTextView.post {
                    // For example, a measured height of 40 px gives a top margin of 32 px.
                    itemParams.topMargin = (percentLabelTextView.height * EIGHTY_PERCENT).toInt()
                }

                percentLabelTextView.layoutParams = itemParams
            }
        }
    }

    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() {
            itemView
                .findViewById<ImageView>(R.id.spinnerImageView)
                .loadMedia(getSpinnerImagePath(itemView.context))
            // This runs on every bind of the footer, so a footer that is bound again, for example
            // after scrolling back to it, calls isReload again.
            return isReload.invoke(Unit)
        }
    }

    fun addFooter() {
        if (!isLoading()) {
            // The footer is added only if it is absent, so at most one footer is at the end.
            items.add(FOOTER)
            notifyItemInserted(items.size - 1)
        }
    }

    fun removeFooter() {
        if (isLoading()) {
            items.removeAt(items.size - 1)
            // After removeAt, items.size equals the removed footer's index. For example, with a
            // footer at index 4 in five entries, size becomes 4 and position 4 is reported as
            // removed.
            notifyItemRemoved(items.size)
        }
    }

    /**
     * True only when the last entry is a String. An empty list gives false.
     */
    fun isLoading() = items.isNotEmpty() && items.last() is String
}
