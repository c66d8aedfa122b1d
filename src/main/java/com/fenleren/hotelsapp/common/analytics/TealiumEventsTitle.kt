/*
 * Pairs each event constant with the fixed snake_case title string it carries, so callers use a
 * constant instead of repeating the literal.
 */
package com.fenleren.hotelsapp.common.analytics

internal enum class TealiumEventsTitle(val title: String) {
    ADD_RESERVATION_TO_WALLET("add_reservation_to_wallet"),
    /**
     * Constant names and titles don't always match, e.g. this one carries
     * reservation_modification_successful, so search by title too.
     */
    CONFIRM_BOOKING_MODIFICATION("reservation_modification_successful"),
    BOOKING_MODIFICATION_START("reservation_modification_start"),
    CANCELLATION_START("cancellation_start"),
    CANCELLATION_SUCCESSFUL("cancellation_successful"),
    ENROLLMENT_SUCCESSFUL("successful_enrollment"),
    LOAD_MORE_OFFERS_CLICK("load_more_offers_click"),
    OFFER_REGISTRATION_SUCCESSFUL("offer_registration_successful"),
    FORM_SUBMISSION("form_submission"),
    IS_MODIFIED_SEARCH("is_modified_search"),
    FORM_ABANDONMENT("form_abandonment"),
    FORM_ERROR("form_error"),
    ERROR_MESSAGE("error_message")
}
