/*
 * Top-level const Int codes, numbered upward from 1001 to 1032. Because they are compile-time
 * constants, they are inlined at each use site and can serve as when-branch labels.
 */
package com.fenleren.hotelsapp.common

/**
 * The values are plain Ints, so the type system does not stop one code from being passed where
 * another is expected.
 */
const val ENROLL_SIGNIN_RC = 1001
const val ROOM_DISPLAY_FILTERS_RC = 1002
const val RR_REJECTED_RC = 1003
const val SEARCH_PREFERENCES_RC = 1004
const val BOOKING_SIGNIN_RC = 1005
const val RESULT_PAGE_FILTER_RC = 1006
const val SORT_BY_FILTER_RC = 1007
const val RESULT_PAGE_FILTER_BY_BRAND_RC = 1008
const val HIGHLIGHTED_BENEFITS_SIGNIN_RC = 1009
const val CURRENCY_RC = 1010
const val ROOM_DISPLAY_RC = 1011
const val FIND_YOUR_ECERTS_RC = 1012
const val FIND_YOUR_ECERTS_SIGN_IN_RC = 1013
const val ACTIVATE_ACCOUNT_RC = 1014
const val APP_LANGUAGE_RC = 1014
const val OFFERS_FILTERS_RC = 1015
const val OFFERS_FILTERS_BY_CATEGORY_RC = 1016
const val OFFERS_FILTERS_BY_BRAND_RC = 1017
const val OFFERS_FILTERS_BY_DESTINATION_RC = 1018
const val OFFERS_FILTERS_BY_DATES_RC = 1020
const val RESULT_PAGE_FILTER_BY_CATEGORY_RC = 1021
const val HOME_CHECK_SETTINGS_RC = 1022
const val HOME_SEARCH_LOCATION_RC = 1023
const val DESTINATION_CHECK_SETTINGS_RC = 1024
const val DESTINATION_SEARCH_LOCATION_RC = 1025
const val DESTINATION_SPEECH_INPUT_RC = 1026
const val SCAN_CARD_RC = 1027
const val RESULT_PAGE_FILTER_BY_SERVICES_RC = 1028
const val SAVE_AS_PDF_PERMISSIONS_RC = 1029
const val DESTINATION_CALENDAR_PERMISSIONS_RC = 1025
/**
 * The last three codes have no _RC suffix but continue the ascending numbering.
 */
const val RESULT_PAGE_LIST_OF_POI_NEAR = 1030
const val REQUEST_MODIFY_DATES_CODE = 1031
const val REQUEST_NEW_SEARCH_RESULTS = 1032
