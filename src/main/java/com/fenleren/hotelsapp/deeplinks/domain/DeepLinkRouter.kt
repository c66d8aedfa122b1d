/*
 * Lists the destinations a deep link can open. Each DeepLink subclass shown calls exactly one of
 * these from its open method, passing along any hotel code it holds.
 */
package com.fenleren.hotelsapp.deeplinks.domain

import com.fenleren.hotelsapp.domain.Offer
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.SearchPreferences

interface DeepLinkRouter {
    /**
     * HomeLink calls this with no argument, so openMessageCenter arrives as false.
     */
    fun navigateToHome(openMessageCenter: Boolean = false)
    fun navigateToBrowser(url: String)
    fun navigateToSearchLink()
    fun navigateToSearchUi(selectPoints: Boolean)
    fun navigateToHotelOffer(hotelCode: String)
    fun navigateToOfferDetail(offer: Offer)
    fun navigateToJoinRewards()
    fun navigateToMyAccount()
    fun navigateToHotelDetail(hotelCode: String)
    fun navigateToRoomDisplay(hotelCode: String, searchType: RateSearchType, searchPreferences: SearchPreferences)
}
