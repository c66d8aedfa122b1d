package com.fenleren.hotelsapp.common.utils

import org.threeten.bp.LocalDate

/**
 * Compares month starts, so the current month and later months count and only earlier months
 * return false.
 */
fun isPresentOrFutureDate(month: String, year: String): Boolean = try {
    LocalDate
            .of(Integer.parseInt(year), Integer.parseInt(month), 1)
            .isBefore(LocalDate.now().withDayOfMonth(1)).not()
} catch (e: Exception) {
    // A non-numeric or out-of-range month or year gives false.
    false
}
