/*
 * Holds the hotel details a screen shows, either given directly or derived from a Hotel and its
 * images.
 */
package com.fenleren.hotelsapp.roomdisplay.root.presentation.viewmodel

import com.fenleren.hotelsapp.common.view.viewmodel.ImageViewModel
import com.fenleren.hotelsapp.domain.BrandExtension
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.Image

data class HotelViewModel(
    val name: String,
    val address: String?,
    val brandExtension: BrandExtension? = null,
    val phone: String?,
    val email: String?,
    val brand: String,
    val images: List<ImageViewModel> = emptyList()
) {
    /**
     * A null address becomes an empty string, the brand keeps only its name, and images become
     * ImageViewModels sorted by image type.
     */
    constructor(hotel: Hotel, images: List<Image>):this(hotel.name,
        hotel.address?.toString()?:"",
        hotel.brandExtension,
        hotel.phone,
        hotel.email,
        hotel.brand.name,
        images.map { ImageViewModel(image = it.image, description = it.description) }.sortedBy { it.image.type }
    )
}
