/*
 * Shows a full-screen, swipeable pager of gallery images that opens at a chosen image, with a
 * position counter, a description and previous/next arrows. newInstance stores the image list and
 * the starting id in the arguments, and the lazy properties read them on first use. After
 * inflation, initViews wires the dismiss and arrow buttons. displayGalleryZoom then builds the
 * pager, jumps to the starting page and keeps the counter, description and arrows in step with
 * each page change. Tapping a video page sends it to the router's video player.
 */
package com.fenleren.hotelsapp.common.view.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.Router
import com.fenleren.hotelsapp.common.extensions.getRouter
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.adapter.GalleryPageAdapter
import com.fenleren.hotelsapp.common.view.viewmodel.ImageViewModel
import com.fenleren.hotelsapp.domain.ExternalType
import kotlinx.android.synthetic.main.fragment_gallery_zoom.*

class GalleryZoomDialog : DialogFragment() {

    private val router : Router by lazy { getRouter() }

    private val images: List<ImageViewModel> by lazy {
        arguments?.getParcelableArrayList<ImageViewModel>(EXTRA_IMAGES_ID).orEmpty()
    }

    private val defaultImageId: String by lazy {
        arguments?.getString(EXTRA_IMAGE_ID).orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built; onStart then stretches the
        // window to MATCH_PARENT.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(MATCH_PARENT, MATCH_PARENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gallery_zoom, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        displayGalleryZoom()
    }

    private fun initViews() {
        dismissImageView.setOnClickListenerCustom {
            dismiss()
        }
        arrowPrevImageView.setOnClickListenerCustom {
            moveToPrevImage()
        }
        arrowNextImageView.setOnClickListenerCustom {
            moveToNextImage()
        }
    }

    private fun displayGalleryZoom() {
        context?.let { ctx ->
            val position = findImagePosition(defaultImageId, images)
            val list = images.map { it.image }
            // Pages report clicks with their ExternalImage, and only VIDEO items navigate.
            val adapter = GalleryPageAdapter(ctx, list) {
                if (it.type == ExternalType.VIDEO) {
                    router.navigateToVideoPlayer(it)
                }
            }
            viewPager.adapter = adapter
            showInfoGallery(position, adapter.count, images[position].description)
            // The jump happens before the listener is attached, so the starting page's info comes
            // only from the showInfoGallery call above.
            viewPager.setCurrentItem(findImagePosition(defaultImageId, images), false)
            viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    showInfoGallery(position, adapter.count, images[position].description)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }

    private fun showInfoGallery(position: Int, lastPosition: Int, descriptions: String?){
        // The position is zero-based against the item count. With 5 images at position 0, the
        // counter reads 1/5, the spoken text says 1 of 5 photos and the previous arrow is hidden.
        // At position 4, the next arrow is hidden.
        galleryCounterTextView.text = formatCounterDetail(position, lastPosition)
        val contentDescription = String.format("%d of %d photos", position + 1, lastPosition)
        galleryCounterTextView.contentDescription = contentDescription
        galleryDescriptionTextView.text = descriptions.orEmpty()
        arrowPrevImageView.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        arrowNextImageView.visibility = if (position == (lastPosition - 1)) View.INVISIBLE else View.VISIBLE
    }

    private fun formatCounterDetail(position: Int, total: Int): String {
        return "${position + 1}/$total"
    }

    // The resulting page change refreshes the counter and arrows through onPageSelected.
    private fun moveToNextImage() {
        viewPager.setCurrentItem(viewPager.currentItem + 1, true)
    }

    private fun moveToPrevImage() {
        viewPager.setCurrentItem(viewPager.currentItem - 1, true)
    }

    // Finds the first item with the id and returns its index, or -1 when none matches.
    private fun findImagePosition(imageId: String, list : List<ImageViewModel>): Int {
        return list.indexOf(list.firstOrNull { it.id == imageId })
    }

    companion object {
        const val TAG = "GalleryZoomDialog"

        /**
         * The images are copied into an ArrayList so the Bundle holds them as a parcelable list,
         * which the images property reads back under the same key.
         */
        fun newInstance(images: List<ImageViewModel>, defaultImageId: String) =
            GalleryZoomDialog().apply {
                arguments = bundleOf(
                    EXTRA_IMAGES_ID to ArrayList(images),
                    EXTRA_IMAGE_ID to defaultImageId,
                )
            }
    }
}

private const val EXTRA_IMAGES_ID = "extra_images_id"

private const val EXTRA_IMAGE_ID = "extra_image_id"
