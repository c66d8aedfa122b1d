/*
 * Domain form of extra review data, built from the response's notification messages.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.toDomainFilteredByDates
import com.fenleren.hotelsapp.data.response.ReviewsExtraResponse

data class ReviewsExtra(
    val notificationMessages: List<NotificationMessenger>?
) {
    /**
     * A null message list stays null rather than becoming empty.
     */
    constructor(entity: ReviewsExtraResponse) : this(
        entity.notificationMessages?.toDomainFilteredByDates()
    )
}
