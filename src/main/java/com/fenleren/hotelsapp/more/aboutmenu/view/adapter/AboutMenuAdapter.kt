/*
 * Renders about-menu entries in a RecyclerView as section headers, a version row or tappable
 * option rows. getItemViewType maps each entry's type to a HOLDER code. onCreateViewHolder
 * inflates the layout for that code, and onBindViewHolder casts the holder back by the same code,
 * so these three mappings must stay in step. Option rows read the adapter's isOffline flag when
 * bound. When offline, only CONTACT rows stay fully opaque and send taps to listener, while other
 * rows are dimmed and send taps to notAvailableOfflineListener.
 */
package com.fenleren.hotelsapp.more.aboutmenu.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setFullOpacity
import com.fenleren.hotelsapp.common.extensions.setOfflineTransparency
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.AboutMenuType
import com.fenleren.hotelsapp.more.aboutmenu.view.AboutMenuViewModel

import kotlin.properties.Delegates

class AboutMenuAdapter(
        listItem: List<AboutMenuViewModel>,
        private val listener: (AboutMenuViewModel) -> Unit,
        private val notAvailableOfflineListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list redraws every row. Changing isOffline does not, so it only affects rows
     * bound afterwards.
     */
    var items: List<AboutMenuViewModel> by Delegates.observable(listItem) { _, _, _ ->
        notifyDataSetChanged()
    }

    var isOffline : Boolean = false

    override fun getItemViewType(position: Int): Int {
        val menuTypeSelected = items[position]
        // A null type, or any type not listed, falls to HEADER, so an entry without a type is
        // drawn as a section title.
        return when (menuTypeSelected.type) {
            AboutMenuType.CONTACT,
            AboutMenuType.WEB,
            AboutMenuType.BRAND,
            AboutMenuType.SOCIAL,
            AboutMenuType.PERSONAL,
            AboutMenuType.FEEDBACK -> HOLDER.ITEM
            AboutMenuType.VERSION -> HOLDER.VERSION
            else -> HOLDER.HEADER
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        HOLDER.VERSION -> VersionViewHolder(parent.inflate(R.layout.item_about_section_version))
        HOLDER.ITEM -> ItemViewHolder(parent.inflate(R.layout.item_about_section))
        else -> HeaderViewHolder(parent.inflate(R.layout.item_about_section_header))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
    ) {
        val itemSelected = items[position]
        // RecyclerView sets itemViewType from getItemViewType, so each cast matches the holder
        // built for that code.
        when (holder.itemViewType) {
            HOLDER.HEADER -> (holder as HeaderViewHolder).bindHeader(itemSelected.title)
            HOLDER.VERSION -> (holder as VersionViewHolder).bindVersion(itemSelected.title)
            HOLDER.ITEM -> {
                (holder as ItemViewHolder).bindItem(
                        itemSelected
                )
            }
        }
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindHeader(title: String) = itemView.findViewById<TextView>(R.id.headerTextView).setText(title)
    }

    class VersionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val versionTextView: TextView = itemView.findViewById(R.id.versionTextView)
        private val nameTextView: CustomTextView = itemView.findViewById(R.id.nameTextView)
        fun bindVersion(version: String) {
            nameTextView.setText(version)
            // The version text comes from the installed package's versionName on every bind; the
            // entry's title only fills the name label.
            val versionNumber =
                    itemView.context.packageManager.getPackageInfo(itemView.context.packageName, 0).versionName
            versionTextView.text =
                    itemView.context.labelManager.getLabel(R.string.appHomeVersionDinamyc, versionNumber)
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val nameTextView: TextView = itemView.findViewById(R.id.itemNameTextView)
        private val itemContainer: ConstraintLayout = itemView.findViewById(R.id.itemOptionContainer)
        private val redArrowImageView: ImageView = itemView.findViewById(R.id.redArrowImageView)

        /**
         * Both branches set opacity and the click handler explicitly, because a recycled holder
         * still carries the previous row's alpha and listener.
         */
        fun bindItem(aboutSection : AboutMenuViewModel){
            this.nameTextView.text = aboutSection.title
            if(isOffline){
                if(aboutSection.type == AboutMenuType.CONTACT) {
                    redArrowImageView.setFullOpacity()
                    nameTextView.setFullOpacity()
                    setMenuOptionListener()
                } else {
                    showDisabled()
                }
            }else{
                redArrowImageView.setFullOpacity()
                nameTextView.setFullOpacity()
                setMenuOptionListener()
            }
        }

        private fun showDisabled() {
            redArrowImageView.setOfflineTransparency()
            nameTextView.setOfflineTransparency()
            setNotAvailableOfflineListener()
        }

        private fun setMenuOptionListener() {
            // The entry is looked up when the tap happens, using adapterPosition. If the row has
            // no valid position (NO_POSITION, -1), getOrNull returns null and the tap does
            // nothing.
            itemContainer.setOnClickListenerCustom { items.getOrNull(adapterPosition)?.let(listener) }
        }

        private fun setNotAvailableOfflineListener() {
            itemContainer.setOnClickListenerCustom { notAvailableOfflineListener() }
        }
    }

}

/**
 * These are the view-type codes shared by the adapter's three methods; the values only need to be
 * distinct.
 */
private object HOLDER {
    const val HEADER = 1
    const val ITEM = 2
    const val VERSION = 3
}
