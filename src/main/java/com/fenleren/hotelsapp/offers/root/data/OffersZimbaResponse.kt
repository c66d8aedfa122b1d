/*
 * Holds one parsed offers response and narrows its lookup tables to the places a single offer
 * covers. Both builders start from the offer's hotel codes and keep the hotels that match. They
 * then keep cities whose code a kept hotel names, countries whose code ends a kept city's
 * country-or-state code, and the regions and states that point at those countries. The nested
 * offer type separately groups a given hotel collection under the offer's own listed cities. No
 * call mutates state, and each call filters the maps again.
 */
package com.fenleren.hotelsapp.offers.root.data

import com.fenleren.hotelsapp.data.entity.ExternalMediaEntity
import com.fenleren.hotelsapp.domain.CityWithHotels
import com.fenleren.hotelsapp.domain.CountryWithStatesOrCities
import com.fenleren.hotelsapp.domain.ExternalMedia
import com.fenleren.hotelsapp.domain.HotelWithBrand
import com.fenleren.hotelsapp.domain.RegionWithCountries

/**
 * The maps are read only through their values, and every match uses an entry's code fields, never
 * the map key.
 */
data class OffersZimbaResponse(
    val brands: List<String>,
    val categories: List<String>,
    val cities: Map<String, ZimbaCity>,
    val regions: Map<String, ZimbaRegion>,
    val countries: Map<String, ZimbaCountry>,
    val states: Map<String, ZimbaState>,
    val hotels: Map<String, ZimbaHotel>,
    val offers: List<ZimbaOffer>,
    val total: Int
) {
    /**
     * Returns one entry per matched region, but each entry receives the same full country, state,
     * city and hotel lists, not only those under that region. An offer whose hotel codes match
     * nothing returns an empty list.
     */
    fun buildRegions(offerEntity: ZimbaOffer): List<RegionWithCountries> {
        val offersHotels = hotels.values.filter { it.code in offerEntity.hotelCodes }
        // The hotel city-code list is rebuilt for each city tested, and a city is kept if any
        // matched hotel names it.
        val offersCities = cities.values.filter { it.code in offersHotels.map { hotel -> hotel.cityCode } }
        // the country code is the last two characters of the city's country-or-state code
        val offersCountries =
            countries.values.filter { it.code in offersCities.map { city -> city.countryOrStateCode.takeLast(2) } }
        // takeLast(2) turns a code such as ABCD into CD and leaves codes shorter than two
        // characters whole. A region is kept when some kept country names it as its regionCode.
        val offersRegions = regions.values.filter { it.code in offersCountries.map { country -> country.regionCode } }
        // states belonging to the offer's countries
        val offersStates = states.values.filter { it.countryCode in offersCountries.map { country -> country.code } }
        // For example, hotels in two countries under two regions give two entries, and each entry
        // carries both countries.
        return offersRegions.map {
            RegionWithCountries(
                region = it,
                countries = offersCountries,
                states = offersStates,
                cities = offersCities,
                hotels = offersHotels
            )
        }
    }

    /**
     * Uses the same chain as buildRegions without the region step, giving one entry per matched
     * country. Each entry shares the full state, city and hotel lists.
     */
    fun buildCountries(offerEntity: ZimbaOffer): List<CountryWithStatesOrCities> {
        val offersHotels = hotels.values.filter { it.code in offerEntity.hotelCodes }
        val offersCities = cities.values.filter { it.code in offersHotels.map { hotel -> hotel.cityCode } }
        // the country code is the last two characters of the city's country-or-state code
        val offersCountries =
            countries.values.filter { it.code in offersCities.map { city -> city.countryOrStateCode.takeLast(2) } }
        // States match on countryCode alone, so a state is included even when no offer city lies
        // in it.
        val offersStates = states.values.filter { it.countryCode in offersCountries.map { country -> country.code } }
        return offersCountries.map {
            CountryWithStatesOrCities(
                country = it,
                states = offersStates,
                cities = offersCities,
                hotels = offersHotels
            )
        }
    }

    data class ZimbaRegion(
        val code: String,
        val name: String
    )

    data class ZimbaCountry(
        val code: String,
        val name: String,
        val regionCode: String
    )

    data class ZimbaCity(
        val code: String,
        val name: String,
        val countryOrStateCode: String
    )

    /**
     * The outer builders read only hotelCodes, and the optional cities list feeds only
     * buildCitiesWithHotels.
     */
    data class ZimbaOffer(
        val backCode: String?,
        val bookingEndDate: String,
        val bookingStartDate: String,
        val bookingWidget: Boolean?,
        val bookingWidgetRates: Boolean,
        val brands: List<String>?,
        val calendarOtherRates: Boolean,
        val calloutDescription: String?,
        val calloutTitle: String?,
        val cardSubtitle: String?,
        val categories: List<String>,
        val cities: List<Cities>?,
        val cmsId: Int,
        val code: Int,
        val confPageDescription: String?,
        val confPageImg: ExternalMediaEntity?,
        val confPageOfferShortDescription: String?,
        val confPageOfferTitle: String?,
        val confPageTitle: String?,
        val corporateId: String?,
        val detailPageUrl: String?,
        val discount: String?,
        val displayPrice: Boolean,
        val displayPriceText: String?,
        val expired: Boolean?,
        val hotelCodes: List<String>,
        val landingDescription: String?,
        val landingIncludes: List<String>?,
        val landingIncludesTitle: String?,
        val landingMultimedia: List<ExternalMediaEntity>?,
        val landingTitle: String?,
        val logo: ExternalMediaEntity?,
        val mainImage: ExternalMediaEntity,
        val minimumNights: Int?,
        val pacCode: String?,
        val pretitle: String?,
        val priority: Int,
        val `private`: Boolean,
        val reservationEndDate: String,
        val reservationStartDate: String,
        val rewards: Boolean,
        val shortDescription: String?,
        val started: Boolean?,
        val tcm: String,
        val termsConditions: String?,
        val title: String,
        val type: String,
        val unpublishedDate: String,
    ) {
        // Gives each city listed on the offer the hotels from the argument with the same cityCode,
        // wrapped in HotelWithBrand. Cities left with no hotels are dropped, so listed cities A
        // and B with hotels only in A yield one entry. The hotels are not checked against
        // hotelCodes.
        fun buildCitiesWithHotels(hotels: Collection<ZimbaHotel>): List<CityWithHotels> {
            val result = this.cities?.map { cityResponse ->
                val offerHotels = hotels
                    .filter { hotel -> hotel.cityCode == cityResponse.code }
                    .map { HotelWithBrand(it) }
                CityWithHotels(
                    code = cityResponse.code,
                    name = cityResponse.title,
                    image = ExternalMedia(cityResponse.image),
                    hotels = offerHotels
                )
            }?.filter { it.hotels.isNotEmpty() }

            // A null cities list gives an empty list rather than null.
            return result ?: emptyList()
        }

        data class Cities(
            val code: String,
            val image: ExternalMediaEntity,
            val title: String
        )
    }

    /**
     * cityCode links to ZimbaCity.code, and code is what offers list in hotelCodes.
     */
    data class ZimbaHotel(
        val code: String,
        val name: String,
        val brand: String,
        val overviewPath: String,
        val franchise: Boolean,
        val cityCode: String,
        val countryOrStateCode: String
    )

    /**
     * countryCode is matched against ZimbaCountry.code when the builders pick states.
     */
    data class ZimbaState(
        val code: String,
        val name: String,
        val countryCode: String
    )
}
