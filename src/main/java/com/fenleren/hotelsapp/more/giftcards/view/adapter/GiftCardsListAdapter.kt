/*
 * Lists gift cards, loading each image through completeImageUrl with the error drawable as both
 * placeholder and error image, and builds a fresh button per usable link every time a row is
 * bound. The activity serves only as the context for those buttons; setItems swaps the list and
 * redraws all rows.
 */
package com.fenleren.hotelsapp.more.giftcards.view.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.completeImageUrl
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.GiftCard
import kotlinx.android.synthetic.main.item_gift_card_list.view.*

/**
 * Gift cards on sale: image, title and description, with one button per purchase link; a button
 * hands its link url and the card title to the listener.
 */
class GiftCardsListAdapter(
    private val activity: Activity,
    private var giftCards: List<GiftCard>,
    private val linkClicked: (url: String, title: String) -> Unit
) : RecyclerView.Adapter<GiftCardsListAdapter.ViewHolder>() {

    // No diffing: any change to the list rebinds all visible rows.
    fun setItems(items: List<GiftCard>) {
        giftCards = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = giftCards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(parent.inflate(R.layout.item_gift_card_list))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(giftCards[position])

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(giftCard: GiftCard) {
            itemView.titleTextView.text = giftCard.title
            itemView.descriptionTextView.text = giftCard.description
            itemView.imageImageView.loadMedia(
                completeImageUrl(url = giftCard.image.displayUrl),
                R.drawable.place_holder_error,
                R.drawable.place_holder_error
            )
            // A recycled row carries the buttons of its previous card.
            itemView.wrapperButtons.removeAllViews()
            // Links without a url get no button; a card with three links, one of them lacking a
            // url, shows two buttons in the links' order.
            giftCard.links.filter { it.url != null }.forEach { link ->
                itemView.wrapperButtons.addView(AppCompatButton(activity).apply {
                    text = link.text
                    // The filter above kept only links whose url was non-null when the button was
                    // made.
                    setOnClickListenerCustom { linkClicked(link.url!!, giftCard.title) }
                })
            }
        }
    }
}
