/*
 * Shows one hotel's image gallery grouped by category, driven by a presenter that Koin builds with
 * this activity and the hotel code from the intent. onCreate inflates the layout, stores the
 * screen height, wires the dismiss button and then calls viewReady. The presenter answers through
 * displayHotelName, displayCategoryImages and finishLoading. After loading, a scroll listener
 * keeps the furthest percentage of content viewed, and that value goes to the presenter in
 * onDestroy.
 */
package com.fenleren.hotelsapp.gallery.view

import android.os.Bundle

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.utils.getPercentScrollViewed
import com.fenleren.hotelsapp.common.view.components.GalleryCategoryView
import com.fenleren.hotelsapp.gallery.presenter.GalleryDetailPresenter
import com.fenleren.hotelsapp.gallery.presenter.GalleryDetailView
import com.fenleren.hotelsapp.gallery.presenter.viewmodel.CategoryImagesViewModel

import kotlinx.android.synthetic.main.activity_gallery.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GalleryDetailActivity : BaseActivity(), GalleryDetailView {

    /**
     * Created lazily on first access, which is the viewReady call in onCreate. The hotel code is
     * null if the intent lacks the extra.
     */
    val presenter: GalleryDetailPresenter by viewModel {
        parametersOf(this, this, intent.getStringExtra("extra_hotel_code"))
    }

    private var screenHeight: Int = 0
    /**
     * Running maximum, starting at 0. It stays 0 if finishLoading is never called.
     */
    private var percentScrollViewed: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery)
        screenHeight = resources.displayMetrics.heightPixels
        initViews()
        presenter.viewReady()
    }

    private fun initViews() {
        dismissImageView.setOnClickListenerCustom {
            presenter.onDismissClicked()
        }
    }

    /**
     * Adds one GalleryCategoryView per category in list order. A repeat call appends more views
     * without removing earlier ones.
     */
    override fun displayCategoryImages(categoryImagesViewModel: List<CategoryImagesViewModel>) {
        categoryImagesViewModel.forEach { category ->
            GalleryCategoryView(this).apply {
                render(category) { imageId ->
                    presenter.onImageClicked(imageId)
                }
                containerGalleryLinearLayout.addView(this)
            }
        }
    }
    override fun displayHotelName(hotelName: String) {
        titleTextview.text = hotelName
    }

    override fun finishLoading() {
        hideLoadingDialog()
        // Registered only after loading, so scrolling before that is not counted. Each call adds
        // another listener.
        rootLayout.viewTreeObserver.addOnScrollChangedListener {
            val scrollY = wrapperScrollView.scrollY
            val percent = getPercentScrollViewed(scrollY, rootLayout, wrapperScrollView, screenHeight)
            // Keeps the peak value. Scrolling to 60 and then back to 20 still leaves 60.
            if (percent > percentScrollViewed) {
                percentScrollViewed = percent
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        presenter.onViewNotVisible(percentScrollViewed)
    }
}
