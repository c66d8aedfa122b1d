/*
 * Chooses the calendar screen's mode, which selects its title and apply-button labels.
 */
package com.fenleren.hotelsapp.searchbar.calendar.view

enum class CalendarType {
    SEARCH, MODIFY_DATES
}
