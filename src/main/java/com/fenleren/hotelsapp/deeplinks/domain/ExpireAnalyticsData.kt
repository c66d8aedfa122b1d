/*
 * Keeps an id with its creation date, which defaults to today at construction, and withholds the
 * id once that date is more than 21 days old.
 */
package com.fenleren.hotelsapp.deeplinks.domain

import org.threeten.bp.LocalDate

data class ExpireAnalyticsData(
    private val id: String,
    private val createdAt: LocalDate = LocalDate.now()
) {
    /**
     * Created on the 1st: on the 22nd, today minus 21 is the 1st, which is not after it, so
     * unexpired; from the 23rd it is expired.
     */
    val isExpired: Boolean
        get() = LocalDate.now().minusDays(21).isAfter(createdAt)

    val unExpiredId: String?
        get() = if (isExpired) {
            null
        } else {
            id
        }
}
