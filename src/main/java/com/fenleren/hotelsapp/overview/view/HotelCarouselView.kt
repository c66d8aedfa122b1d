/*
 * Shows a paged image carousel with a photo counter, an optional brand badge with shadow, and
 * left/right arrows. Looping is simulated by starting the ViewPager2 near Int.MAX_VALUE / 2 and
 * reducing every pager position modulo the image count. Callers run setupWithViewModel or setup
 * first. That stores the count in totalImages, which getCurrentItem later uses to turn the virtual
 * pager position into a real image index. A page-change callback keeps the counter text and its
 * accessibility description in step with the pager. The counter click and arrow handlers are wired
 * only when there are images.
 */
package com.fenleren.hotelsapp.overview.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.common.formatCounterIndicator
import com.fenleren.hotelsapp.common.view.viewmodel.ImageViewModel
import com.fenleren.hotelsapp.domain.ExternalImage
import com.fenleren.hotelsapp.overview.view.adapter.CarouselAdapter
import kotlinx.android.synthetic.main.hotel_carousel_view.view.*

class HotelCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    // This holds the image count from the last setup call and stays zero until then.
    private var totalImages = 0

    init {
        inflateCustomView(R.layout.hotel_carousel_view)
    }

    fun getCurrentItem(): Int {
        // The modulo turns the virtual position into a real index. When totalImages is 0 the
        // division throws, and the catch returns 0.
        return try {
            hotelCarouselPager.currentItem % totalImages
        } catch (e: Throwable) {
            0
        }
    }

    /**
     * Setup the HotelCarouselView.
     *
     * @param images List of images to be displayed in the carousel
     * @param brandImage Brand image to be displayed on the carousel. (Optional)
     * @param showCounter Show the image photo counter / indicator of the carousel.
     * @param openCategoryGallery Open category gallery. When the user clicks the photo counter / indicator
     * @param openFullScreenGallery Open full screen gallery
     */
    fun setupWithViewModel(
        images: List<ImageViewModel>,
        @DrawableRes brandImage: Int? = null,
        showCounter: Boolean = true,
        openCategoryGallery: (() -> Unit)? = null,
        openFullScreenGallery: () -> Unit
    ) {
        setup(images.map { it.image }, brandImage, showCounter, openCategoryGallery, openFullScreenGallery)
    }

    fun setup(
        images: List<ExternalImage>,
        @DrawableRes brandImage: Int? = null,
        showCounter: Boolean = true,
        openCategoryGallery: (() -> Unit)? = null,
        openFullScreenGallery: () -> Unit
    ) {
        totalImages = images.size

        brandImage?.let { hotelCarouselBrandImage.setImageResource(it) }
        hotelCarouselBrandImage.isVisible = brandImage != null
        hotelCarouselShadow.isVisible = brandImage != null
        hotelCarouselCounter.isVisible = showCounter && images.isNotEmpty()
        hotelCarouselPager.isVisible = images.isNotEmpty()
        hotelCarouselPlaceholderdErrorImage.isVisible = images.isEmpty()
        hotelCarouselArrowRight.isVisible = images.size > 1
        hotelCarouselArrowLeft.isVisible = images.size > 1
        // The counter starts on the first image. The formatter gets the 0-based index 0, while the
        // spoken description uses 1-based numbering.
        hotelCarouselCounter.text = formatCounterIndicator(0, images.size)
        hotelCarouselCounter.contentDescription = "%d of %d photos".format(1, images.size)

        if (images.isNotEmpty()) {
            // Start near the middle, aligned to the first image, so the carousel can be scrolled both ways
            val startIndex = Integer.MAX_VALUE / 2 % images.size
            // Swiping is turned off for a single image, matching the hidden arrows.
            hotelCarouselPager.isUserInputEnabled = images.size > 1
            hotelCarouselPager.offscreenPageLimit = 2
            hotelCarouselPager.adapter = CarouselAdapter(images, openFullScreenGallery)
            // Example with 5 images: Int.MAX_VALUE / 2 is 1073741823 and startIndex is 3, so the
            // pager starts at 1073741820. That position mod 5 is 0, the first image.
            hotelCarouselPager.setCurrentItem(Integer.MAX_VALUE / 2 - startIndex, false)

            // A new callback is registered on each setup call, and earlier ones are not removed.
            hotelCarouselPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    hotelCarouselCounter.text = formatCounterIndicator(position % images.size, images.size)
                    hotelCarouselCounter.contentDescription = "%d of %d photos".format(position % images.size + 1, images.size)
                }
            })

            hotelCarouselCounter.setOnClickListener {
                // When no category gallery callback is supplied, the full-screen gallery opens
                // instead.
                val executeOnClick = openCategoryGallery ?: openFullScreenGallery
                executeOnClick()
            }

            if (images.size > 1) {
                hotelCarouselArrowLeft.setOnClickListener {
                    hotelCarouselPager.apply {
                        // This moves one virtual position back. The modulo in onPageSelected maps
                        // it to the previous image, wrapping from the first image to the last.
                        setCurrentItem(currentItem - 1)
                    }
                }
                hotelCarouselArrowRight.setOnClickListener {
                    hotelCarouselPager.apply {
                        setCurrentItem(currentItem + 1)
                    }
                }
            }
        }
    }
}
