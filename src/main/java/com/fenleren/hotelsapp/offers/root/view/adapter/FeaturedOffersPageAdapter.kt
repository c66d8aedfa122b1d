/*
 * Turns a fixed list of featured offers into ViewPager pages. Each page is inflated when the pager
 * asks for it, filled with the offer's image, title and subtitle, added to the container and
 * returned as its own key object. isViewFromObject and destroyItem rely on that key being the page
 * view. Clicks on the book button or the image pass the page's offer to the callback.
 */
package com.fenleren.hotelsapp.offers.root.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.FeaturedOffer

class FeaturedOffersPageAdapter(
    private val featuredOffers: List<FeaturedOffer>,
    private val listenerOffer: (FeaturedOffer) -> Unit
) : PagerAdapter() {
    /**
     * instantiateItem returns the inflated page itself as the key, so a page matches its key only
     * when both are the same view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int = featuredOffers.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = container.inflate(R.layout.item_featured_offer)
        val offer = featuredOffers[position]

        itemView.findViewById<CustomTextView>(R.id.featured_offer_book_button).setOnClickListener {
            listenerOffer.invoke(offer)
        }
        itemView.findViewById<ImageView>(R.id.featured_offer_image).setOnClickListener {
            listenerOffer.invoke(offer)
        }

        // Offers with no main image show a local placeholder instead of loading media.
        if (offer.mainImage != null) {
            itemView.findViewById<ImageView>(R.id.featured_offer_image).loadMedia(offer.mainImage)
        } else {
            itemView.findViewById<ImageView>(R.id.featured_offer_image).setImageResource(R.drawable.placeholder_offers_mask)
        }

        itemView.findViewById<TextView>(R.id.featured_offer_title).text = offer.title
        itemView.findViewById<TextView>(R.id.featured_offer_subtitle).text = offer.cardSubtitle

        // The page has to be in the container before it is returned, because the pager shows only
        // children of its container.
        container.addView(itemView)
        return itemView
    }

    /**
     * These casts assume the container is a ViewPager and that obj is the view returned by
     * instantiateItem.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }
}
