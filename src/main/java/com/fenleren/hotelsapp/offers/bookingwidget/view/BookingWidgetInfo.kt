/*
 * Serializable bundle of what the booking widget needs about an offer. It holds identifiers, type,
 * promo code and check-in date, plus the region, country, state and city hierarchy. It also holds
 * an optional hotel and reservation window and the stay rules. The secondary constructor builds it
 * from a FullOffer plus SingleOfferData, and the helpers look up the hierarchy by code.
 */
package com.fenleren.hotelsapp.offers.bookingwidget.view

import com.fenleren.hotelsapp.domain.CityWithHotels
import com.fenleren.hotelsapp.domain.CountryWithStatesOrCities
import com.fenleren.hotelsapp.domain.FullOffer
import com.fenleren.hotelsapp.domain.OfferType
import com.fenleren.hotelsapp.domain.RegionWithCountries
import com.fenleren.hotelsapp.domain.StateWithCities
import com.fenleren.hotelsapp.offers.singleofferdetail.presenter.SingleOfferData
import org.threeten.bp.LocalDate
import java.io.Serializable
import java.util.Locale

class BookingWidgetInfo(
    val cmsId: Int,
    val type: OfferType,
    val searchType: String,
    val promotionalCode: String?,
    var checkInDate: LocalDate,
    val cities: List<CityWithHotels>,
    val states: List<StateWithCities>,
    val countries: List<CountryWithStatesOrCities>,
    val regions: List<RegionWithCountries>,
    val hotelCode: String? = null,
    val hotelName: String? = null,
    val reservationStart: LocalDate? = null,
    val reservationEnd: LocalDate? = null,
    val calendarOtherRates: Boolean,
    val minimunNights: Int
) : Serializable {

    /**
     * States are flattened from every country's states, and check-in starts at the offer's
     * reservation start date. Minimum nights is raised to at least one: 0 becomes 1, while 3 stays
     * 3.
     */
    constructor(offer: FullOffer, extraData: SingleOfferData) : this(
        offer.cmsId,
        offer.type,
        offer.searchType,
        offer.promotionalCode,
        offer.reservationStartDate,
        offer.featuredCities,
        offer.countries.map { it.states }.flatten(),
        offer.countries,
        offer.regions,
        extraData.hotelCode,
        extraData.hotelName,
        extraData.reservationStart,
        extraData.reservationEnd,
        offer.calendarOtherRates,
        offer.minimumNights.coerceAtLeast(1)
    )

    /**
     * True when the country's city with this code has more than one hotel: two hotels give true,
     * one gives false. The city must exist in that country, or the !! throws.
     */
    fun isMultiCityHotelSearch(country: CountryWithStatesOrCities, city: String): Boolean {
        return country.cities.find { city == it.code }?.hotels!!.size > 1
    }

    /**
     * Returns the first region listing that country code, or null when none does.
     * findCountryByCity works the same way for cities.
     */
    fun findRegionByCountry(countryCode: String) =
        regions.find { region ->
            region.countries.any { country -> country.code == countryCode }
        }

    fun findCountryByCity(cityCode: String) =
        countries.find { country ->
            country.cities.any { city -> city.code == cityCode }
        }

    // The state code is the upper-cased last five characters of the city code.
    fun findStateByCity(cityCode: String) =
        states.find { state -> state.code == cityCode.takeLast(5).toUpperCase(Locale.ROOT) }

    /**
     * Null when the country has no city with that code.
     */
    fun getCityByCode(country: CountryWithStatesOrCities, cityCode: String): CityWithHotels? {
        return country.cities.find { it.code == cityCode }
    }
}
