/*
 * Fills a sort-order spinner with RatingSort values, showing a localized title from LabelManager
 * in both the closed view and the drop-down. The closed view drops its left padding, while
 * drop-down rows keep theirs.
 */
package com.fenleren.hotelsapp.reviews.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.domain.RatingSort

class RatingSortAdapter(
    context: Context,
    resource: Int,
    private val ratingSort: Array<RatingSort>
) : ArrayAdapter<RatingSort>(context, resource, ratingSort) {

    /**
     * Resolved once from the context at construction and reused for every row.
     */
    private val labelManager: LabelManager = context.labelManager

    override fun getCount() = ratingSort.size

    override fun getItem(position: Int) = ratingSort[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        view.setPadding(0, view.paddingTop, view.paddingRight, view.paddingBottom)
        view.text = getTitle(ratingSort[position])
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.text = getTitle(ratingSort[position])
        return view
    }

    /**
     * Used as an expression with no else branch, so the compiler requires every RatingSort case to
     * map to a label.
     */
    private fun getTitle(ratingSort: RatingSort) =
        when (ratingSort) {
            RatingSort.highest -> labelManager.getLabel(R.string.appWeHighestReviewsFirst)
            RatingSort.lowest -> labelManager.getLabel(R.string.appWeLowestReviewsFirst)
            RatingSort.newest -> labelManager.getLabel(R.string.appWeNewestReviewsFirst)
            RatingSort.oldest -> labelManager.getLabel(R.string.appWeOldestReviewsFirst)
            RatingSort.answered -> labelManager.getLabel(R.string.appWeAnsweredReviewsFirst)
        }

}
