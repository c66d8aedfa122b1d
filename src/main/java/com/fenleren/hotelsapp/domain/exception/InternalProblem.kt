/*
 * Lists problems that have no @SerializedName mapping and no label of their own, so
 * InternalException supplies the label separately. getName returns the constant name, which
 * DomainException uses as the exception message. UNKNOWN_ERROR is the default problem for both
 * DomainException and InternalException.
 */
package com.fenleren.hotelsapp.domain.exception

enum class InternalProblem : Problem {
    USER_PREFERENCES_NOT_FOUND,
    RATES_NOT_FOUND,
    UNKNOWN_ERROR,
    MAPPING_ERROR,
    SETTINGS_NOT_FOUND,
    NO_EXCHANGE_RATE_AVAILABLE,
    LANGUAGE_NOT_FOUND,
    NO_CONNECTION,
    RATE_SEARCH_TYPE_NOT_FOUND,
    PASSBOOK_ERROR,
    FNBO_DISABLED,
    AIRLINE_NOT_FOUND,
    HOTEL_DESTINATION_NOT_FOUND,
    SOCIAL_MENU_NOT_FOUND,
    CITY_NOT_FOUND,
    CURRENCY_NOT_FOUND,
    POLICY_NOT_FOUND,
    BENEFITS_NOT_FOUND,
    HIGHLIGHTED_BENEFITS_NOT_FOUND,
    DISMISSED_MISSING_LOADER,
    ILLEGAL_ARGUMENT,
    COUNTRIES_NOT_LOADED,
    /**** Error that not allow app to work ***/
    UNRECOVERABLE_ERROR,
    OFFER_BRAND_NOT_FOUND,
    OFFER_TYPE_NOT_FOUND,
    BOOKING_NOT_FOUND,
    NO_DESTINATION,
    INCORRECT_DESTINATION_TYPE,
    APP_NOT_ACCESSIBLE,
    HOME_SLIDER_NOT_FOUND;

    override fun getName(): String = name
}
