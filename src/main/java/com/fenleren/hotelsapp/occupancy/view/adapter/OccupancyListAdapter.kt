/*
 * Shows the occupancy choices as a RecyclerView list in which one entry is highlighted as
 * selected, with a check image and bold text. A click calls the listener with the clicked item,
 * stores it as the new selection and rebinds every row. A row is highlighted only when it equals
 * the stored selection. The MORE entry shows a label, and every other entry shows a summary of its
 * room, adult and child counts.
 */
package com.fenleren.hotelsapp.occupancy.view.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.occupancy.presenter.viewmodel.OccupancyTypeViewModel

/**
 * occupancyTypeSelected is a var because row clicks replace it, and equality with it decides which
 * row shows the check.
 */
class OccupancyListAdapter(
    private val listItem: List<OccupancyTypeViewModel>,
    private var occupancyTypeSelected: OccupancyTypeViewModel,
    private val listener: (OccupancyTypeViewModel) -> Unit,
) : RecyclerView.Adapter<OccupancyListAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(parent.inflate(R.layout.item_occupancy_list))

    override fun getItemCount(): Int = listItem.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(listItem[position])
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val occupancyTextView: TextView = itemView.findViewById(R.id.occupancyTextView)
        private val occupancyCheckedImageView: AppCompatImageView =
            itemView.findViewById(R.id.occupancyCheckedImageView)

        /**
         * The click handler is set once per holder and reads adapterPosition when the click
         * happens, so a recycled holder reports the row it currently shows. The listener runs
         * before the selection changes, and notifyDataSetChanged then rebinds every row so the
         * previous selection loses its highlight.
         */
        init {
            itemView.setOnClickListenerCustom {
                listener(listItem[adapterPosition])
                occupancyTypeSelected = listItem[adapterPosition]
                notifyDataSetChanged()
            }
        }

        fun bind(item: OccupancyTypeViewModel) {
            occupancyTextView.text =
                if (item == OccupancyTypeViewModel.MORE) {
                    itemView.context.getLabelManager().getLabel(R.string.sbMoreOptions)
                } else {
                    // Any item other than MORE must carry a non-null occupancy, or the !! throws
                    // during binding.
                    formatOccupancy(item.occupancy!!.rooms, item.occupancy.adults, item.occupancy.children)
                }
            setItemDecoration(item == occupancyTypeSelected)
        }

        /**
         * Both branches are needed because holders are recycled. Resetting the typeface to the
         * default removes the bold style a previously selected row may still carry.
         */
        private fun setItemDecoration(selected: Boolean) {
            occupancyCheckedImageView.visibility = if (selected) View.VISIBLE else View.GONE
            if (selected) {
                TextViewCompat.setTextAppearance(occupancyTextView, R.style.RobotoBold_Black_14)
            } else {
                occupancyTextView.typeface = Typeface.DEFAULT
            }
        }

        private fun formatOccupancy(rooms: Int, adults: Int, children: Int): String {
            val roomsPlural = itemView.context.getLabelManager().getPlurals(R.string.sbRooms1, rooms)
            val adultsPlural = itemView.context.getLabelManager().getPlurals(R.string.sbAdults1, adults)
            val childrenPlural = itemView.context.getLabelManager().getPlurals(R.string.sbChildren1, children)

            // Each count is followed by the plural label for that count, so rooms 1, adults 2,
            // children 0 give "1 <rooms label for 1>, 2 <adults label for 2>, 0 <children label
            // for 0>".
            return "$rooms $roomsPlural, $adults $adultsPlural, $children $childrenPlural"
        }
    }
}
