/*
 * Turns a list of SocialMenuItem into rows that each show a title and an icon, and forwards a
 * tapped row's item to the listener. The items property is observable, so each assignment triggers
 * notifyDataSetChanged. Each holder sets up its click handler once, when the holder is created,
 * and looks the item up by its current position at tap time rather than keeping a bound item.
 */
package com.fenleren.hotelsapp.more.socialmenu.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.SocialMenuItem
import kotlin.properties.Delegates

class SocialMenuListAdapter(listItem: List<SocialMenuItem>, val listener: (SocialMenuItem) -> Unit) :
    RecyclerView.Adapter<SocialMenuListAdapter.ItemViewHolder>() {

    /**
     * Every assignment triggers a full refresh, even one that passes the same list again.
     */
    var items: List<SocialMenuItem> by Delegates.observable(listItem) { _, _, _ -> notifyDataSetChanged() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(parent.inflate(R.layout.item_social_menu_list))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val iconImageView = itemView.findViewById<AppCompatImageView>(R.id.iconImageView)
        private val titleTextView = itemView.findViewById<TextView>(R.id.titleTextView)
        private val socialContainer =
            itemView.findViewById<ConstraintLayout>(R.id.socialContainer).apply {
                // If adapterPosition is NO_POSITION (-1), getOrNull returns null and the listener
                // is not called.
                setOnClickListenerCustom { items.getOrNull(adapterPosition)?.let(listener) }
            }

        fun bind(socialMenu: SocialMenuItem) {
            titleTextView.text = socialMenu.title
            // The icon field is turned into a drawable resource id through the item view's
            // context.
            iconImageView.setImageResource(itemView.context.findIconResourceId(socialMenu.icon))
        }
    }
}
