/*
 * Holds one category label together with the images listed under it.
 */
package com.fenleren.hotelsapp.gallery.presenter.viewmodel

import com.fenleren.hotelsapp.domain.Image

data class CategoryImagesViewModel (
    val category: String,
    val images: List<Image>
)
