/*
 * Supplies a RecyclerView with a fixed list of images. Each item is shown in an ExternalMediaView
 * that fills the parent's width and takes its height from a dimension resource. Tapping an item
 * passes that image's id to the callback given to the constructor.
 */
package com.fenleren.hotelsapp.gallery.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getDimension
import com.fenleren.hotelsapp.common.view.components.ExternalMediaView
import com.fenleren.hotelsapp.domain.ExternalImage
import com.fenleren.hotelsapp.domain.Image

class GalleryCategoryAdapter(
    private val images: List<Image>,
    private val onImageClicked: (String) -> Unit
) : RecyclerView.Adapter<GalleryCategoryAdapter.GalleryHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryHolder {
        return GalleryHolder(
            ExternalMediaView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    parent.context.getDimension(R.dimen.item_gallery_height)
                )
            }
        )
    }

    override fun getItemCount(): Int {
        return images.count()
    }

    override fun onBindViewHolder(holder: GalleryHolder, position: Int) {
        holder.render(images[position].image) {
            // Reads images[position] only when tapped, using the position captured at bind time.
            onImageClicked(images[position].id)
        }
    }

    inner class GalleryHolder(private val view: ExternalMediaView) :
        RecyclerView.ViewHolder(view) {

        /**
         * Sets a new click listener on each bind. A recycled holder therefore fires only for the
         * item it last rendered.
         */
        fun render(image: ExternalImage, onImageClicked: () -> Unit) {
            view.render(image)
            view.setOnClickListener {
                onImageClicked()
            }
        }
    }
}
