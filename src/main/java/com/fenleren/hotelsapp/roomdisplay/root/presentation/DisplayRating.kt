/*
 * Shows the service's rating for the hotel code, doing nothing when the rating or the view is
 * null.
 */
package com.fenleren.hotelsapp.roomdisplay.root.presentation

internal suspend fun RoomDisplayPresenter.displayRating() {
    service.getRating(hotelCode)?.let { rating ->
        view?.displayRating(rating)
    }
}
