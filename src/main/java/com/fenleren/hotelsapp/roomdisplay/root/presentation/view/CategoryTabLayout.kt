/*
 * Builds a row of category tabs from a list of tab view models and keeps at most one tab marked
 * selected. displayCategories rebuilds the tabs and stores them in views. Each tab's click
 * forwards its category to the registered listener and then updates the selection. selectTab
 * drives that same click path from code.
 */
package com.fenleren.hotelsapp.roomdisplay.root.presentation.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.toPixel
import com.fenleren.hotelsapp.data.entity.CategoryEntity
import com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel.CategoryTabViewModel

class CategoryTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Read at click time, so a listener set after displayCategories still takes effect; while
     * null, clicks only change the selection.
     */
    private var onClickCategory: ((CategoryEntity) -> Unit)? = null
    /**
     * Kept in the same order as the view models, so a tab's index here matches the index that
     * changeTab and selectTab receive.
     */
    private var views: List<View> = emptyList()

    fun setOnClickCategoryListener(listener: (CategoryEntity) -> Unit) {
        onClickCategory = listener
    }

    fun displayCategories(categoryTabViewModels: List<CategoryTabViewModel>) {
        // Clears old tabs so a repeated call replaces them instead of appending; any previous
        // selection is lost.
        removeAllViews()

        views = categoryTabViewModels.mapIndexed { index, category ->
            createTabCustomView(index, category) { onClickCategory?.invoke(category.category) }
        }

        views.forEach(::addView)
    }

    @SuppressLint("InflateParams")
    private fun createTabCustomView(
        index: Int,
        category: CategoryTabViewModel,
        listener: () -> Unit
    ): View {
        // Inflated without a parent, so the XML root's layout params are dropped and must be set
        // below.
        val view =
            LayoutInflater.from(context).inflate(R.layout.custom_tab, null)

        // Width 0 with weight 1 splits the space evenly, so three tabs each get about a third,
        // minus margins.
        view.layoutParams = LayoutParams(
            0,
            LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = 3.toPixel() // todo: hardcoded value
            marginEnd = 3.toPixel()
            weight = 1F
            gravity = Gravity.BOTTOM
        }

        view.findViewById<TextView>(R.id.categoryTextView).text = getFormatted(category.category)
        // A blank formatted price shows "-" instead of an empty label.
        view.findViewById<TextView>(R.id.categoryAmountFromTextView).text =
            category.priceFrom.format(view.context).ifBlank { "-" }

        // The listener runs before the selection changes.
        view.setOnClickListener {
            listener.invoke()
            changeTab(index)
        }
        return view
    }

    /**
     * Deselects every tab first; an out-of-range index leaves none selected.
     */
    private fun changeTab(index: Int) {
        views.forEach { it.isSelected = false }
        views.getOrNull(index)?.isSelected = true
    }

    /**
     * callOnClick runs the tap handler, so the category listener fires too; an out-of-range index
     * does nothing.
     */
    fun selectTab(index: Int) {
        views.getOrNull(index)?.callOnClick()
    }

    /**
     * This when has no else branch, so a new CategoryEntity value needs a label here before the
     * code compiles.
     */
    private fun getFormatted(category: CategoryEntity): String = when (category) {
        CategoryEntity.STANDARD -> context.labelManager.getLabel(R.string.appRdStandard)
        CategoryEntity.LOYALTY -> context.labelManager.getLabel(R.string.appRdRewards)
        CategoryEntity.PACKAGE -> context.labelManager.getLabel(R.string.appRdPackages)
    }
}
