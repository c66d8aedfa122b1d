/*
 * Adapts contact-us menu entries to RecyclerView rows, showing a label instead of the title for
 * WEB entries and an icon resolved from the entry's icon name. Assigning items rebinds every row,
 * and the isOffline flag, set by the owner alongside that assignment, decides per row whether a
 * click reaches the option listener or the not-available-offline listener. While offline only
 * CALL_US rows keep full opacity and the normal click; every other row is dimmed.
 */
package com.fenleren.hotelsapp.contactus.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.extensions.setFullOpacity
import com.fenleren.hotelsapp.common.extensions.setOfflineTransparency
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.ContactUsMenu
import com.fenleren.hotelsapp.domain.ContactUsMenuType
import kotlin.properties.Delegates

class ContactUsMenuAdapter(listItem: List<ContactUsMenu>, private val listener: (ContactUsMenu) -> Unit, private val notAvailableOfflineListener: () -> Unit) : RecyclerView.Adapter<ContactUsMenuAdapter.ItemViewHolder>() {

    /**
     * Every assignment, even of an equal list, causes a full notifyDataSetChanged, so each update
     * costs one complete rebind.
     */
    var items: List<ContactUsMenu> by Delegates.observable(listItem) { _, _, _ ->
        notifyDataSetChanged()
    }
    /**
     * Read only in bind; changing it alone does not restyle rows already on screen.
     */
    var isOffline = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = parent.inflate(R.layout.item_more_menu)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val nameTextView = itemView.findViewById<TextView>(R.id.nameTextView)
        private val iconOptionImageView = itemView.findViewById<AppCompatImageView>(R.id.iconOptionImageView)
        private val contactUsOptionContainer = itemView.findViewById<ConstraintLayout>(R.id.moreOptionContainer)
        private val redArrowImageView = itemView.findViewById<ImageView>(R.id.redArrowImageView)

        fun bind(contactUsMenu: ContactUsMenu) {
            if (contactUsMenu.type == ContactUsMenuType.WEB) {
                nameTextView.text = itemView.context.labelManager.getLabel(R.string.appCoFAQs)
            } else {
                nameTextView.text = contactUsMenu.title
            }
            iconOptionImageView.loadMedia(itemView.context.findIconResourceId(contactUsMenu.icon))

            // Both branches set opacity and the click listener explicitly because holders are
            // recycled: a row dimmed for one item would otherwise stay dimmed, with the offline
            // listener, when rebound to a CALL_US item or after going back online.
            if (isOffline) {
                // Only the call option stays usable while offline
                when (contactUsMenu.type) {
                    ContactUsMenuType.CALL_US -> {
                        redArrowImageView.setFullOpacity()
                        nameTextView.setFullOpacity()
                        iconOptionImageView.setFullOpacity()
                        setMenuOptionListener()
                    }
                    else -> showDisabled()
                }
            } else {
                redArrowImageView.setFullOpacity()
                nameTextView.setFullOpacity()
                iconOptionImageView.setFullOpacity()
                setMenuOptionListener()
            }
        }

        private fun showDisabled() {
            redArrowImageView.setOfflineTransparency()
            nameTextView.setOfflineTransparency()
            iconOptionImageView.setOfflineTransparency()
            setNotAvailableOfflineListener()
        }

        /**
         * Looks up the item at click time from adapterPosition instead of capturing the bound
         * item, and ignores the click while the position is NO_POSITION; a tap on the second row
         * of a three-item list calls listener(items[1]).
         */
        private fun setMenuOptionListener() = contactUsOptionContainer.setOnClickListenerCustom { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { listener(items[it]) } }

        private fun setNotAvailableOfflineListener() = contactUsOptionContainer.setOnClickListenerCustom { notAvailableOfflineListener() }
    }
}
