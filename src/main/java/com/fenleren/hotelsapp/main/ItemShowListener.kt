/*
 * Reports which bottom-menu position is shown: each convenience method passes its fixed
 * MenuPosition to onItemShowed, whose default body does nothing, so an implementer can override
 * onItemShowed alone to handle all five.
 */
package com.fenleren.hotelsapp.main

interface ItemShowListener {
    fun onItemShowed(value: MenuItem.MenuPosition) {}
    fun onHomeItemIsShowed() = onItemShowed(MenuItem.MenuPosition.Home)
    fun onOffersItemIsShowed() = onItemShowed(MenuItem.MenuPosition.Offers)
    fun onBookingsItemIsShowed() = onItemShowed(MenuItem.MenuPosition.Bookings)
    fun onProfileItemIsShowed() = onItemShowed(MenuItem.MenuPosition.Profile)
    fun onMoreItemIsShowed() = onItemShowed(MenuItem.MenuPosition.More)
}
