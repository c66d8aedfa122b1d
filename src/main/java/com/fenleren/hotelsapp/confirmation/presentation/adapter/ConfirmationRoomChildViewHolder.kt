/*
 * Fills one guest row under a room group: the three caption texts come from the label manager by
 * string resource, then the guest's first and last names are set. The rewards caption and value
 * appear only when the guest has a rewards number.
 */
package com.fenleren.hotelsapp.confirmation.presentation.adapter

import android.view.View
import android.widget.TextView
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.Guest

/**
 * Child holder created by the adapter's onCreateChildViewHolder and filled by render on each bind.
 */
class ConfirmationRoomChildViewHolder(itemView: View) : AbstractExpandableItemViewHolder(itemView) {

    fun render(guest: Guest) {
        itemView.findViewById<CustomTextView>(R.id.guestNameLabelTextView).text =
            itemView.context.getLabelManager().getLabel(R.string.confNameGuest)
        itemView.findViewById<CustomTextView>(R.id.guestSurnameLabelTextView).text =
            itemView.context.getLabelManager().getLabel(R.string.confSurnameGuest)
        itemView.findViewById<CustomTextView>(R.id.rewardsNumberLabelTextView).text =
            itemView.context.getLabelManager().getLabel(R.string.confRadissonRewardsNumber)

        itemView.findViewById<TextView>(R.id.guestNameTextView).text = guest.firstName
        itemView.findViewById<TextView>(R.id.guestSurnameTextView).text = guest.lastName
        // Null and empty rewards numbers are treated alike, so both the caption and the value view
        // go GONE and take no space in the row.
        itemView.findViewById<CustomTextView>(R.id.rewardsNumberLabelTextView).apply {
            visibility = if (guest.rewardsNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        itemView.findViewById<TextView>(R.id.rewardsNumberTextView).apply {
            visibility = if (guest.rewardsNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        itemView.findViewById<TextView>(R.id.rewardsNumberTextView).text = guest.rewardsNumber
    }
}
