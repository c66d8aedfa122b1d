/*
 * Builds one serializable hotel-and-brand value from either a stored entity or a Zimba offers
 * response, so both sources share the same domain shape.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.HotelWithBrandEntity
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse
import java.io.Serializable

data class HotelWithBrand(
        val name: String,
        val code: String,
        val brand: BrandType,
        val overviewPath: String,
        val franchise: Boolean
        ) : Serializable {

    /**
     * Maps a stored entity field by field; a null entity brand falls back to BrandType.DEFAULT.
     */
    constructor(hotelWithBrand: HotelWithBrandEntity) : this(
            name = hotelWithBrand.name,
            code = hotelWithBrand.code,
            brand = hotelWithBrand.brand ?: BrandType.DEFAULT,
            overviewPath = hotelWithBrand.overviewPath,
            franchise = hotelWithBrand.franchise
            )

    /**
     * Maps an offers-response hotel, turning its raw brand value into a BrandType through
     * BrandType.get.
     */
    constructor(zimbaHotel: OffersZimbaResponse.ZimbaHotel) : this(
            name = zimbaHotel.name,
            code = zimbaHotel.code,
            brand = BrandType.get(zimbaHotel.brand),
            overviewPath = zimbaHotel.overviewPath,
            franchise = zimbaHotel.franchise
            )
}
