/*
 * Lists the analytics data-layer categories as fixed enum constants with no behavior of their own.
 */
package com.fenleren.hotelsapp.common.analytics

enum class DataLayer {
    HOTEL, BOOKING, SEARCH, GLOBAL, SCREEN, SCREEN_PERCENT, SCREEN_BRAND, USER_SIGNUP_REWARDS, SEARCH_AUTOCOMPLETE,
    RESERVATION_CANCELLATION, BOOKING_UPGRADE, USER_INFORMATION, OFFER_FILTER, OFFER, FORM, ESERVICING_MODIFY, ERROR
}
