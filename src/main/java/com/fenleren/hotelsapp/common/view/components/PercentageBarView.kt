/*
 * Draws a bar whose inner percentView fills a fraction of the layout's width. The fraction comes
 * from a styled attribute at inflation, or later from setMatchConstraintPercentWidth.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import kotlinx.android.synthetic.main.percentage_bar_view.view.*

class PercentageBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    // Width 0 means match-constraint, so matchConstraintPercentWidth decides the size; one
    // instance is reused for every non-full update.
    private val percentLayoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT)

    init {
        inflateCustomView(R.layout.percentage_bar_view)
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.PercentageBarView, 0, 0
        )

        // Without the attribute the bar starts at half width.
        setMatchConstraintPercentWidth(
            typedArray.getDimension(1, 0.5f)
        )
    }

    fun setMatchConstraintPercentWidth(percent: Float) {
        // Exactly 1 switches to plain MATCH_PARENT; for example, 0.3 keeps zero width and fills
        // 30% of the constrained space.
        if (percent != 1f) {
            percentLayoutParams.matchConstraintPercentWidth = percent
            percentView.layoutParams = percentLayoutParams
        } else {
            percentView.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }
    }
}
