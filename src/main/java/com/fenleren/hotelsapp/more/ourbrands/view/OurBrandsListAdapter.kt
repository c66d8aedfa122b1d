/*
 * Binds each brand to an item row: the hero image is loaded from a completed URL with an error
 * placeholder, the logo drawable is found by the logo's name with a "_white" suffix, the title is
 * shown, and a tap on the card hands the brand to the supplied listener. The list given to the
 * constructor is submitted once, at construction.
 */
package com.fenleren.hotelsapp.more.ourbrands.view

import android.view.View

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.completeImageUrl
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.adapter.RecyclerViewAdapter
import com.fenleren.hotelsapp.domain.BrandDetail
import kotlinx.android.synthetic.main.item_our_brand.view.*

class OurBrandsListAdapter(ourBrands: List<BrandDetail>,
                           private val clickListener: (BrandDetail) -> Unit
) : RecyclerViewAdapter<BrandDetail>(){

    init {
        submitList(ourBrands)
    }

    private val layoutId: Int = R.layout.item_our_brand

    override fun getLayoutId(): Int = layoutId

    override fun bindView(view: View, item: BrandDetail) {


        view.hotelImageView.loadMedia(
            completeImageUrl(url = item.image.displayUrl),
            R.drawable.place_holder_error,
            R.drawable.place_holder_error
        )

        view.brandImageView.setImageResource(
            view.context.findIconResourceId(item.logo.name, suffix = "_white")
        )

        view.hotelNameTextView.text = item.title

        // The listener is replaced on every bind, so a recycled row always reports the item it
        // currently shows.
        view.resultsPageListCardView.setOnClickListenerCustom {
            clickListener(item)
        }
    }
}
