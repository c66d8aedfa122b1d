/*
 * Shows one gallery category as a title above a three-column grid of its images. The layout is
 * inflated once in init. Render then fills the title and sets the grid's layout manager, spacing
 * and adapter from the given view model, passing the click listener through to the adapter.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.common.extensions.toPixel
import com.fenleren.hotelsapp.gallery.presenter.viewmodel.CategoryImagesViewModel
import com.fenleren.hotelsapp.gallery.view.adapter.GalleryCategoryAdapter

class GalleryCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflateCustomView(R.layout.custom_view_gallery_category)
    }

    fun render(categoryImagesViewModel: CategoryImagesViewModel, listenerImageGallery: (String) -> Unit) {
        findViewById<TextView>(R.id.galleryCategoryTitleTextView).text = categoryImagesViewModel.category
        findViewById<RecyclerView>(R.id.galleryCategoryGridLayout).layoutManager =
            GridLayoutManager(context, COLUMNS)
        // The spacing is the padding_xsmall dimension, truncated to Int and passed through
        // toPixel. COLUMNS goes to both the layout manager and the decoration, so the spacing
        // matches the column count.
        findViewById<RecyclerView>(R.id.galleryCategoryGridLayout).addItemDecoration(
            GridSpacingItemDecoration(resources.getDimension(R.dimen.padding_xsmall).toInt().toPixel(), COLUMNS)
        )
        findViewById<RecyclerView>(R.id.galleryCategoryGridLayout).adapter = GalleryCategoryAdapter(categoryImagesViewModel.images, listenerImageGallery)
    }
}

private const val COLUMNS = 3
