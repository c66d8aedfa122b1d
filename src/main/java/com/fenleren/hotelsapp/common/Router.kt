/*
 * Declares the navigation contract that screens call to open other screens, dialogs, external apps
 * and system settings, and to hand results back to the screen that launched them. RouterImpl
 * fulfils it with one FragmentActivity and an optional Fragment. Calls whose outcome matters are
 * started for a result, so the launching screen's onActivityResult must check the matching request
 * code. Several go-back methods set RESULT_OK before closing, which is how their data reaches that
 * caller. Calls that must report to a fragment, such as the FromFragment variants, start nothing
 * when no fragment was supplied.
 */
package com.fenleren.hotelsapp.common

import android.content.IntentSender
import android.net.Uri
import com.google.android.gms.common.api.ResolvableApiException
import com.fenleren.hotelsapp.common.view.components.AuthDialogAction
import com.fenleren.hotelsapp.common.view.viewmodel.ImageViewModel
import com.fenleren.hotelsapp.common.view.viewmodel.RateConditionsViewModel
import com.fenleren.hotelsapp.domain.BookingDetail
import com.fenleren.hotelsapp.domain.Coordinate
import com.fenleren.hotelsapp.domain.Customer
import com.fenleren.hotelsapp.domain.Destination
import com.fenleren.hotelsapp.domain.ExternalImage
import com.fenleren.hotelsapp.domain.FullOffer
import com.fenleren.hotelsapp.domain.HotelStatusCode
import com.fenleren.hotelsapp.domain.LoyaltyCustomer
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.RegionWithCountries
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.joinrewards.view.PolicyViewModel
import com.fenleren.hotelsapp.searchbar.root.EcertArgs
import com.fenleren.hotelsapp.searchbar.root.MyBookingsArgs
import org.threeten.bp.LocalDate

/**
 * Implementers must also provide the members of ContactRouter and HighlightedBenefitsRouter, so
 * one object serves screens typed against any of the three.
 */
interface Router : ContactRouter, HighlightedBenefitsRouter {
    fun navigateToActivateAccount()
    fun navigateToEnrollSignInExist(email: String)
    fun navigateToFirstLauncher()
    /**
     * Both arguments have defaults, so navigateToHome() alone is valid; RouterImpl sends a given
     * booking as a JSON string and closes the activities stacked above home.
     */
    fun navigateToHome(booking: BookingDetail? = null, navigateToMessageCenter: Boolean = false)
    fun navigateToSignIn()
    fun navigateToSignInFromBooking()
    fun navigateToJoinRewards()
    fun navigateToSigninWithoutJoinRewards()
    fun navigateToDestinationOffer(countries: List<RegionWithCountries>, searchPreferences: SearchPreferences)
    fun navigateToForgottenPassword(email: String)
    fun navigateToSettings()
    fun navigateToOverview(hotelCode: String)
    /**
     * fromSearchResult and searchType only add extras; RouterImpl always starts room display for a
     * result under ROOM_DISPLAY_RC.
     */
    fun navigateToRoomDisplay(hotelCode: String, fromSearchResult: Boolean = false, searchType: RateSearchType? = null)
    fun goToRoomDisplay()
    fun navigateToOccupancy(searchPreferences: SearchPreferences)
    fun navigateToOccupancyFromFragment(searchPreferences: SearchPreferences)
    fun navigateToPriceCalendar(isSaver: Boolean)
    /**
     * In RouterImpl, true starts the results page for a result under REQUEST_NEW_SEARCH_RESULTS,
     * and false is a plain start.
     */
    fun navigateToResultsPage(fromResults: Boolean = false)
    fun navigateToCheckout(bookingId: String, takeAccessible: Boolean)
    fun navigateToConfirmation(bookingId: String, isUserRegistered: Boolean, loyaltyMembershipRequired: Boolean, hasFnboCard: Boolean)
    fun navigateToServicesDetail(hotelCode: String)
    fun navigateToHotelMap(hotelCode: String)
    fun navigateToHotelAttractions(hotelCode: String)
    fun navigateToRestaurantDetail(hotelCode: String, restaurantCode: String)
    fun navigateToSpecialOffers(hotelCode: String)
    fun navigateToGallery(hotelCode: String)
    fun navigateToGalleryZoom(images: List<ImageViewModel>, defaultImageId: String)
    fun navigateToVideoPlayer(externalImage: ExternalImage)
    fun navigateToBenefits()
    fun navigateToHotelContacts(hotelCode: String)
    fun navigateToPromotionalCode(searchPreferences: SearchPreferences)
    fun navigateToMultiOffersDetail(cmsId: Int)
    /**
     * navigate to offers detail (multi + single)
     * @param searchPreferences is the searchPreference to pass in the extra
     */
    fun goToOffersDetail(searchPreferences: SearchPreferences)
    fun goToOffersDetailFromDestination(searchPreferences: SearchPreferences)
    fun navigateToPolicyDialog(policy: PolicyViewModel)
    fun navigateToSingleOffersDetail(cmsId: Int, hotelCode: String, hotelName: String, brand: String)
    /**
     * This overload adds a reservation window to the four offer values, and RouterImpl sends both
     * dates as Gson JSON strings.
     */
    fun navigateToSingleOffersDetail(
        cmsId: Int,
        hotelCode: String,
        hotelName: String,
        brand: String,
        reservationStart: LocalDate,
        reservationEnd: LocalDate
    )
    fun navigateToOffersCalendar(searchPreferences: SearchPreferences, hotelCode: String?, calendarOtherRates: Boolean)
    fun navigateToRateConditions(rateConditionsViewModel: RateConditionsViewModel, checkInTime: String? = null, checkOutTime: String? = null)
    fun navigateToCardIOFramFragment()
    fun goToCheckout()
    fun navigateToCardIO()
    fun navigateToSpecialRates(searchPreferences: SearchPreferences, fromPriceCalendar: Boolean = true)
    fun navigateToSpecialRatesFromFragment(searchPreferences: SearchPreferences)
    @Throws(IntentSender.SendIntentException::class)
    fun startResolutionForResult(e: ResolvableApiException, request: Int)
    fun openPdf(uri: Uri)
    fun callPhone(phoneNumber: String)
    fun speechVoice()
    fun navigateToStore()
    fun navigateToWEWebView(hotelName: String, hotelCode: String, url: String)
    fun navigateToCurrencies(currencyCode: String)
    fun navigateToLanguages()
    fun navigateToBrowser(url: String)
    /**
     * Unlike navigateToBrowser, no text/html type is forced, so any app registered for the URL,
     * not only browsers, can open it.
     */
    fun navigateToBrowserOrDeepLink(url: String)
    fun navigateToPassBook(uri: Uri)
    /**
     * All three have defaults, so callers pass only what they know; RouterImpl leaves an empty
     * subject or body out of the intent.
     */
    fun sendEmail(email: String = "", subject: String = "", body: String = "")
    fun navigateToReviews(hotelCode: String)
    fun navigateToLinkDisputeResolution(hotelName: String, linkDisputeResolution: String)
    fun navigateToRegisterOffer(cmsId: Int)
    fun navigateToRegistrationSuccess(fullOffer: FullOffer, customer: LoyaltyCustomer?)
    /**
     * @param [destination] is the destination passed in the search bar
     * @param [myBookingsArgs] is the myBooking passed in the search bar
     * @param [ecertArgs] is the ecert passed in the search bar
     */
    fun navigateToSearchBar(
        destination: Destination? = null,
        myBookingsArgs: MyBookingsArgs? = null,
        ecertArgs: EcertArgs? = null,
        fromRoomDisplay: Boolean = false
    )
    fun navigateToCommonWebViewActivity(url: String, title: String? = null)
    fun navigateToPdfViewer(url: String)
    /**
     * goToBackResult finishes with RESULT_OK, while goToBack only runs the activity's back
     * handling and sets no result.
     */
    fun goToBackResult()
    fun goToBack()

    fun navigateToGoogleMaps(coordinate: Coordinate, hotelName: String)

    /**
     * Every argument after hotelCode is optional; the three-argument overload below forwards here
     * with the remaining values null.
     */
    fun navigateToSmartCalendar(
        searchPreferences: SearchPreferences,
        hotelCode: String?,
        hotelStatusCode: HotelStatusCode? = null,
        calendarOtherRates: Boolean? = null,
        minLOSConditionMet: Boolean? = null,
        minDate: LocalDate? = null
    )
    fun navigateToSmartCalendar(
        searchPreferences: SearchPreferences,
        hotelCode: String?,
        calendarOtherRates: Boolean?
    )
    fun navigateToModifyDatesCalendar(
        searchPreferences: SearchPreferences,
        bookingId: String,
        customer: Customer,
        reservationIds: List<String>
    )
    /**
     * The callback is handed to the auth dialog and receives an AuthDialogAction.
     */
    fun navigateToAuthDialog(callback: (action: AuthDialogAction) -> Unit)
    fun navigateToSystemNotificationsSettings()
    fun navigateToAppNotificationsSettings()
    fun goToProfile()
    fun navigateToContact()
    fun navigateToHighlightedBenefits()

    /**
     * hash may be null; RouterImpl returns it as the result extra with RESULT_OK and finishes the
     * screen.
     */
    fun goBackWithHashResult(hash: String?)
    fun goBackWithSearchPreferences(searchPreferences: SearchPreferences)

    /**
     * closeAffinity ends this activity and those below it that share its task affinity, while
     * close ends only the current activity.
     */
    fun closeAffinity()

    fun close()
}
