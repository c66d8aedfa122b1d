/*
 * Lets the user edit adults and children per room, and add or remove rooms at the end of the list.
 * Row count and binding read the adapter's own `list` property, not a list submitted through
 * ListAdapter. addRoom and removeRoom replace that list and notify only the one changed position.
 * The plus and minus buttons change the bound item in place and rebind just its row. Each button
 * is enabled from the item's should* flags.
 */
package com.fenleren.hotelsapp.occupancy.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.occupancy.presenter.viewmodel.OccupancyRoomsViewModel

class OccupancyListMoreOptionsAdapter(items: List<OccupancyRoomsViewModel>) :
    ListAdapter<OccupancyRoomsViewModel, OccupancyListMoreOptionsAdapter.ItemViewHolder>(DiffItem()) {

    /**
     * Only addRoom and removeRoom replace this list. The count buttons mutate its elements in
     * place, so outside readers see updated counts through the same reference.
     */
    var list: List<OccupancyRoomsViewModel> = items
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(parent.inflate(R.layout.item_occupancy_room))

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(position, list[position])
    }

    fun addRoom() {
        // The new room goes at the end, so with three rooms it lands at index 3, the position
        // notified.
        list = list + OccupancyRoomsViewModel(1, 0)
        notifyItemInserted(list.size - 1)
    }

    fun removeRoom() {
        list = list.dropLast(1)
        // After dropLast the size equals the removed index: with three rooms two remain, and index
        // 2 is notified.
        notifyItemRemoved(list.size)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(position: Int, item: OccupancyRoomsViewModel) {
            // The title numbers rooms from 1, so position 0 shows as room 1.
            itemView.findViewById<TextView>(R.id.roomTitleTextView).text =
                itemView.context.getLabelManager().getLabel(R.string.appBpRoomDinamyc, (position + 1).toString())
            itemView.findViewById<TextView>(R.id.addAdultsTexView).text = item.adults.toString()
            itemView.findViewById<TextView>(R.id.addChildrenTexView).text = item.children.toString()
            itemView.findViewById<AppCompatButton>(R.id.removeChildrenButton).isEnabled = item.shouldRemoveChildren
            itemView.findViewById<AppCompatButton>(R.id.removeAdultsButton).isEnabled =  item.shouldRemoveAdult
            itemView.findViewById<AppCompatButton>(R.id.addChildrenButton).isEnabled =  item.shouldAddPeople
            itemView.findViewById<AppCompatButton>(R.id.addAdultsButton).isEnabled =  item.shouldAddPeople

            // Listeners are reassigned on every bind and capture this item and position. Each one
            // re-checks its flag before changing a count, then notifyItemChanged rebinds the row
            // so the counts and enabled states refresh.
            itemView.findViewById<AppCompatButton>(R.id.removeAdultsButton).setOnClickListenerCustom {
                if (item.shouldRemoveAdult) {
                    item.adults--
                    notifyItemChanged(position)
                }
            }
            itemView.findViewById<AppCompatButton>(R.id.addAdultsButton).setOnClickListenerCustom {
                if (item.shouldAddPeople) {
                    item.adults++
                    notifyItemChanged(position)
                }
            }
            itemView.findViewById<AppCompatButton>(R.id.removeChildrenButton).setOnClickListenerCustom {
                if (item.shouldRemoveChildren) {
                    item.children--
                    notifyItemChanged(position)
                }
            }
            itemView.findViewById<AppCompatButton>(R.id.addChildrenButton).setOnClickListenerCustom {
                if (item.shouldAddPeople) {
                    item.children++
                    notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Both callbacks compare with ==, so item identity and contents are judged the same way.
     */
    class DiffItem : DiffUtil.ItemCallback<OccupancyRoomsViewModel>() {
        override fun areItemsTheSame(oldItem: OccupancyRoomsViewModel, newItem: OccupancyRoomsViewModel): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: OccupancyRoomsViewModel, newItem: OccupancyRoomsViewModel): Boolean =
            oldItem == newItem
    }
}
