package com.fenleren.hotelsapp.data.repository

import com.fenleren.hotelsapp.data.entity.ExternalMediaEntity
import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.domain.Distance
import com.fenleren.hotelsapp.resultspage.data.Address
import com.fenleren.hotelsapp.resultspage.data.CenterDetails
import com.fenleren.hotelsapp.resultspage.data.LiteHotel
import com.fenleren.hotelsapp.resultspage.data.LiteHotelsResponse

private val fakeCoordinate: Coordinate = Coordinate(2.15899, 41.38879)

private val fakeAddress: Address = Address(
    city = "Fake",
    country = "USA",
    countryCode = "US"
)

private val fakeDistance : Distance = Distance(
    km = 10.0,
    miles = 15.0
)

private val fakeEntity: ExternalMediaEntity = ExternalMediaEntity(
    url = "https://media.hotels.example/image/sample-hotel/exteriorview/sample-image_3xl.jpg"
)

private val fakeHotel: LiteHotel = LiteHotel(
    code = "example",
    name = "ONE",
    address = fakeAddress,
    coordinates = fakeCoordinate,
    distance = fakeDistance,
    shortDescription = "A fake hotel",
    image = fakeEntity,
    overviewPath = "https://www.hotels.example/en-us/hotels/sample-hotel"
)

/**
 * found is true to match the single hotel in the list, so the fake path shows populated
 * results.
 */
internal val fakeResponse: LiteHotelsResponse = LiteHotelsResponse(
    hotels = listOf(fakeHotel),
    centerDetails = CenterDetails("Nowhere"),
    centerCoordinates = Coordinate(0.0, 0.0),
    found = true
)

/**
 * centerDetails stays null and found is false so callers can tell this empty answer apart from a
 * search that found hotels.
 */
internal val emptyResponse: LiteHotelsResponse = LiteHotelsResponse(
    hotels = emptyList(),
    centerDetails = null,
    centerCoordinates = Coordinate(0.0, 0.0),
    found = false
)
