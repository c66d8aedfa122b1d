/*
 * Shows one rating-summary row: the layout is inflated once at construction, and render then fills
 * the image from the rating and the text from the name.
 */
package com.fenleren.hotelsapp.reviews.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.completeImageTripadvisorIndividualUrl
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.common.extensions.loadMedia

class TravelerRatingSummaryItemCustomView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflateCustomView(R.layout.custom_view_review_traveler_rating_summary_item)
    }

    fun render(name:String,rating:Double){
        findViewById<ImageView>(R.id.travelerRatingSummaryImageView).apply {
            // The rating goes in as its Double string form, so 4.5 becomes "4.5" and 4 becomes
            // "4.0", before completeImageTripadvisorIndividualUrl builds what loadMedia shows.
            loadMedia(completeImageTripadvisorIndividualUrl(rating.toString()))
        }
        findViewById<TextView>(R.id.travelerRatingSummaryTextView).text = name
    }
}
