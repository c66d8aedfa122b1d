/*
 * Builds a city with its hotels, either from a stored entity or from a Zimba offers response. The
 * entity path maps the optional image and every hotel directly. The two response paths leave the
 * image null and pick hotels from a shared collection through getHotelsForCity, matching on the
 * country's code or the state's code.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.CityWithHotelsEntity
import com.fenleren.hotelsapp.offers.root.data.OffersZimbaResponse
import java.io.Serializable

data class CityWithHotels(
    val code: String,
    val name: String,
    val image: ExternalMedia?,
    val hotels: List<HotelWithBrand>
) : Serializable {
    constructor(hotelEntity: CityWithHotelsEntity) : this(
        code = hotelEntity.code,
        name = hotelEntity.name,
        image = hotelEntity.image?.let { ExternalMedia(it) },
        hotels = hotelEntity.hotels.map { hotel -> HotelWithBrand(hotel) }
    )

    constructor(
        city: OffersZimbaResponse.ZimbaCity,
        hotels: Collection<OffersZimbaResponse.ZimbaHotel>,
        country: OffersZimbaResponse.ZimbaCountry
    ) : this(
        code = city.code,
        name = city.name,
        image = null,
        hotels = hotels.getHotelsForCity(country.code, city.code)
    )

    constructor(
        city: OffersZimbaResponse.ZimbaCity,
        hotels: Collection<OffersZimbaResponse.ZimbaHotel>,
        state: OffersZimbaResponse.ZimbaState
    ) : this(
        code = city.code,
        name = city.name,
        image = null,
        hotels = hotels.getHotelsForCity(state.code, city.code)
    )

    companion object {
        // Matches on the last two characters of the hotel's country or state code
        fun Collection<OffersZimbaResponse.ZimbaHotel>.getHotelsForCity(
            countryOrStateCode: String,
            cityCode: String
        ): List<HotelWithBrand> = filter { it.countryOrStateCode.takeLast(2) == countryOrStateCode && it.cityCode == cityCode }
            .map { hotel -> HotelWithBrand(hotel) }
    }
}
