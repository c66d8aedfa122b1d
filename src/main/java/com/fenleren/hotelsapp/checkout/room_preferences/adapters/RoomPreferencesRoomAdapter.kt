/*
 * Lists the checkout's rooms that have at least one option, each as a card with a title, the
 * chosen option and a nested list of all its options that opens or closes when the header is
 * tapped. A pick in the nested RoomPreferencesRoomOptionAdapter goes to optionsSelectedListener
 * with its room, and then every card is rebound. Which cards are open is kept in expandedElements,
 * keyed by room index rather than adapter position.
 */
package com.fenleren.hotelsapp.checkout.room_preferences.adapters

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.room_preferences.custom.CheckoutRoomPreferencesOption
import com.fenleren.hotelsapp.common.extensions.addOnClickListener
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.CheckoutRoomConfiguration
import com.fenleren.hotelsapp.domain.RoomOption

class RoomPreferencesRoomAdapter(
        var roomList: List<CheckoutRoomConfiguration>,
        private val optionsSelectedListener: (CheckoutRoomConfiguration, RoomOption) -> Unit
) : RecyclerView.Adapter<RoomPreferencesRoomAdapter.ViewHolder>() {

    /**
     * Holds the room.index of each open card; a room not in the set binds as collapsed, so every
     * card starts collapsed.
     */
    private val expandedElements = mutableSetOf<Int>()

    /**
     * Recomputed on each access, so getItemCount and onBindViewHolder use the same filtered list;
     * rooms with no options never get a card.
     */
    private val rooms get() = roomList.filter { it.roomType.options.isNotEmpty() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = parent.inflate(R.layout.item_checkout_room_preferences_room)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return rooms.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(rooms[position])
    }

    inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        fun bind(room: CheckoutRoomConfiguration) {
            itemView.findViewById<CustomTextView>(R.id.checkoutRoomPreferencesRoomTitle).text =
                    itemView.context.labelManager.getLabel(R.string.appBpRoomDinamyc, room.index.toString())

            room.currentOption?.let { option ->
                itemView.findViewById<CheckoutRoomPreferencesOption>(R.id.checkoutRoomPreferencesOptionsSelected).render(option, selected = true)
            }

            // A new options adapter is built on each bind with the room's current option, so its
            // highlighted row matches; after the listener runs, notifyDataSetChanged rebinds all
            // cards, and expandedElements keeps their open state.
            val optionsAdapter = RoomPreferencesRoomOptionAdapter(room.roomType.options, room.currentOption, optionSelectedListener = { roomOption ->
                optionsSelectedListener.invoke(room, roomOption)
                notifyDataSetChanged()
            })

            itemView.findViewById<RecyclerView>(R.id.checkoutRoomPreferencesOptionsRecycler).adapter = optionsAdapter

            // The flag means collapse, so a room whose index is not in expandedElements gives true
            // and shows only its selected option.
            val newStatus = !isExpanded(room.index)
            expandOrCollapse(newStatus)
            // Collapse if currently expanded (and vice versa), then flip the stored state
            itemView.findViewById<Group>(R.id.checkoutRoomOptionItemHeaderGroup).addOnClickListener {
                expandOrCollapse(isExpanded(room.index))
                toggle(room.index)
            }
        }

        private fun isExpanded(position: Int): Boolean = position in expandedElements

        /**
         * Adds the index when it is absent and removes it when present; rooms sharing an index
         * share this state.
         */
        private fun toggle(position: Int) = if (position in expandedElements) expandedElements.remove(position) else expandedElements.add(position)

        /**
         * When collapse is true, the options list is hidden and the selected option shown, with
         * the show-all label and a down arrow; false does the reverse.
         */
        private fun expandOrCollapse(collapse: Boolean) {

            itemView.findViewById<RecyclerView>(R.id.checkoutRoomPreferencesOptionsRecycler).visibility = if (collapse) View.GONE else View.VISIBLE
            itemView.findViewById<CheckoutRoomPreferencesOption>(R.id.checkoutRoomPreferencesOptionsSelected).visibility = if (collapse) View.VISIBLE else View.GONE

            itemView.findViewById<CustomTextView>(R.id.checkoutRoomPreferencesRoomExpandText).text =
                    itemView.context.labelManager.getLabel(if (collapse.not()) R.string.appChHideAll else R.string.appChShowAll)

            itemView.findViewById<AppCompatImageView>(R.id.checkoutRoomPreferencesRoomArrow).setImageResource(if (collapse.not()) R.drawable.ic_arrow_red_up else R.drawable.ic_arrow_red_down)
            itemView.findViewById<AppCompatImageView>(R.id.checkoutRoomPreferencesRoomArrow).contentDescription = if (collapse) "Collapse section" else "Expand section"
        }
    }
}
