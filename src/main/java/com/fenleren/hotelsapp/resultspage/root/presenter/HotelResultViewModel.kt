/*
 * Builds the parcelable row model for one hotel on the results page: the hotel, an optional
 * distance in the chosen unit, an optional rating, a mutable payment filter and the rate search
 * type. The secondary constructors work out distance and rating either by matching the hotel code
 * against lookup lists or from the destination itself, and each sets the payment filter to its
 * default. Parceling writes the fields in a fixed order with presence flags for the nullable
 * values, and CREATOR reads them back in that same order.
 */
package com.fenleren.hotelsapp.resultspage.root.presenter

import android.os.Parcel
import android.os.Parcelable

import com.fenleren.hotelsapp.common.interactor.GetHotelWithRatingAndDistanceInteractor
import com.fenleren.hotelsapp.domain.DistanceUnits
import com.fenleren.hotelsapp.domain.HotelDestination
import com.fenleren.hotelsapp.domain.HotelDistance
import com.fenleren.hotelsapp.domain.HotelRating
import com.fenleren.hotelsapp.domain.PaymentTypeFilter
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.HotelDestinationViewModel

data class HotelResultViewModel(
    val hotel: HotelDestinationViewModel,
    val distance: Double?,
    val rating: Double?,
    var paymentMethod: PaymentTypeFilter,
    val searchType: RateSearchType
) : Parcelable {
    /**
     * Finds the distance and rating entries by hotel.code; either one is null when its list is
     * null or has no matching entry.
     */
    constructor(
        hotel: HotelDestinationViewModel,
        distanceUnit: DistanceUnits,
        distance: List<HotelDistance>?,
        ratings: List<HotelRating>?,
        searchType: RateSearchType
    ) : this(
        hotel = hotel,
        distance = createDownTownDistance(hotel.code, distance, distanceUnit),
        rating = createBubbleRating(hotel.code, ratings),
        paymentMethod = PaymentTypeFilter.default,
        searchType = searchType
    )

    constructor(
        it: GetHotelWithRatingAndDistanceInteractor.Response,
        distanceUnits: DistanceUnits,
        searchType: RateSearchType
    ) : this(
        HotelDestinationViewModel(it.hotel),
        distanceUnits,
        it.distance,
        it.rating,
        searchType
    )

    /**
     * Distance comes from the destination's own data in the requested unit; rating stays null
     * because no ratings are supplied here.
     */
    constructor(
        hotelDestination: HotelDestination,
        distanceUnits: DistanceUnits,
        searchType: RateSearchType
    ) : this(
        hotel = HotelDestinationViewModel(hotelDestination),
        distance = hotelDestination.distance.getDistance(distanceUnits),
        searchType = searchType,
        paymentMethod = PaymentTypeFilter.default,
        rating = null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        hotel.writeToParcel(parcel, flags)
        // A 0/1 flag comes before each nullable double, for example distance 2.5 with no rating
        // writes 1, 2.5, 0.
        parcel.writeInt(if (distance == null) 0 else 1)
        distance?.let {
            parcel.writeDouble(it)
        }
        parcel.writeInt(if (rating == null) 0 else 1)
        rating?.let {
            parcel.writeDouble(it)
        }
        // Stored by name and read back with valueOf, so the written name must match a constant
        // when it is read.
        parcel.writeString(paymentMethod.name)
        parcel.writeParcelable(searchType, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelResultViewModel> {
        /**
         * Reads in exactly the order writeToParcel wrote: hotel, distance flag and value, rating
         * flag and value, payment name, search type.
         */
        override fun createFromParcel(parcel: Parcel): HotelResultViewModel {
            return HotelResultViewModel(
                HotelDestinationViewModel.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                PaymentTypeFilter.valueOf(parcel.readString()!!),
                parcel.readParcelable<RateSearchType>(HotelResultViewModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<HotelResultViewModel?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Takes the first entry whose name equals the hotel code and returns its km or miles value; the
 * when covers both units.
 */
fun createDownTownDistance(
    hotelCode: String,
    downtownDistance: List<HotelDistance>?,
    distanceUnit: DistanceUnits
): Double? {
    val distance = downtownDistance?.firstOrNull {
        it.name == hotelCode
    }?.distance
    return when (distanceUnit) {
        DistanceUnits.KM -> distance?.km
        DistanceUnits.MILES -> distance?.miles
    }
}

private fun createBubbleRating(hotelCode: String, ratings: List<HotelRating>?): Double? {
    val rating = ratings?.firstOrNull {
        it.code == hotelCode
    }
    return rating?.bubbleRating
}
