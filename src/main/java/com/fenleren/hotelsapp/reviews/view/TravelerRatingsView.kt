/*
 * Builds a vertical list with one row per TravelerRating, each showing a label, the vote count and
 * a bar whose width is that rating's share of all votes. render stores the sum of counts in
 * totalVotes before inflating any row, because getTravelerRatingView reads it through getPercent.
 * Rows are only appended, so a second render call adds a new set below the first.
 */
package com.fenleren.hotelsapp.reviews.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.view.components.PercentageBarView
import com.fenleren.hotelsapp.data.entity.RatingTypeEntity
import com.fenleren.hotelsapp.domain.TravelerRating

class TravelerRatingsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var totalVotes: Float = 0f

    init {
        orientation = VERTICAL
    }

    fun render(travelerRatings: List<TravelerRating>) {
        // Summing over the whole list makes every bar relative to the same total; counts 2, 3 and
        // 5 give 10.
        totalVotes = travelerRatings.sumBy { it.count }.toFloat()
        travelerRatings.forEach {
            addView(getTravelerRatingView(it))
        }
    }

    private fun getTravelerRatingView(travelerRating: TravelerRating): View {
        val inflate = LayoutInflater.from(context).inflate(R.layout.traveler_rating_row, null)
        inflate.findViewById<TextView>(R.id.titleRateTextView).text =
            inflate.context.getLabelManager().getLabel(getResourceByType(travelerRating.ratingType))
        inflate.findViewById<TextView>(R.id.numberRateTextView).text =
            travelerRating.count.toString()
        inflate.findViewById<PercentageBarView>(R.id.percentBarView).apply {
            setMatchConstraintPercentWidth(getPercent(travelerRating.count))
        }
        return inflate
    }

    /**
     * Float division gives a fraction, e.g. 3 / 10f = 0.3; a zero total gives NaN, not an
     * exception.
     */
    private fun getPercent(count: Int) = count / totalVotes

    /**
     * The when is used as an expression with no else, so it covers every RatingTypeEntity value
     * and a new value must be mapped here to compile.
     */
    private fun getResourceByType(ratingType: RatingTypeEntity): Int {
        return when (ratingType) {
            RatingTypeEntity.AVERAGE -> {
                R.string.weAverage
            }
            RatingTypeEntity.EXCELLENT -> {
                R.string.weExcellent
            }
            RatingTypeEntity.VERYGOOD -> {
                R.string.weVeryGood
            }
            RatingTypeEntity.POOR -> {
                R.string.wePoor
            }
            RatingTypeEntity.TERRIBLE -> {
                R.string.weTerrible
            }
        }
    }

}
