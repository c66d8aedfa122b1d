/*
 * Labels for the four booking funnel steps, from search results to confirmation.
 */
package com.fenleren.hotelsapp.common.analytics.booking

enum class BookingStep(val label: String) {
    SEARCH_RESULTS("step1searchresults"),
    ROOM_DISPLAY("step2roomdisplay"),
    CHECKOUT_FORM("step3check-outform"),
    CONFIRMATION("step4confirmation")
}
