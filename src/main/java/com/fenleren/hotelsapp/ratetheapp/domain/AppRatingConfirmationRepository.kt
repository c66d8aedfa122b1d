/*
 * Abstracts where the rating-prompt attempts counter is stored.
 */
package com.fenleren.hotelsapp.ratetheapp.domain

interface AppRatingConfirmationRepository {
    var attempts: Int
}
