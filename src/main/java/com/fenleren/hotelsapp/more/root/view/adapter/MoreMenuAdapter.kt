/*
 * Renders each MoreMenu entry as a row with title, icon and arrow, and decides for each row
 * whether a tap reaches the option listener or the offline notice. Assigning items refreshes the
 * whole list because the list is observed. isOffline and notifications are plain fields, so rows
 * reflect them only after notifyChanges or a later item assignment. While offline, GIFTS, WEB,
 * SOCIAL and BRAND entries are dimmed and their taps call notAvailableOfflineListener; every other
 * case is drawn at full opacity and passes the tapped entry to listener.
 */
package com.fenleren.hotelsapp.more.root.view.adapter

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
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.extensions.setFullOpacity
import com.fenleren.hotelsapp.common.extensions.setOfflineTransparency
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.MoreMenu
import com.fenleren.hotelsapp.domain.MoreMenuType
import kotlin.properties.Delegates

class MoreMenuAdapter(
    listItem: List<MoreMenu>,
    private val listener: (MoreMenu) -> Unit,
    private val notAvailableOfflineListener: () -> Unit
) :
    RecyclerView.Adapter<MoreMenuAdapter.ItemViewHolder>() {

    /**
     * Calls notifyDataSetChanged on every assignment, even when the same list is passed again.
     */
    var items: List<MoreMenu> by Delegates.observable(listItem) { _, _, _ -> notifyDataSetChanged() }
    var isOffline: Boolean = false
    var notifications: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(parent.inflate(R.layout.item_more_menu))

    /**
     * Full redraw, used after changing isOffline or notifications, which do not notify on their
     * own.
     */
    fun notifyChanges(){
        notifyDataSetChanged()
    }
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val moreOptionMenu = items[position]
        holder.bind(moreOptionMenu)
    }

    /**
     * Inner so that bind can read the adapter's isOffline flag and callbacks.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val nameTextView: TextView = itemView.findViewById(R.id.nameTextView)
        private val iconOptionImageView: AppCompatImageView = itemView.findViewById(R.id.iconOptionImageView)
        private val moreOptionContainer: ConstraintLayout = itemView.findViewById(R.id.moreOptionContainer)
        private val redArrowImageView: ImageView = itemView.findViewById(R.id.redArrowImageView)
        private val unreadNotificationsTextView: TextView = itemView.findViewById(R.id.unreadNotification)

        fun bind(moreOptionsMenu: MoreMenu) {
            nameTextView.text = moreOptionsMenu.title
            iconOptionImageView.loadMedia(itemView.context.findIconResourceId(moreOptionsMenu.icon))
            // Holders are recycled, so both paths set opacity and the click handler on every bind.
            // Without that reset, a row dimmed while offline would stay dimmed once back online.
            if (isOffline) {
                // Options that need a connection are shown disabled while offline
                when(moreOptionsMenu.type) {
                    MoreMenuType.GIFTS, MoreMenuType.WEB, MoreMenuType.SOCIAL, MoreMenuType.BRAND -> showDisabled()
                    else -> {
                        redArrowImageView.setFullOpacity()
                        nameTextView.setFullOpacity()
                        iconOptionImageView.setFullOpacity()
                        setMenuOptionListener(moreOptionsMenu)
                    }
                }
            } else {
                redArrowImageView.setFullOpacity()
                nameTextView.setFullOpacity()
                iconOptionImageView.setFullOpacity()
                setMenuOptionListener(moreOptionsMenu)
            }
        }

        private fun showDisabled() {
            redArrowImageView.setOfflineTransparency()
            nameTextView.setOfflineTransparency()
            iconOptionImageView.setOfflineTransparency()
            setNotAvailableOfflineListener()
        }


        /**
         * The entry is captured in the click lambda, so a tap reports the row's item as of its
         * last bind.
         */
        private fun setMenuOptionListener(moreOptionsMenu: MoreMenu){
            moreOptionContainer.setOnClickListenerCustom {
                listener(moreOptionsMenu)
            }
        }

        private fun setNotAvailableOfflineListener(){
            moreOptionContainer.setOnClickListenerCustom {
                notAvailableOfflineListener()
            }
        }
    }
}
