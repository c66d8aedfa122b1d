/*
 * Shows one row per card and turns a tap on a row's link button into a call to the listener with
 * that card's url and title. setItems swaps the whole list and redraws every row, and rows are
 * bound from the current list by position.
 */
package com.fenleren.hotelsapp.more.giftcards.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.GiftCardCard
import kotlinx.android.synthetic.main.item_card_list.view.*

/**
 * The card services list (balance, redeem...): title, description and a link button that hands
 * the link url and the card title to the listener.
 */
class CardListAdapter(
    private var cards: List<GiftCardCard>,
    private val linkClicked: (url: String, title: String) -> Unit
) : RecyclerView.Adapter<CardListAdapter.ViewHolder>() {

    // Replaces the list without diffing, so every visible row is rebound even if little changed.
    fun setItems(items: List<GiftCardCard>) {
        cards = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = cards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflate(R.layout.item_card_list))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(cards[position])

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(card: GiftCardCard) {
            itemView.cardTitleTextView.text = card.title
            itemView.cardDescriptionTextView.text = card.description
            itemView.linkButton.text = card.link.text
            // A card without a url shows no button.
            itemView.linkButton.isVisible = card.link.url != null
            itemView.linkButton.setOnClickListenerCustom {
                // The url is read again on click, so a card without one makes the button do
                // nothing even if it were shown.
                card.link.url?.let { linkClicked(it, card.title) }
            }
        }
    }
}
