/*
 * Supplies category tiles to an AdapterView list, reusing inflated views through a holder kept in
 * each view's tag. The selected category is adapter state, and refresh replaces it and notifies
 * the list so that every tile re-renders its check mark, its alpha and its spoken selection state.
 * Tapping a tile passes its CategoryViewModel to the listener. The adapter never changes the
 * selection itself, so the caller must call refresh.
 */
package com.fenleren.hotelsapp.benefits.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.benefits.presenter.viewmodel.CategoryViewModel
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.BenefitCategoryType

class BenefitCategoryAdapter(
    private val categories: List<CategoryViewModel>,
    private var categorySelected: BenefitCategoryType,
    private val listener: (CategoryViewModel) -> Unit
) : BaseAdapter() {

    /**
     * Ids are just positions, so they identify a slot, not a category.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount() = this.categories.size

    override fun getItem(position: Int) = this.categories[position]

    /**
     * A new view is inflated and tagged with a holder once; recycled views reuse the tag, so the
     * findViewById lookups run only once per view.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder: BenefitCategoryAdapter.ViewHolder
        var mutableConvertView = convertView
        if (mutableConvertView == null) {
            mutableConvertView = parent.inflate(R.layout.item_benefit_category)
            viewHolder = ViewHolder(mutableConvertView)
            mutableConvertView.tag = viewHolder
        } else {
            // The cast relies on every view having been created and tagged by the branch above.
            viewHolder = mutableConvertView.tag as BenefitCategoryAdapter.ViewHolder
        }

        viewHolder.render(getItem(position))

        return mutableConvertView
    }

    fun refresh(categorySelected: BenefitCategoryType) {
        this.categorySelected = categorySelected
        notifyDataSetChanged()
    }

    inner class ViewHolder(val itemView: View) {
        private val categoryLayout: FrameLayout = itemView.findViewById(R.id.categoryLayout)
        private val checkImageView: ImageView = itemView.findViewById(R.id.checkImageView)

        fun render(category: CategoryViewModel) {
            // The listener is reset on each render so that a recycled tile reports the category it
            // now shows, not the previous one.
            categoryLayout.setOnClickListenerCustom {
                listener.invoke(category)
            }
            categoryLayout.setBackgroundResource(category.iconRes)

            // For example, the selected tile shows the check mark at alpha 0.5, and all others
            // hide it at full opacity.
            val selected = category.benefitCategoryType == categorySelected
            checkImageView.visibility = if (selected) View.VISIBLE else View.GONE
            categoryLayout.alpha = if (selected) 0.5f else 1f

            // The spoken description is the category name, a space, then the selected or
            // not-selected label.
            categoryLayout.contentDescription = "${category.name} ${if (selected) {
                itemView.context.getLabelManager().getLabel(R.string.cdCategorySelected)
            } else {
                itemView.context.getLabelManager().getLabel(R.string.cdCategoryNotSelected)
            }}"
        }
    }
}
