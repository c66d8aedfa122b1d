/*
 * Lays out one traveler sub-rating item per entry in a vertical LinearLayout, building each row
 * from the entry's name and rating.
 */
package com.fenleren.hotelsapp.reviews.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.fenleren.hotelsapp.domain.TravelerSubRating

class TravelerRatingSummaryCustomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    init {
        init()
    }

    private fun init() {
        orientation = VERTICAL
    }

    fun render(travelerSubRating: List<TravelerSubRating>) {
        // Adds a row for each entry without removing existing children, so calling render again
        // stacks the new rows under the old ones.
        travelerSubRating.forEach {
            addView(getTravelerRatingSummaryView(it.name, it.rating))
        }
    }

    private fun getTravelerRatingSummaryView(name: String, rating: Double): View {
        return TravelerRatingSummaryItemCustomView(context).also {
            it.render(name, rating)
        }
    }

}
