/*
 * Feeds an endless carousel of external images to a RecyclerView. Positions run up to
 * Int.MAX_VALUE and are mapped back onto the image list by remainder. Every item is an
 * ExternalMediaView whose click calls the single shared callback.
 */
package com.fenleren.hotelsapp.overview.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.common.view.components.ExternalMediaView
import com.fenleren.hotelsapp.domain.ExternalImage

class CarouselAdapter(
    private val images: List<ExternalImage>,
    private val onClickListener: () -> Unit
) : RecyclerView.Adapter<CarouselAdapter.ViewHolder>() {

    // Effectively endless list; positions wrap around the images
    override fun getItemCount(): Int = Int.MAX_VALUE

    private fun getRelative(position: Int): Int {
        // With three images, position 7 maps to index 1 and position 9 maps back to index 0.
        return position % images.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = ExternalMediaView(parent.context)
        v.setOnClickListener { onClickListener() }
        return ViewHolder(v)
    }

    /**
     * The view type is the image type's ordinal, so a holder is reused only for images of the same
     * type.
     */
    override fun getItemViewType(position: Int) = images[getRelative(position)].type.ordinal

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.view.render(images[getRelative(position)])
    }

    class ViewHolder(val view: ExternalMediaView) : RecyclerView.ViewHolder(view)
}
