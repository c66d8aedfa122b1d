/*
 * Renders each PoiNearFilter as a row showing its title, plus a visible check icon and bold text
 * when it is checked. Each holder's click listener is set once, when the holder is created, and
 * looks up the item by its current adapter position. A recycled holder therefore reports the entry
 * it currently shows, and the tapped filter goes to the listener given at construction.
 */
package com.fenleren.hotelsapp.resultspage.filters.poisnear.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.PoiNearFilter

class PoisNearAdapter(
    private val pois: List<PoiNearFilter>,
    private val listener: (PoiNearFilter) -> Unit
) : RecyclerView.Adapter<PoisNearAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(parent.inflate(R.layout.item_sort_by_filter))
    }

    override fun getItemCount(): Int {
        return pois.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.render(pois[holder.adapterPosition])

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val sortByTextView: TextView = itemView.findViewById(R.id.sortByTextView)
        private val checkImageView: ImageView = itemView.findViewById(R.id.sortByImageView)
        private val itemContainer: ConstraintLayout = itemView.findViewById(R.id.itemContainer)

        init {
            itemContainer.setOnClickListenerCustom {
                listener(pois[adapterPosition])
            }
        }

        // Both branches set the icon and text style. A reused holder needs this, since it may
        // still carry the previous row's look.
        fun render(poiNearFilter: PoiNearFilter) {
            sortByTextView.text = poiNearFilter.poiNear.title
            if (poiNearFilter.isChecked) {
                setChecked()
            } else {
                setUnchecked()
            }
        }

        //Private
        private fun setChecked() {
            checkImageView.visibility = View.VISIBLE
            TextViewCompat.setTextAppearance(sortByTextView, R.style.RobotoBold_Black_14)
        }

        private fun setUnchecked() {
            // GONE rather than INVISIBLE, so the hidden icon takes no space in the row.
            checkImageView.visibility = View.GONE
            TextViewCompat.setTextAppearance(sortByTextView, R.style.Roboto_Gunmetal_14)
        }
    }

}
