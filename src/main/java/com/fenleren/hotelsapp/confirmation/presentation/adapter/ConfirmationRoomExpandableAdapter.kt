/*
 * Shows confirmed rooms as expandable groups whose children are each room's guests. Group count,
 * child counts and bound data all index into the one items list, so group position n maps to
 * items[n] and child position m to items[n].guests[m]. Group rows show the room name, rate type, a
 * rate-and-occupancy line and a breakfast tag, while child rows are handed to
 * ConfirmationRoomChildViewHolder. On each group bind, the expand state flags decide the header's
 * background colour and which way its arrow turns.
 */
package com.fenleren.hotelsapp.confirmation.presentation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.confirmation.presentation.model.ConfirmationRoomsViewModel
import java.util.Locale

class ConfirmationRoomExpandableAdapter(private val items: List<ConfirmationRoomsViewModel>) :
    AbstractExpandableItemAdapter<ConfirmationRoomExpandableAdapter.RoomGroupViewHolder, ConfirmationRoomChildViewHolder>() {
    init {
        // With stable ids, the values from getGroupId and getChildId identify items, and both are
        // derived only from positions.
        setHasStableIds(true)
    }

    override fun getGroupCount(): Int = items.size

    override fun getChildCount(groupPosition: Int): Int = items[groupPosition].guests.size

    /**
     * Joins the two positions as decimal text and parses the result, e.g. group 1, child 2 gives
     * "12" and id 12.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long =
        (groupPosition.toString() + childPosition).toLong()

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): RoomGroupViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_confirmation_room, parent, false)
        return RoomGroupViewHolder(itemView)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ConfirmationRoomChildViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_guest_confirmation, parent, false)
        return ConfirmationRoomChildViewHolder(itemView)
    }

    override fun onBindGroupViewHolder(holder: RoomGroupViewHolder, groupPosition: Int, viewType: Int) =
        holder.render(items[groupPosition])

    override fun onBindChildViewHolder(holder: ConfirmationRoomChildViewHolder, groupPosition: Int, childPosition: Int, viewType: Int) {
        holder.render(items[groupPosition].guests[childPosition])
    }

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Every group may be toggled by a tap anywhere on it, since the touch position and holder are
     * not checked.
     */
    override fun onCheckCanExpandOrCollapseGroup(
        holder: RoomGroupViewHolder,
        groupPosition: Int,
        x: Int,
        y: Int,
        expand: Boolean
    ): Boolean = true

    /**
     * Builds "rate - adults children" from plural labels, each after its count as the other
     * occupancy texts put it, e.g. "Flex - 2 Adults 0 Children".
     */
    private fun formatRateType(context: Context, rateName: String, adult: Int, children: Int): String {
        val adultsMsg = context.getLabelManager().getPlurals(R.string.sbAdults1, adult)
        val childrenMsg = context.getLabelManager().getPlurals(R.string.sbChildren1, children)
        return "$rateName - $adult $adultsMsg $children $childrenMsg"
    }

    inner class RoomGroupViewHolder(itemView: View) : AbstractExpandableItemViewHolder(itemView) {

        fun render(confirmationRoomsViewModel: ConfirmationRoomsViewModel) {
            itemView.findViewById<TextView>(R.id.roomNameTextView).text = confirmationRoomsViewModel.name
            // A null rate type leaves the text null; Locale.US keeps the lowercasing the same
            // whatever the device locale.
            itemView.findViewById<TextView>(R.id.rateTypeTextView).text = confirmationRoomsViewModel.typeRate?.name?.lowercase(Locale.US)

            itemView.findViewById<TextView>(R.id.rateNameAndOccupancyTextView).text =
                formatRateType(itemView.context, confirmationRoomsViewModel.nameRate, confirmationRoomsViewModel.adults, confirmationRoomsViewModel.children ?: 0)

            itemView.findViewById<CustomTextView>(R.id.breafastIncludedTextView).visibility =
                if (confirmationRoomsViewModel.breakfastIncluded) View.VISIBLE else View.GONE

            // Top bit: the expand state flags were set; bit 4: the group is expanded
            if (expandStateFlags and 0x80000000.toInt() != 0) {
                rotateArrow(expandStateFlags and 4 != 0)
            }
        }

        /**
         * Expanded groups get a white header and an arrow turned to 180 degrees; collapsed ones
         * get a white_nine header and the arrow back at 360.
         */
        private fun rotateArrow(isExpanded: Boolean) {
            if (isExpanded) {
                itemView.findViewById<ConstraintLayout>(R.id.rootGroupConfirmationRooms).setBackgroundColor(
                    ContextCompat.getColor(itemView.findViewById<ConstraintLayout>(R.id.rootGroupConfirmationRooms).context, R.color.white)
                )
                animateExpand()
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.rootGroupConfirmationRooms).setBackgroundColor(
                    ContextCompat.getColor(itemView.findViewById<ConstraintLayout>(R.id.rootGroupConfirmationRooms).context, R.color.white_nine))
                animateCollapse()
            }
        }

        private fun animateExpand() {
            // Rotates about the view's centre from 360 to 180 degrees, a half turn.
            val rotate = RotateAnimation(
                360f, 180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotate.duration = 300
            // fillAfter keeps the arrow at the end angle after the 300 ms run instead of snapping
            // back to its start.
            rotate.fillAfter = true
            itemView.findViewById<AppCompatImageView>(R.id.arrowImageView).animation = rotate
        }

        private fun animateCollapse() {
            // Reverse of animateExpand: a half turn from 180 back to 360 degrees, the arrow's
            // resting angle, held after the run.
            val rotate = RotateAnimation(
                180f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotate.duration = 300
            rotate.fillAfter = true
            itemView.findViewById<AppCompatImageView>(R.id.arrowImageView).animation = rotate
        }
    }
}
