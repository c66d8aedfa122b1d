/*
 * Holds one hotel's details, combining nested address, brand extension, status, image, gallery and
 * notification entities with the domain's Theatre and BrandType values.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.BrandType
import com.fenleren.hotelsapp.domain.Theatre

/**
 * As a data class, equality and copy cover all twenty fields. Only name, code, theatre,
 * coordinates and overviewPath are required; every other field may be null, including both lists.
 */
data class HotelEntity(
    val name: String,
    val nameCrs: String?,
    val code: String,
    val address: AddressEntity?,
    val brandExtension: BrandExtensionEntity?,
    val phone: String?,
    val email: String?,
    val theatre: Theatre,
    val brand: BrandType?,
    val checkInTime: String?,
    val checkOutTime: String?,
    val notificationMessages: List<NotificationMessengerEntity>?,

    val coordinates: CoordinateEntity,
    val overviewPath: String,
    val image: ExternalImageEntity?,
    val hotelStatus: HotelStatusEntity?,
    val upcomingDate: String?,
    val tierDiscount: Boolean?,
    val globalSeo: Boolean?,
    val galleries: List<GalleryEntity>?,
)
