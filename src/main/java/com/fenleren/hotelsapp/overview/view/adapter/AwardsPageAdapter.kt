/*
 * Supplies ViewPager pages for a list of awards. Each page is inflated from the award item layout,
 * filled with the award's image, name and description, added to the container and returned as the
 * page key. Because that key is the view itself, isViewFromObject compares by equality and
 * destroyItem removes that same view.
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
import com.fenleren.hotelsapp.domain.Award

class AwardsPageAdapter(private val awards: List<Award>) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int = awards.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val layout = container.inflate(R.layout.item_award)

        val award = awards[position]
        // The image is loaded only when both the image and its URL are non-null, so an award
        // without one leaves the image view as the layout inflated it.
        if (award.image != null && award.image!!.url != null) {
            layout.findViewById<ImageView>(R.id.awardImageView)
                .loadMedia(completeImageUrl(award.image!!.url))
        }
        layout.findViewById<TextView>(R.id.awardTitleTexView).text = award.name
        layout.findViewById<TextView>(R.id.awardDescriptionTextView).text = award.description

        container.addView(layout)

        return layout
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
    }
}
