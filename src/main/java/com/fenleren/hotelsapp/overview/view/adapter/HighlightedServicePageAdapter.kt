/*
 * Builds one ViewPager page per highlighted service. Each page inflates the service item layout,
 * underlines its "view more" label, loads a circular image, fills title, optional subtitle and
 * description, and is added to the container. The view itself is returned as the page key, which
 * isViewFromObject compares against and destroyItem removes again.
 */
package com.fenleren.hotelsapp.overview.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.completeImageUrl
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.extensions.underLine
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.HighlightedService

class HighlightedServicePageAdapter(
    private val highlightedServices: List<HighlightedService>
) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int = highlightedServices.size


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layout = container.inflate(R.layout.item_highlighted_service)

        val service = highlightedServices[position]

        layout.findViewById<CustomTextView>(R.id.highlightedServiceViewMoreTextView).underLine()
        // The image is always requested, drawn as a circle, using the path that completeImageUrl
        // builds from the service's image path.
        layout.findViewById<ImageView>(R.id.highlightedServiceImageView)
            .loadMedia(
                path = completeImageUrl(path = service.imagePath),
                isCircle = true
            )
        layout.findViewById<TextView>(R.id.highlightedServiceTitleTextView).text = service.title
        // Without a subtitle, the subtitle view keeps the text of the inflated layout.
        service.subtitle?.let {
            layout.findViewById<TextView>(R.id.highlightedServiceSubtitleTextView).text = it
        }
        layout.findViewById<TextView>(R.id.highlightedServiceDescriptionTextView).text =
            service.description

        container.addView(layout)
        return layout
    }

    /**
     * The cast requires the container to be a ViewPager and throws for any other ViewGroup.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }

}
