/*
 * Shows brand filters as rows with an icon, a title and a selection mark, and reports taps to a
 * callback. render sets each row from BrandFilter.isChecked. The click handler flips the mark and
 * text style in place without changing the BrandFilter or rebinding, then passes the tapped item
 * to the listener. Whether a later rebind shows the same mark depends on what the listener does
 * with isChecked.
 */
package com.fenleren.hotelsapp.resultspage.filters.brands.view.adapter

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
import com.fenleren.hotelsapp.domain.BrandFilter
import com.fenleren.hotelsapp.domain.getIcon

class BrandsAdapter(val brands: List<BrandFilter>, private val listener: (BrandFilter) -> Unit) :
    RecyclerView.Adapter<BrandsAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(parent.inflate(R.layout.item_circle_brand))
    }

    override fun getItemCount(): Int {
        return brands.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.render(brands[position])
    }

    /**
     * Inner so the holder can read the adapter's brands and listener.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The click handler is attached once per holder and reads the position only when a tap
         * happens, so a recycled holder reports the brand it currently shows.
         */
        init {
            itemView.findViewById<ConstraintLayout>(R.id.brandItemContainer)
                .setOnClickListenerCustom {
                    // Toggle the selection mark right away, then notify the listener
                    itemView.findViewById<ImageView>(R.id.selectorImageView).apply {
                        visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                    }

                    // The style follows the mark's new visibility: a hidden mark that becomes
                    // visible switches the name to RobotoBold_RustyRed_12.
                    TextViewCompat.setTextAppearance(
                        itemView.findViewById<TextView>(R.id.brandNameTextView),
                        getSelectorStyle(itemView.findViewById<ImageView>(R.id.selectorImageView).visibility == View.VISIBLE)
                    )

                    listener(brands[adapterPosition])
                }
        }

        fun render(brand: BrandFilter) {
            itemView.findViewById<ImageView>(R.id.brandImageView)
                .setImageResource(brand.brandType.getIcon(itemView.context))
            itemView.findViewById<TextView>(R.id.brandNameTextView).text =
                brand.brandType.title
            // Visibility and style are both reset on every bind because a recycled holder may
            // still carry a mark toggled by a tap on an earlier row.
            itemView.findViewById<ImageView>(R.id.selectorImageView).visibility =
                if (brand.isChecked) View.VISIBLE else View.GONE
            TextViewCompat.setTextAppearance(
                itemView.findViewById<TextView>(R.id.brandNameTextView),
                getSelectorStyle(brand.isChecked)
            )

        }

        /**
         * Checked gives the bold rust-red style and unchecked the regular gunmetal one, both at
         * size 12.
         */
        fun getSelectorStyle(isChecked: Boolean) =
            if (isChecked) R.style.RobotoBold_RustyRed_12
            else R.style.Roboto_Gunmetal_12
    }
}
