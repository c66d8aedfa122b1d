package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid whose column count follows its measured width: as many columns of android:columnWidth as
 * fit, at least one. Without a column width it stays a single column.
 */
class AutofitRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val gridLayoutManager = GridLayoutManager(context, 1)
    private var columnWidth = -1

    init {
        // Index 0 of the typed array is android:columnWidth, the only attribute requested. It
        // reads -1 when the attribute is absent.
        val typedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.columnWidth))
        columnWidth = typedArray.getDimensionPixelSize(0, -1)
        typedArray.recycle()
        layoutManager = gridLayoutManager
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        if (columnWidth > 0) {
            // Uses the measured width after super. For example, 1080 px with 300 px columns gives
            // 3. A width under one column gives 0, which is raised to 1.
            gridLayoutManager.spanCount = maxOf(1, measuredWidth / columnWidth)
        }
    }
}
