/*
 * Maps each problem string that a backend error body can carry onto a constant and pairs it with
 * the label key the app uses for it. Gson reads the JSON string into a constant through each
 * @SerializedName. ApiException's secondary constructor then takes that constant's label as its
 * own label and passes the constant on as the problem. As a result, DomainException's message
 * becomes the Kotlin constant name, not the wire string. Constants given only a problem string
 * fall back to the shared label errBmGenericError. A wire string not listed here matches none of
 * these constants when Gson reads it.
 */
package com.fenleren.hotelsapp.domain.exception

import com.google.gson.annotations.SerializedName

/**
 * Constants that code never names directly can still be created by Gson from JSON, so
 * unused-symbol warnings are suppressed for the whole enum.
 */
@Suppress("unused")
enum class ApiProblem(val problem: String, val label: String = "errBmGenericError") : Problem {
    /**
     * Gson matches the incoming value against this annotation string, not against the constant
     * name, so "problem:generic-error" becomes GENERIC_ERROR with the default label
     * errBmGenericError.
     */
    @SerializedName("problem:generic-error")
    GENERIC_ERROR("problem:generic-error"),

    /**
     * The second argument replaces the default label, so an expired special rate code carries
     * sbTheCodeHasExpired instead of errBmGenericError.
     */
    @SerializedName("problem:special-rate-code-expired")
    SPECIAL_RATE_CODE_EXPIRED("problem:special-rate-code-expired", "sbTheCodeHasExpired"),

    /**
     * Both special rate code problems carry their own sb-prefixed labels rather than the generic
     * fallback.
     */
    @SerializedName("problem:special-rate-code-invalid")
    SPECIAL_RATE_CODE_INVALID("problem:special-rate-code-invalid", "sbTheCodeIsNotValid"),

    //@formatter:off
    //region Loyalty problem (auth service):
    @SerializedName("problem:incorrect-name") INCORRECT_NAME("problem:incorrect-name", "errLoLoyaltyIncorrectName"),
    @SerializedName("problem:incorrect-surname") INCORRECT_SURNAME("problem:incorrect-surname", "errLoLoyaltyIncorrectSurname"),
    @SerializedName("problem:account-already-activated") ACCOUNT_ALREADY_ACTIVATED("problem:account-already-activated", "errLoLoyaltyAccountAlreadyActivated"),
    @SerializedName("problem:account-closed-or-merged") ACCOUNT_CLOSED_OR_MERGED("problem:account-closed-or-merged", "errLoLoyaltyAccountClosedOrMerged"),
    @SerializedName("problem:incorrect-email") INCORRECT_EMAIL("problem:incorrect-email", "errLoLoyaltyIncorrectEmail"),
    @SerializedName("problem:incorrect-password") INCORRECT_PASSWORD("problem:incorrect-password", "errLoLoyaltyIncorrectPassword"),
    /**
     * The wire string has a loyalty- prefix that the constant name lacks; the constant name is
     * what getName returns and so what ends up as the exception message.
     */
    @SerializedName("problem:loyalty-invalid-credentials") INVALID_CREDENTIALS("problem:loyalty-invalid-credentials", "errLoLoyaltyInvalidCredentials"),
    @SerializedName("problem:loyalty-internal-server-error") LOYALTY_SERVER_ERROR("problem:loyalty-internal-server-error", "errLoLoyaltyInternalServerError"),
    @SerializedName("problem:loyalty-member-not-found") LOYALTY_MEMBER_NOT_FOUND("problem:loyalty-member-not-found", "errLoLoyaltyMemberNotFound"),
    @SerializedName("problem:insufficient-data-offer-register") INSUFFICIENT_DATA_OFFER_REGISTER("problem:insufficient-data-offer-register", "errLoLoyaltyInsufficientDataOfferRegister"),
    @SerializedName("problem:partner-not-found") PARTNER_NOT_FOUND("problem:partner-not-found", "errLoLoyaltyPartnerNotFound"),
    @SerializedName("problem:duplicate-offer-registration") DUPLICATE_OFFER_REGISTRATION("problem:duplicate-offer-registration", "errLoLoyaltyDuplicateOfferRegistration"),
    @SerializedName("problem:invalid-email-offer-register") INVALID_EMAIL_OFFER_REGISTRATION("problem:invalid-email-offer-register", "errLoLoyaltyInvalidEmailOfferRegister"),
    @SerializedName("problem:invalid-status-offer-register") INVALID_STATUS_OFFER_REGISTRATION("problem:invalid-status-offer-register", "errLoLoyaltyInvalidStatusOfferRegister"),
    @SerializedName("problem:loyalty-account-not-activated") LOYALTY_ACCOUNT_NOT_ACTIVATED("problem:loyalty-account-not-activated", "errLoLoyaltyAccountNotActivated"),
    @SerializedName("problem:loyalty-account-locked") LOYALTY_ACCOUNT_LOCKED("problem:loyalty-account-locked", "errLoLoyaltyAccountLocked"),
    @SerializedName("problem:loyalty-too-many-requests") LOYALTY_TOO_MANY_REQUESTS("problem:loyalty-too-many-requests", "errLoLoyaltyTooManyRequests"),
    /**
     * Although it sits in the loyalty group, this entry takes an errBm-prefixed label like the
     * generic fallback.
     */
    @SerializedName("problem:itinerary-not-found") ITINERARY_NOT_FOUND("problem:itinerary-not-found", "errBmItineraryNotFound"),
    //  region Loyalty page loader
    @SerializedName("problem:labels-not-found") LABELS_NOT_FOUND("problem:labels-not-found"),
    //  endregion

    @SerializedName("problem:credit-card-date-validation-error") CREDIT_CARD_DATE_ERROR("problem:credit-card-date-validation-error", "errBoCreditCardExpirationDateIsInvalid"),
    /**
     * getName returns the constant name exactly as spelled, so renaming it changes exception
     * messages even though Gson would still match it through the annotation.
     */
    @SerializedName("problem:credit-card-number-validation-error") CREDI_CARD_NUMBER_ERROR("problem:credit-card-number-validation-error", "errBoCreditCardNumberIsRequired"),
    @SerializedName("problem:loyalty-member-exists") LOYALTY_MEMBER_EXISTS("problem:loyalty-member-exists", "errLoLoyaltyMemberExists"),
    /**
     * No label argument is given, so a missing restaurant resolves to errBmGenericError.
     */
    @SerializedName("problem:restaurant-not-found") RESTAURANT_NOT_FOUND("problem:restaurant-not-found"),

    //endregion
    //@formatter:on

    //region Loyalty problem (booking service)
    @SerializedName("problem:loyalty-rewards-number-not-found") LOYALTY_RR_NOT_FOUND("problem:loyalty-rewards-number-not-found", "errBoLoyaltyRewardsNumberNotFound"),

    /**
     * With a single argument, ECERT_NOT_FOUND falls back to the generic label, unlike
     * ECERT_NOT_VALID further down.
     */
    @SerializedName("problem:ecert-not-found") ECERT_NOT_FOUND("problem:ecert-not-found"),
    /**
     * Carries its own label, so an invalid loyalty token is shown with errLoLoyaltyInvalidToken
     * rather than the generic one.
     */
    @SerializedName("problem:loyalty-invalid-token") LOYALTY_INVALID_TOKEN("problem:loyalty-invalid-token", "errLoLoyaltyInvalidToken"),
    //endregion

    @SerializedName("problem:insufficient-rewards-points-error") NOT_ENOUGH_REWARD_POINTS("problem:insufficient-rewards-points-error", "errBoInsufficientRewardsPoints"),
    /**
     * The label key does not mirror the wire string: a missing membership number maps to
     * errBoTheRateYouHaveSelectedRequires.
     */
    @SerializedName("problem:loyalty-membership-number-required-error") LOYALTY_MEMBER_NUMBER_REQUIRED("problem:loyalty-membership-number-required-error", "errBoTheRateYouHaveSelectedRequires"),

    /**
     * Every entry from here to MENU_NOT_FOUND passes a single argument, so each of these not-found
     * and search-parameter problems carries errBmGenericError.
     */
    @SerializedName("problem:hotel-not-found") HOTEL_NOT_FOUND("problem:hotel-not-found"),
    @SerializedName("problem:policy-not-found") POLICY_NOT_FOUND("problem:policy-not-found"),
    @SerializedName("problem:invalid-search-parameter") INVALID_SEARCH_PARAMETER("problem:invalid-search-parameter"),
    @SerializedName("problem:poi-not-found") POI_NOT_FOUND("problem:poi-not-found"),
    @SerializedName("problem:banner-not-found") BANNER_NOT_FOUND("problem:banner-not-found"),
    @SerializedName("problem:menu-not-found") MENU_NOT_FOUND("problem:menu-not-found"),
    /**
     * A failed cancellation gets its own errBm-prefixed label instead of the fallback.
     */
    @SerializedName("problem:cannot-cancel-booking") CANNOT_CANCEL_BOOKING("problem:cannot-cancel-booking", "errBmThereIsAnErrorCancel"),
    /**
     * This entry and LOYALTY_BAD_REQUEST below both use the default label.
     */
    @SerializedName("problem:loyalty-number-validation-error") LOYALTY_NUMBER_VALIDATION_ERROR("problem:loyalty-number-validation-error"),
    @SerializedName("problem:loyalty-bad-request") LOYALTY_BAD_REQUEST("problem:loyalty-bad-request"),
    /**
     * Entries from here to RESTAURANT_HOTEL_OFFERS_NOT_FOUND each take the default label, since
     * none passes a second argument.
     */
    @SerializedName("problem:all-benefits-rewards-not-found") ALL_BENEFITS_REWARDS_NOT_FOUND("problem:all-benefits-rewards-not-found"),
    @SerializedName("problem:contact-us-emails-not-found") CONTACT_US_EMAILS_NOT_FOUND("problem:contact-us-emails-not-found"),
    @SerializedName("problem:highlighted-benefits-slider-not-found") HIGHLIGHTED_BENEFITS_SLIDER_NOT_FOUND("problem:highlighted-benefits-slider-not-found"),
    @SerializedName("problem:home-benefits-slider-not-found") HOME_BENEFITS_SLIDER_NOT_FOUND("problem:home-benefits-slider-not-found"),
    @SerializedName("problem:members-highlighted-benefits-not-found") MEMBER_HIGHLIGHTED_BENEFITS_NOT_FOUND("problem:members-highlighted-benefits-not-found"),
    @SerializedName("problem:room-display-default-tab-not-found") ROOM_DISPLAY_DEFAULT_TAB_NOT_FOUND("problem:room-display-default-tab-not-found"),
    @SerializedName("problem:rewards-my-statements-not-found") REWARDS_MY_STATEMENTS_NOT_FOUND("problem:rewards-my-statements-not-found"),
    @SerializedName("problem:restaurant-hotel-offers-not-found") RESTAURANT_HOTEL_OFFERS_NOT_FOUND("problem:restaurant-hotel-offers-not-found"),

    /**
     * Each booking-change and availability problem from here to PREBOOKING_NOT_FOUND carries a
     * dedicated label; for example, ROOM_CLOSED gives errBoRoomClosed.
     */
    @SerializedName("problem:modify-dates-not-allowed") MODIFY_DATES_NOT_ALLOWED("problem:modify-dates-not-allowed", "errBmModifyDatesNotAllowed"),
    @SerializedName("problem:rate-unavailable-for-booking") RATE_UNAVAILABLE_FOR_BOOKING("problem:rate-unavailable-for-booking", "errBoRateUnavailableForBooking"),
    @SerializedName("problem:room-closed") ROOM_CLOSED("problem:room-closed", "errBoRoomClosed"),
    @SerializedName("problem:prebooking-not-found") PREBOOKING_NOT_FOUND("problem:prebooking-not-found", "errBoPrebookingNotFound"),

    /**
     * An ECERT that is not valid maps to errBoInvalidCode.
     */
    @SerializedName("problem:ecert-not-valid") ECERT_NOT_VALID("problem:ecert-not-valid", "errBoInvalidCode"),
    @SerializedName("problem:loyalty-bad-request-error") BAD_REQUEST_ERROR("problem:loyalty-bad-request-error"),
    /**
     * The wire string speaks of an invalid parameter while the label key reads
     * errBoInvalidSearchParameter; INVALID_SEARCH_PARAMETER itself uses only the generic label.
     */
    @SerializedName("problem:invalid-parameter-error") INVALID_PARAMETER_ERROR("problem:invalid-parameter-error", "errBoInvalidSearchParameter"),
    /**
     * No label argument, so this resolves to errBmGenericError.
     */
    @SerializedName("problem:no-post-booking-upgrade-possible") NO_POST_BOOKING_UPGRADE_POSSIBLE("problem:no-post-booking-upgrade-possible"),

    // region Reward benefits
    @SerializedName("problem:user-data-mismatch") USER_DATA_MISMATCH("problem:user-data-mismatch", "errLoUserDataMismatch"),
    // endregion

    // region New LR
    @SerializedName("problem:loyalty-invalid-frequent-flyer") LOYALTY_INVALID_FREQUENT_FLYER("problem:loyalty-invalid-frequent-flyer", "errLoLoyaltyInvalidFrequentFlyer"),
    /**
     * An expired password carries its own errLo-prefixed label.
     */
    @SerializedName("problem:password-expired") PASSWORD_EXPIRED("problem:password-expired", "errLoPasswordExpired"),
    @SerializedName("problem:loyalty-email-already-in-use") EMAIL_ALREADY_IN_USE("problem:loyalty-email-already-in-use", "errLoEmailAlreadyInUse"),
    /**
     * Unlike its neighbours in this group, this entry falls back to the generic label.
     */
    @SerializedName("problem:loyalty-guest-exists") LOYALTY_GUEST_EXISTS("problem:loyalty-guest-exists"),
    // endregion

    // region Russian
    @SerializedName("problem:country-not-allowed") COUNTRY_NOT_ALLOWED("problem:country-not-allowed", "errLoCountryNotAllowed"),
    /**
     * A missing-parameters problem reuses errLoLoyaltyBadRequest as its label, while
     * LOYALTY_BAD_REQUEST itself falls back to errBmGenericError.
     */
    @SerializedName("problem:missing-parameters") MISSING_PARAMETERS("problem:missing-parameters", "errLoLoyaltyBadRequest"),
    @SerializedName("problem:subscribe-email-duplicated") SUBSCRIBE_EMAIL_DUPLICATED("problem:subscribe-email-duplicated", "errLoSubscribeEmailDuplicated"),
    @SerializedName("problem:subscribe-invalid") SUBSCRIBE_INVALID("problem:subscribe-invalid", "errLoSubscribeInvalid"),
    // endregion

    @SerializedName("problem:invalid-catalog-type") INVALID_CATALOG_TYPE("problem:invalid-catalog-type"),
    /**
     * Redeem and catalog problems from INVALID_CATALOG_TYPE through CATALOG_NOT_FOUND pass no
     * label, so each resolves to errBmGenericError.
     */
    @SerializedName("problem:unknown-redeem-error") UNKNOWN_REDEEM_ERROR("problem:unknown-redeem-error"),
    @SerializedName("problem:incorrect-member-type-for-redeem-error") INCORRECT_MEMBER_TYPE_FOR_REDEEM_ERROR("problem:incorrect-member-type-for-redeem-error"),
    @SerializedName("problem:catalog-not-found") CATALOG_NOT_FOUND("problem:catalog-not-found"),

    /**
     * From here through APP_NOT_ACCESSIBLE every entry supplies an explicit label.
     */
    @SerializedName("problem:loyalty-operation-excluded") LOYALTY_OPERATION_EXCLUDED("problem:loyalty-operation-excluded", "errLoLoyaltyOperationExcluded"),
    @SerializedName("problem:loyalty-million-pts-exceeded") MILLION_POINTS_EXCEEDED("problem:loyalty-million-pts-exceeded", "errLoLoyaltyMillionPtsExceeded"),
    @SerializedName("problem:loyalty-postal-code-missing") POSTAL_CODE_MISSING("problem:loyalty-postal-code-missing", "errLoLoyaltyPostalCodeMissing"),
    @SerializedName("problem:loyalty-insufficient-points") INSUFFICIENT_POINTS("problem:loyalty-insufficient-points", "errLoLoyaltyInsufficientPoints"),
    @SerializedName("problem:loyalty-redeem-unavailable") REDEEM_UNAVAILABLE("problem:loyalty-redeem-unavailable", "errLoLoyaltyRedeemUnavailable"),
    @SerializedName("problem:process-order") PROCESS_ORDER("problem:process-order", "errLoLoyaltyProcessOrder"),
    @SerializedName("problem:inconsistency-in-loyalty-profile") INCONSISTENCY_IN_LOYALTY_PROFILE("problem:inconsistency-in-loyalty-profile", "errBoInconsistencyLoyalty"),
    @SerializedName("problem:insufficient-rewards-points-error") INSUFFICIENT_REWARDS_POINTS_ERROR("problem:insufficient-rewards-points-error", "errBoInsufficientRewardsPoints"),
    /**
     * Separate from InternalProblem.APP_NOT_ACCESSIBLE, but both return the same getName value, so
     * a DomainException message alone cannot tell which enum produced it.
     */
    @SerializedName("problem:app-not-accessible") APP_NOT_ACCESSIBLE("problem:app-not-accessible", "appGeneralErrRussianServerNotAccessible"),
    @SerializedName("problem:banner-not-found") FNBO_BANNER_NOT_FOUND("problem:banner-not-found"),
    /**
     * This entry has no label argument, so it shows the generic fallback.
     */
    @SerializedName("problem:fnbo-choose-card-not-found") FNBO_CHOOSE_CARD_NOT_FOUND("problem:fnbo-choose-card-not-found"),
    /**
     * The semicolon ends the constant list, which Kotlin requires before an enum declares members
     * such as getName; this last entry also uses the default label.
     */
    @SerializedName("problem:loyalty-invalid-callback-url") FNBO_INVALID_CALL_BACK_URL("problem:loyalty-invalid-callback-url");

    /**
     * Returns the Kotlin constant name, not the problem string: SPECIAL_RATE_CODE_EXPIRED yields
     * "SPECIAL_RATE_CODE_EXPIRED", which DomainException uses as its message and in its added
     * stack frame.
     */
    override fun getName() = name
}
