/*
 * Shows the sort options as list rows, styling the row whose title matches itemSelected as bold.
 * Taps send the tapped option's title to listener. Each view holder attaches its click handler
 * once, when it is created, and looks up its item only at click time. bind sets the label text,
 * then the selected or default style, and then shows the arrow icon for DISTANCE_POI whether or
 * not that option is selected.
 */
package com.fenleren.hotelsapp.resultspage.filters.sortby.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.ResultPageSortByType

/**
 * Icon name resolved to a drawable id at bind time through findIconResourceId.
 */
const val RED_RIGHT_ARROW = "ic_arrow_red_right_24"

/**
 * @property items Options available for sort by filter
 */
class SortByFiltersAdapter(private val items: List<ResultPageSortByType>,
                           private var itemSelected: String,
                           private val listener: (String) -> Unit) :
    RecyclerView.Adapter<SortByFiltersAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(parent.inflate(R.layout.item_sort_by_filter))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * This class represents an item in a list of sort by options and
     * all the logic for the interaction
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val sortByTextView: TextView = itemView.findViewById(R.id.sortByTextView)
        private val sortByImageView: AppCompatImageView = itemView.findViewById(R.id.sortByImageView)

        init {
            itemView.setOnClickListenerCustom {
                // adapterPosition is read when the tap happens, so a recycled holder reports the
                // item it currently shows, not the one it was created for.
                listener(items[adapterPosition].title)
            }
        }

        fun bind(item: ResultPageSortByType) {
            with(itemView) {
                sortByTextView.text = context.getLabelManager().getLabel(item.title)
                // Both branches set the visibility and the text style, because holders are reused;
                // otherwise a row that was bold earlier could keep its bold style.
                when (item.title == itemSelected) {
                    true -> setSelectedItemDecoration()
                    else -> setDefaultItemDecoration()
                }
                // Runs after the decoration step, so it overrides GONE. For example, an unselected
                // DISTANCE_POI row is first hidden by setDefaultItemDecoration, then shown here
                // with the red arrow.
                when (item.name) {
                    ResultPageSortByType.DISTANCE_POI.name -> {
                        sortByImageView.visibility = View.VISIBLE
                        sortByImageView.setImageResource(context.findIconResourceId(RED_RIGHT_ARROW))
                    }
                }
            }
        }

        /**
         * Updates visibility and text style attributes for selected item
         */
        private fun setSelectedItemDecoration() {
            // The icon is shown for the selected row even though only DISTANCE_POI sets an image
            // in bind.
            sortByImageView.visibility = View.VISIBLE
            TextViewCompat.setTextAppearance(sortByTextView, R.style.RobotoBold_Black_14)
        }

        /**
         * Updates text style and icons attributes for default values.
         */
        private fun setDefaultItemDecoration() {
            // GONE rather than INVISIBLE, so the icon takes no space in unselected rows.
            sortByImageView.visibility = View.GONE
            TextViewCompat.setTextAppearance(sortByTextView, R.style.Roboto_Gunmetal_14)
        }
    }
}
