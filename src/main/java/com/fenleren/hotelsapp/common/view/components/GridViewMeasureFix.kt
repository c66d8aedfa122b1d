/*
 * Keeps a GridView from being clipped when its height is wrap_content. onMeasure swaps in a very
 * large AT_MOST height spec, while every other height mode passes through unchanged. All three
 * constructors chain to the three-argument one.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.GridView

// measures a wrap_content height with a large AT_MOST spec so all rows get laid out
class GridViewMeasureFix : GridView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        return super.onMeasure(widthMeasureSpec,
                if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT){
                    // A MeasureSpec keeps its mode in the top two bits, so the size must fit in
                    // the lower bits; shifting MAX_VALUE right keeps it in range.
                    View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 7, View.MeasureSpec.AT_MOST)
                } else {
                    heightMeasureSpec
                })
    }
}
