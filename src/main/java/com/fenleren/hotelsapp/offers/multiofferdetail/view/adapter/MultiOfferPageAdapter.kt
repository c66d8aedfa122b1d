/*
 * Builds one ImageView per media item for a ViewPager and uses the view itself as the page key.
 */
package com.fenleren.hotelsapp.offers.multiofferdetail.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.domain.ExternalMedia

/**
 * Header image carousel of the offer detail screens: one page per media item.
 */
class MultiOfferPageAdapter(private val media: List<ExternalMedia>) : PagerAdapter() {

    /**
     * instantiateItem returns the page view, so a page matches its key only by being that same
     * view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int = media.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = container.inflate(R.layout.item_multi_offer_carrousel) as ImageView
        image.loadMedia(media[position])
        // The page must be added to the container before it is returned, since the adapter, not
        // the pager, adds page views.
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }
}
