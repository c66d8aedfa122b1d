/*
 * Supplies ViewPager pages for a list of external images, creating one ExternalMediaView per page
 * when the pager asks for it and removing it again in destroyItem. The page view itself is
 * returned as the page key, which is why isViewFromObject just compares the view with that object.
 * Each page forwards play taps to the callback given at construction.
 */
package com.fenleren.hotelsapp.common.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.fenleren.hotelsapp.common.view.components.ExternalMediaView
import com.fenleren.hotelsapp.domain.ExternalImage

class GalleryPageAdapter(
    val context: Context,
    private val images: List<ExternalImage>,
    private val onPlayClicked: (ExternalImage) -> Unit = {}
) : PagerAdapter() {

  override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

  // Always at least one page; it stays without an image when the list is empty.
  override fun getCount(): Int = images.size.coerceAtLeast(1)

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    return ExternalMediaView(context).also {
      (container as ViewPager).addView(it, 0)
      // With an empty list the single page counted by getCount is still added but nothing is
      // rendered, so image[0] is never read.
      images.takeIf { it.isNotEmpty() }?.let { image ->
          it.render(image[position])
      }
      it.setOnPlayClickedListener(onPlayClicked)
    }
  }

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    (container as ViewPager).removeView(obj as View)
  }
}
