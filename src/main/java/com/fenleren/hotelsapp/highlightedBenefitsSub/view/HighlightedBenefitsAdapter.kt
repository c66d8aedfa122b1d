/*
 * Shows a fixed list of highlighted benefits in a RecyclerView, one inflated item row per entry.
 * Each holder looks up its icon, title and description views once, and binding fills them from the
 * benefit at that position.
 */
package com.fenleren.hotelsapp.highlightedBenefitsSub.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.domain.HighlightedBenefit

class HighlightedBenefitsAdapter(val items: List<HighlightedBenefit>) : RecyclerView.Adapter<HighlightedBenefitsAdapter.HighlightedBenefitViewHolder>() {
    class HighlightedBenefitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.icon)
        private val title: TextView = itemView.findViewById(R.id.title)
        private val description: TextView = itemView.findViewById(R.id.description)

        fun bindItem(highlightedBenefit: HighlightedBenefit) {
            // The icon is a name resolved to a drawable id through the context; when it is null,
            // setImageResource is not called and the image is left untouched.
            highlightedBenefit.icon?.let { icon.setImageResource(itemView.context.findIconResourceId(it)) }
            title.text = highlightedBenefit.title
            description.text = highlightedBenefit.description
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighlightedBenefitViewHolder = HighlightedBenefitViewHolder(parent.inflate(R.layout.item_highlighted_benefit))

    /**
     * The list is never changed here, so showing a different list takes a new adapter, as the
     * fragment's displayBenefits does.
     */
    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: HighlightedBenefitViewHolder, position: Int) {
        holder.bindItem(items[position])
    }
}
