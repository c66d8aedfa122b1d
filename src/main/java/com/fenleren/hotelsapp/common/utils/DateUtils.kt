package com.fenleren.hotelsapp.common.utils

import org.threeten.bp.LocalDate

/**
 * Compares month starts, so the current month returns false and only later months count.
 */
fun isPresentOrFutureDate(month: String, year: String): Boolean = try {
    LocalDate
            .of(Integer.parseInt(year), Integer.parseInt(month), 1)
            .isAfter(LocalDate.now().withDayOfMonth(1))
} catch (e: Exception) {
    // A non-numeric or out-of-range month or year gives false.
    false
}
