/*
 * Records which code applied to a booking, filling one field per rate search type and leaving the
 * others empty.
 */
package com.fenleren.hotelsapp.common.analytics.booking

import com.fenleren.hotelsapp.common.analytics.EventData
import com.fenleren.hotelsapp.domain.RateSearchType

class BookingRateTypeEventData(
    rateSearchType: RateSearchType,
    ecertName: String? = null,
) : EventData {

    /**
     * takeIf passes the type on only when it is the named subtype; otherwise getPromoCode gets
     * null and returns an empty string.
     */
    val booking_corporate_id: String = getPromoCode(
        rateSearchType.takeIf { it is RateSearchType.CorporateAccount }
    )
    val booking_travel_agency_id: String = getPromoCode(
        rateSearchType.takeIf { it is RateSearchType.TravelAgency }
    )
    val booking_promo_code: String = getPromoCode(
        rateSearchType.takeIf { it is RateSearchType.Pac }
    )
    val booking_ecert_code: String = getPromoCode(
        rateSearchType.takeIf { it is RateSearchType.Ecert }
    )

    /**
     * Reads booking_ecert_code, so it must be declared after it; code X with name Spring gives
     * "X|Spring".
     */
    val booking_ecert_code_offer_name: String = when {
        booking_ecert_code.isNotEmpty() -> booking_ecert_code + "|" + ecertName
        else -> booking_ecert_code
    }

    private fun <T : RateSearchType> getPromoCode(rateSearchType: T?): String {
        return rateSearchType?.castedPromoCode ?: ""
    }

}
