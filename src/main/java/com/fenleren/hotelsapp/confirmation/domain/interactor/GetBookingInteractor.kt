/*
 * Loads everything a booking confirmation needs from four repositories, using the request string
 * as the booking key. The calls run one after another, and the first Left from the booking,
 * country or hotel lookup ends the call with that error, so the repositories after it are not
 * queried.
 */
package com.fenleren.hotelsapp.confirmation.domain.interactor

import com.fenleren.hotelsapp.common.extensions.getOrNull
import com.fenleren.hotelsapp.common.interactor.Interactor
import com.fenleren.hotelsapp.domain.Booking
import com.fenleren.hotelsapp.domain.Country
import com.fenleren.hotelsapp.domain.ExchangeRate
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.exception.DomainException
import com.fenleren.hotelsapp.domain.repository.BookingRepository
import com.fenleren.hotelsapp.domain.repository.CountryRepository
import com.fenleren.hotelsapp.domain.repository.ExchangeRateRepository
import com.fenleren.hotelsapp.domain.repository.HotelRepository
import org.funktionale.either.Either

class GetBookingInteractor(
    private val hotelRepository: HotelRepository,
    private val countryRepository: CountryRepository,
    private val bookingRepository: BookingRepository,
    private val exchangeRatesRepository: ExchangeRateRepository
) : Interactor<String, GetBookingInteractor.Response> {

    /**
     * Result returned on success; exchangeRates is its only optional part.
     */
    data class Response(
        val hotel: Hotel,
        val countries: List<Country>,
        val booking: Booking,
        val exchangeRates: List<ExchangeRate>?
    )

    override suspend fun invoke(request: String): Either<DomainException, Response> {
        /**
         * The booking must be loaded first because the hotel lookup below needs its hotelCode.
         */
        val booking = when (val e = bookingRepository.getBooking(request).right().e) {
            is Either.Left -> return Either.Left(e.l)
            is Either.Right -> e.r
        }
        val countries = when (val e = countryRepository.getCountries().right().e) {
            is Either.Left -> return Either.Left(e.l)
            is Either.Right -> e.r
        }
        val hotel = when (val e = hotelRepository.getHotel(booking.hotelCode).right().e) {
            is Either.Left -> return Either.Left(e.l)
            is Either.Right -> e.r
        }
        val response = Response(
            hotel = hotel,
            countries = countries,
            booking = booking,
            exchangeRates = booking.priceSummary.totalWithTax?.currency?.let {
                exchangeRatesRepository.getExchangeRates(it).getOrNull()
            }
        )
        /**
         * Reached only when the booking, country and hotel lookups all succeeded.
         */
        return Either.Right(response)
    }
}
