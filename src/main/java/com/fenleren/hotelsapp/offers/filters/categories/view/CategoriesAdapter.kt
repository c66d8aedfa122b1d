/*
 * Shows each category filter as a circular icon with a label and a selector mark, and reports taps
 * to the caller. Binding draws each row from the filter's isChecked flag. A tap switches the row's
 * look straight away and passes that row's filter to the listener, which is expected to flip the
 * same flag.
 */
package com.fenleren.hotelsapp.offers.filters.categories.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.CategoryFilter

/**
 * Rows are drawn straight from the categories list. Taps pass the CategoryFilter at the tapped
 * position to the listener.
 */
class CategoriesAdapter(
    private val categories: List<CategoryFilter>,
    private val listener: (CategoryFilter) -> Unit
) : RecyclerView.Adapter<CategoriesAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = parent.inflate(R.layout.item_circle_offer_category)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int = categories.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.render(categories[position])
    }

    inner class ItemViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private val categoryImageView: ImageView = itemView.findViewById(R.id.categoryImageView)
        private val categoryNameTextView: TextView = itemView.findViewById(R.id.categoryNameTextView)
        private val categoryItemContainer: ConstraintLayout = itemView.findViewById(R.id.categoryItemContainer)
        private val selectorImageView: ImageView = itemView.findViewById(R.id.selectorImageView)

        init {
            categoryItemContainer.setOnClickListenerCustom {
                // The current state is read from the selector's visibility. A visible selector
                // means checked, so the label returns to the regular style and the selector hides;
                // otherwise it switches to the bold highlighted style and shows.
                TextViewCompat.setTextAppearance(
                    categoryNameTextView,
                    if (selectorImageView.isVisible) R.style.Roboto_Gunmetal_12 else R.style.RobotoBold_RustyRed_12
                )
                selectorImageView.isVisible = !selectorImageView.isVisible
                // The row is not rebound here. It stays right only if the listener flips the same
                // filter's isChecked to match the new look.
                listener.invoke(categories[adapterPosition])
            }
        }

        fun render(category: CategoryFilter) {
            categoryImageView.setImageResource(
                itemView.context.findIconResourceId(category.categoryType!!.code, "circular_")
            )

            categoryNameTextView.text = category.categoryType.name

            // Both the selector and the text style are set from isChecked, so a recycled row never
            // keeps the look of the filter it showed before.
            selectorImageView.isVisible = category.isChecked
            TextViewCompat.setTextAppearance(
                categoryNameTextView,
                if (category.isChecked) R.style.RobotoBold_RustyRed_12 else R.style.Roboto_Gunmetal_12
            )
        }
    }
}
