/*
 * Builds one ViewPager page per highlighted benefit. Each page shows the item's icon, or a
 * placeholder drawable when the icon is null, and uses its title as the subtitle text. The pager
 * tracks each page by the inflated view itself: instantiateItem adds that view to the container
 * and returns it, and destroyItem removes it again. Only the last page shows the wrapper button,
 * whose click calls the listener.
 */
package com.fenleren.hotelsapp.firstlauncher.root.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.HighlightedBenefitSlider

class HighlightedBenefitsAdapter(
    private val highlightedBenefits: List<HighlightedBenefitSlider>,
    private val listener: () -> Unit
) : PagerAdapter() {

    /**
     * The page key returned by instantiateItem is the page view itself, so a plain equality check
     * matches them.
     */
    override fun isViewFromObject(
        view: View,
        `object`: Any
    ): Boolean =
        view == `object`

    override fun getCount(): Int =
        highlightedBenefits.size

    override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any {
        // The view goes into the container only after all binding below, and that same view is
        // returned as the page key.
        val viewGroup = container.inflate(R.layout.item_highlighted_benefits, false)
        viewGroup.findViewById<LinearLayout>(R.id.highlightedWrapperButton)
            .setOnClickListenerCustom {
                listener()
            }
        val viewPagerItem = highlightedBenefits[position]
        viewPagerItem.icon?.let {
            viewGroup.findViewById<ImageView>(R.id.highlightedBenefitsImage).setImageResource(
                viewGroup.context.findIconResourceId(it)
            )
        } ?: run {
            viewGroup.findViewById<ImageView>(R.id.highlightedBenefitsImage)
                .setImageResource(R.drawable.placeholder_offers_mask)
        }
        viewGroup.findViewById<TextView>(R.id.highlightedBenefitsSubtitle).text =
            viewPagerItem.title
        // With three benefits, positions 0 and 1 hide the button and position 2 shows it; with a
        // single benefit, its only page shows it.
        viewGroup.findViewById<LinearLayout>(R.id.highlightedWrapperButton)
            .isVisible = shouldDisplayButton(position)
        container.addView(viewGroup)
        return viewGroup
    }

    // The button is only shown on the last page
    private fun shouldDisplayButton(position: Int): Boolean =
        position == highlightedBenefits.size - 1

    /**
     * Removes the view that instantiateItem returned; the cast assumes the container is a
     * ViewPager.
     */
    override fun destroyItem(
        container: ViewGroup,
        position: Int,
        `object`: Any
    ) {
        (container as ViewPager).removeView(`object` as View)
    }
}
