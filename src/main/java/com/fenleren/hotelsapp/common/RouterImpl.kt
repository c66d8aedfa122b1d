/*
 * Implements Router by building Intents and starting them from the held FragmentActivity, or by
 * showing DialogFragments and adding fragments through its supportFragmentManager. Values travel
 * as Intent extras under string keys, which each target screen must read with exactly the same
 * names; BookingDetail, dates and hotel status go as Gson JSON strings instead of typed extras.
 * Screens whose outcome matters are started with startActivityForResult and a request code, so the
 * caller's onActivityResult must branch on that code. Back-navigation methods set RESULT_OK before
 * finishing or pressing back, because a result set later would not reach the caller.
 */
package com.fenleren.hotelsapp.common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.speech.RecognizerIntent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.api.ResolvableApiException
import com.google.gson.Gson
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.atractions.view.HotelAttractionsActivity
import com.fenleren.hotelsapp.benefits.view.BenefitsFragment
import com.fenleren.hotelsapp.checkout.CheckoutActivity
import com.fenleren.hotelsapp.common.extensions.isPackageInstalled
import com.fenleren.hotelsapp.common.view.components.AuthDialogAction
import com.fenleren.hotelsapp.common.view.components.AuthDialogFragment
import com.fenleren.hotelsapp.common.view.components.GalleryZoomDialog
import com.fenleren.hotelsapp.common.view.components.RateDetailConditionsDialog
import com.fenleren.hotelsapp.common.view.viewmodel.ImageViewModel
import com.fenleren.hotelsapp.common.view.viewmodel.RateConditionsViewModel
import com.fenleren.hotelsapp.confirmation.presentation.ConfirmationActivity
import com.fenleren.hotelsapp.contact.view.ContactActivity
import com.fenleren.hotelsapp.contactus.view.ContactUsFragment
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
import com.fenleren.hotelsapp.enrollsignin.view.EnrollSignInActivity
import com.fenleren.hotelsapp.firstlauncher.benefits.view.BenefitsActivity
import com.fenleren.hotelsapp.firstlauncher.root.view.FirstLauncherActivity
import com.fenleren.hotelsapp.gallery.view.GalleryDetailActivity
import com.fenleren.hotelsapp.highlightedBenefits.view.HighlightedBenefitsActivity
import com.fenleren.hotelsapp.highlightedBenefitsSub.view.HighlightedBenefitsSubFragment
import com.fenleren.hotelsapp.hotelcontact.view.HotelContactsActivity
import com.fenleren.hotelsapp.hotelmap.view.HotelMapActivity
import com.fenleren.hotelsapp.joinrewards.view.JoinRewardsActivity
import com.fenleren.hotelsapp.joinrewards.view.PolicyViewModel
import com.fenleren.hotelsapp.joinrewards.view.PoliticsDialog
import com.fenleren.hotelsapp.language.view.LanguageActivity
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.more.callus.view.CallUsActivity
import com.fenleren.hotelsapp.more.currency.view.CurrencyActivity
import com.fenleren.hotelsapp.more.notificationssettings.view.NotificationsSettingsActivity
import com.fenleren.hotelsapp.occupancy.view.OccupancyActivity
import com.fenleren.hotelsapp.offers.destination.view.DestinationOfferActivity
import com.fenleren.hotelsapp.offers.multiofferdetail.view.MultiOfferDetailActivity
import com.fenleren.hotelsapp.offers.offerscalendar.OffersCalendarActivity
import com.fenleren.hotelsapp.offers.registrationofferdetail.view.RegistrationOfferDetailActivity
import com.fenleren.hotelsapp.offers.registrationoffersuccess.view.RegistrationOfferSuccesActivity
import com.fenleren.hotelsapp.offers.singleofferdetail.view.SingleOfferDetailActivity
import com.fenleren.hotelsapp.offers.smartCalendar.SmartCalendarActivity
import com.fenleren.hotelsapp.overview.view.OverviewActivity
import com.fenleren.hotelsapp.overview.view.priceCalendar.PriceCalendarActivity
import com.fenleren.hotelsapp.overview.view.priceCalendar.PromotionalCodeActivity
import com.fenleren.hotelsapp.player.VideoPlayerActivity
import com.fenleren.hotelsapp.profile.activateaccount.view.ActivateAccountActivity
import com.fenleren.hotelsapp.profile.forgottenpassword.view.ForgottenPasswordActivity
import com.fenleren.hotelsapp.profile.signin.view.SignInActivity
import com.fenleren.hotelsapp.restaurant.view.RestaurantDetailActivity
import com.fenleren.hotelsapp.resultspage.SearchResultsPageActivity
import com.fenleren.hotelsapp.reviews.view.ReviewsActivity
import com.fenleren.hotelsapp.roomdisplay.root.presentation.view.RoomDisplayActivity
import com.fenleren.hotelsapp.searchbar.calendar.view.CalendarActivity
import com.fenleren.hotelsapp.searchbar.root.EcertArgs
import com.fenleren.hotelsapp.searchbar.root.MyBookingsArgs
import com.fenleren.hotelsapp.searchbar.root.view.SearchBarActivity
import com.fenleren.hotelsapp.searchbar.specialrates.view.SpecialRatesActivity
import com.fenleren.hotelsapp.sendemail.view.SendEmailActivity
import com.fenleren.hotelsapp.servicesdetail.view.ServicesDetailActivity
import com.fenleren.hotelsapp.specialoffers.view.SpecialOffersActivity
import com.fenleren.hotelsapp.webview.view.WebViewActivity
import com.fenleren.hotelsapp.webviewOverview.view.WebViewWebExtrasActivity
import io.card.payment.CardIOActivity
import java.util.Locale
import org.threeten.bp.LocalDate
const val GOOGLE_PLAY_BASE_URL = "https://play.google.com/store/apps/details?id="
const val WALLET_PASSES_PACKAGE = "io.walletpasses.android"
const val WALLET_FILE_TYPE = "application/vnd.apple.pkpass"
const val GOOGLE_MAPS_URL = "com.google.android.apps.maps"

/**
 * activity starts most screens and receives most results; fragment is only used by the calls that
 * must deliver their result to a fragment, and when it is null those calls start nothing.
 */
class RouterImpl(
    private val activity: FragmentActivity,
    private val fragment: Fragment? = null
) : Router {
    /**
     * A single Gson instance turns BookingDetail, LocalDate and HotelStatusCode values into JSON
     * strings; the receiving screens must parse them back into the same types.
     */
    private val gson = Gson()

    /**
     * Sends the pass file straight to one wallet app package; if it is not installed,
     * startActivity throws ActivityNotFoundException and the catch opens that app's Play Store
     * page instead.
     */
    override fun navigateToPassBook(uri: Uri) {
        try {
            Intent(Intent.ACTION_SEND).apply {
                // The pass MIME type together with setPackage targets that single app, so no
                // chooser is shown.
                type = "application/vnd.apple.pkpass"
                setPackage("io.walletpasses.android")
                // Granting read permission lets the receiving app open a content URI that it does
                // not own.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                putExtra(Intent.EXTRA_STREAM, uri)
            }.also { activity.startActivity(it) }
        } catch (exc: ActivityNotFoundException) {
            val newIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=io.walletpasses.android")
            )
            activity.startActivity(newIntent)
        }
    }

    override fun navigateToHotelContacts(hotelCode: String) {
        Intent(activity, HotelContactsActivity::class.java).apply {
            // Many hotel screens below read the hotel code under this same extra_hotel_code key.
            putExtra("extra_hotel_code", hotelCode)
        }.also { activity.startActivity(it) }
    }

    override fun navigateToServicesDetail(hotelCode: String) {
        Intent(activity, ServicesDetailActivity::class.java).apply {
            putExtra("extra_hotel_code", hotelCode)
        }.also { activity.startActivity(it) }
    }

    /**
     * Builds the intent without starting it; navigateToSpecialOffers starts it.
     */
    private fun createSpecialOffersIntent(hotelCode: String): Intent {
        return Intent(activity, SpecialOffersActivity::class.java).apply {
            putExtra("extra_hotel_code", hotelCode)
        }
    }

    override fun navigateToSpecialOffers(hotelCode: String) {
        activity.startActivity(createSpecialOffersIntent(hotelCode))
    }

    override fun navigateToHotelMap(hotelCode: String) {
        Intent(activity, HotelMapActivity::class.java).apply {
            putExtra("extra_hotel_code", hotelCode)
        }.also { activity.startActivity(it) }
    }

    override fun navigateToSearchBar(
        destination: Destination?,
        myBookingsArgs: MyBookingsArgs?,
        ecertArgs: EcertArgs?,
        fromRoomDisplay: Boolean
    ) {
        Intent(activity, SearchBarActivity::class.java).apply {
            // fromRoomDisplay is always put, while each of the three optional arguments is added
            // only when non-null, so the search bar must treat a missing key as absent.
            putExtra("extra_search_bar_from_room_display", fromRoomDisplay)
            destination?.let { putExtra("extra_search_bar_destination", it) }
            myBookingsArgs?.let { putExtra("extra_search_bar_my_bookings", it) }
            ecertArgs?.let { putExtra("extra_search_bar_ecert", it) }
        }.also { activity.startActivity(it) }
    }

    override fun navigateToRoomDisplay(
        hotelCode: String,
        fromSearchResult: Boolean,
        searchType: RateSearchType?
    ) {
        Intent(activity, RoomDisplayActivity::class.java).apply {
            putExtra("extra_hotel_code", hotelCode)
            // searchType is put even when it is null.
            putExtra("extra_search_type", searchType)
            putExtra("from_search_result", fromSearchResult)
        }.also { activity.startActivityForResult(it, ROOM_DISPLAY_RC) }
    }

    /**
     * Started under RR_REJECTED_RC, which is the code the caller must use to recognise the
     * checkout result.
     */
    override fun navigateToCheckout(bookingId: String, takeAccessible: Boolean) {
        Intent(activity, CheckoutActivity::class.java).apply {
            putExtra("extra_booking_id", bookingId)
            putExtra("extra_take_accessible_room", takeAccessible)
        }.also { activity.startActivityForResult(it, RR_REJECTED_RC) }
    }

    override fun navigateToConfirmation(
        bookingId: String,
        isUserRegistered: Boolean,
        loyaltyMembershipRequired: Boolean,
        hasFnboCard: Boolean
    ) {
        Intent(activity, ConfirmationActivity::class.java).apply {
            putExtra("extra_booking_id_confirmation", bookingId)
            putExtra("extra_is_sign_up_user_confirmation", isUserRegistered)
            // loyaltyMembershipRequired is stored under the rewards-rate key, so the confirmation
            // screen reads it as extra_is_rewards_rate.
            putExtra("extra_is_rewards_rate", loyaltyMembershipRequired)
            putExtra("extra_has_fnbo_card", hasFnboCard)
        }.also { activity.startActivity(it) }
    }

    override fun navigateToGallery(hotelCode: String) {
        Intent(activity, GalleryDetailActivity::class.java).apply {
            putExtra("extra_hotel_code", hotelCode)
        }.also { activity.startActivity(it) }
    }

    override fun callPhone(phoneNumber: String) {
        Intent(Intent.ACTION_VIEW).apply {
            // Accepts numbers with or without the tel: scheme: "555" becomes "tel:555", while any
            // string containing "tel:" is parsed unchanged. ACTION_VIEW only opens the dialler, so
            // the call is not placed automatically.
            data = if (phoneNumber.contains("tel:")) {
                Uri.parse(phoneNumber)
            } else {
                Uri.parse("tel:$phoneNumber")
            }
        }.also { activity.startActivity(it) }
    }

    override fun sendEmail(email: String, subject: String, body: String) {
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$email")
            // Empty subject or body, the interface defaults, are left out of the intent rather
            // than sent as empty extras.
            if (subject.isNotEmpty()) putExtra(Intent.EXTRA_SUBJECT, subject)
            if (body.isNotEmpty()) putExtra(Intent.EXTRA_TEXT, body)
        }.also {
            // The chooser is titled with the app name and lists the apps that handle ACTION_SENDTO
            // with a mailto URI.
            activity.startActivity(Intent.createChooser(it, activity.getString(R.string.app_name)))
        }
    }

    /**
     * Reuses the common web view with an empty title instead of null.
     */
    override fun navigateToWebViewMoreFragment(link: String) = navigateToCommonWebViewActivity(link, "")

    override fun speechVoice() {
        // Starts the platform speech recognizer with the free-form language model.
        Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
        }.also {
            // The recognised text arrives in the activity's onActivityResult under
            // DESTINATION_SPEECH_INPUT_RC.
            activity.startActivityForResult(it, DESTINATION_SPEECH_INPUT_RC)
        }
    }

    override fun navigateToLinkDisputeResolution(
        hotelName: String,
        linkDisputeResolution: String
    ) {
        // Reuses WebViewActivity with the same keys as navigateToCommonWebViewActivity, with the
        // hotel name as the page title.
        Intent(activity, WebViewActivity::class.java).apply {
            putExtra("extra_web_url", linkDisputeResolution)
            putExtra("extra_web_title", hotelName)
        }.also {
            activity.startActivity(it)
        }
    }

    /**
     * Goes through onBackPressed rather than finish, so the activity's own back handling, such as
     * popping a fragment back stack, runs first.
     */
    override fun goToBack() {
        activity.onBackPressed()
    }

    /**
     * Starts no screen: it sets RESULT_OK with an empty Intent and then goes back, so the screen
     * that started this one for a result receives OK.
     */
    override fun goToCheckout() {
        activity.setResult(Activity.RESULT_OK, Intent())
        activity.onBackPressed()
    }

    /**
     * Behaves the same as goToCheckout: an empty OK result followed by back handling.
     */
    override fun goToRoomDisplay() {
        activity.setResult(Activity.RESULT_OK, Intent())
        activity.onBackPressed()
    }

    override fun navigateToRestaurantDetail(hotelCode: String, restaurantCode: String) {
        Intent(activity, RestaurantDetailActivity::class.java).apply {
            putExtra("extra_hotel_code", hotelCode)
            putExtra("extra_restaurant_code", restaurantCode)
        }.also { activity.startActivity(it) }
    }

    override fun navigateToOverview(hotelCode: String) {
        Intent(activity, OverviewActivity::class.java).apply {
            putExtra("extra_hotel_code", hotelCode)
        }.also { activity.startActivity(it) }
    }

    override fun navigateToFirstLauncher() {
        Intent(activity, FirstLauncherActivity::class.java).also {
            activity.startActivity(it)
        }
    }

    override fun navigateToReviews(hotelCode: String) {
        Intent(activity, ReviewsActivity::class.java).apply {
            putExtra("extra_hotel_code", hotelCode)
        }.also { activity.startActivity(it) }
    }

    override fun navigateToHotelAttractions(hotelCode: String) {
        Intent(activity, HotelAttractionsActivity::class.java).apply {
            putExtra("extra_hotel_code", hotelCode)
        }.also { activity.startActivity(it) }
    }

    /**
     * show(transaction, tag) adds the dialog and commits the transaction itself, so the
     * transaction passed here needs no further commit.
     */
    override fun navigateToGalleryZoom(images: List<ImageViewModel>, defaultImageId: String) {
        GalleryZoomDialog.newInstance(images, defaultImageId)
            .show(activity.supportFragmentManager.beginTransaction(), "GalleryZoomDialog")
    }

    /**
     * The installed Maps app gets a turn-by-turn navigation URI; otherwise a web directions URL
     * opens in whatever app handles it.
     */
    override fun navigateToGoogleMaps(coordinate: Coordinate, hotelName: String) {
        val packageManager: PackageManager = activity.applicationContext.packageManager

        if (packageManager.isPackageInstalled("com.google.android.apps.maps")) {
            // Example: latitude 1.5 and longitude 2.5 give q=1.5,2.5 followed by the hotel name in
            // parentheses as the label.
            val gmmIntentUri = Uri.parse("google.navigation:q=${coordinate.latitude},${coordinate.longitude}($hotelName)")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            activity.startActivity(mapIntent.setPackage("com.google.android.apps.maps"))
        } else {
            // The web fallback carries only the coordinate, not the hotel name.
            val urlDirections = "https://www.google.com/maps/dir/?api=1&destination=${coordinate.latitude},${coordinate.longitude}"
            val intentDirections = Intent(Intent.ACTION_VIEW, Uri.parse(urlDirections))
            activity.startActivity(intentDirections)
        }
    }

    override fun navigateToRateConditions(
        rateConditionsViewModel: RateConditionsViewModel,
        checkInTime: String?,
        checkOutTime: String?
    ) {
        // The check-in and check-out times are passed to the dialog as given, including null.
        RateDetailConditionsDialog.newInstance(
            rateConditionsViewModel,
            checkInTime,
            checkOutTime
        )
            .show(activity.supportFragmentManager.beginTransaction(), "RateDetailConditions")
    }

    override fun navigateToResultsPage(fromResults: Boolean) {
        // Only the fromResults case starts for a result, so only then does the caller get an
        // outcome under REQUEST_NEW_SEARCH_RESULTS.
        if (fromResults) {
            Intent(activity, SearchResultsPageActivity::class.java).also {
                activity.startActivityForResult(it, REQUEST_NEW_SEARCH_RESULTS)
            }
        } else {
            Intent(activity, SearchResultsPageActivity::class.java).also {
                activity.startActivity(it)
            }
        }
    }

    override fun navigateToHome(booking: BookingDetail?, navigateToMessageCenter: Boolean) {
        Intent(activity, MainActivity::class.java).apply {
            // If a MainActivity is already in the task, CLEAR_TOP closes every activity above it
            // instead of stacking a second home.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("EXTRA_NAVIGATE_TO_MESSAGE_CENTER", navigateToMessageCenter)
            // The booking is added as a JSON string only when given, so MainActivity must handle a
            // missing "booking" key.
            booking?.let { bookingDetail -> putExtra("booking", gson.toJson(bookingDetail)) }
        }.also { activity.startActivity(it) }
    }

    override fun navigateToWEWebView(hotelName: String, hotelCode: String, url: String) {
        // This web view uses its own key names, distinct from WebViewActivity's, plus the shared
        // hotel code key.
        Intent(activity, WebViewWebExtrasActivity::class.java).apply {
            putExtra("extra_web_url_web_extras", url)
            putExtra("extra_hotel_code", hotelCode)
            putExtra("extra_web_hotel_name_web_extras", hotelName)
        }.also { activity.startActivity(it) }
    }

    override fun navigateToPdfViewer(url: String) {
        Intent(Intent.ACTION_VIEW).apply {
            // Hands the PDF address to an online document viewer page as its url parameter, so a
            // browser can show the file without a PDF app.
            setDataAndType(Uri.parse("http://docs.google.com/viewer?url=$url"), "text/html")
        }.also {
            activity.startActivity(it)
        }
    }

    override fun openPdf(uri: Uri) {
        Intent(Intent.ACTION_VIEW).apply {
            // Needs an installed handler for application/pdf; the read permission lets it open a
            // content URI.
            setDataAndType(uri, "application/pdf")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }.also { activity.startActivity(it) }
    }

    override fun navigateToBrowser(url: String) {
        Intent(Intent.ACTION_VIEW).apply {
            // Setting both data and the text/html type limits matching to handlers of that type;
            // navigateToBrowserOrDeepLink below sets only the data.
            setDataAndType(Uri.parse(url), "text/html")
        }.also {
            activity.startActivity(it)
        }
    }

    override fun navigateToBrowserOrDeepLink(url: String) {
        Intent(Intent.ACTION_VIEW).apply {
            // With no type set, an app registered for the URL's scheme or host can claim it as a
            // deep link, and otherwise a browser opens it.
            data = Uri.parse(url)
        }.also {
            activity.startActivity(it)
        }
    }


    override fun navigateToJoinRewards() {
        Intent(activity, JoinRewardsActivity::class.java).also {
            // JoinRewards, navigateToSignIn and navigateToEnrollSignInExist all use
            // ENROLL_SIGNIN_RC, so the caller cannot tell their results apart by request code.
            activity.startActivityForResult(it, ENROLL_SIGNIN_RC)
        }
    }

    /**
     * Adds the benefits fragment over the current content through navigateToFragment rather than
     * starting an activity.
     */
    override fun navigateToBenefits() = navigateToFragment(BenefitsFragment.newInstance())

    override fun navigateToSignIn() {
        Intent(activity, SignInActivity::class.java).also {
            activity.startActivityForResult(it, ENROLL_SIGNIN_RC)
        }
    }

    /**
     * Uses BOOKING_SIGNIN_RC instead of ENROLL_SIGNIN_RC, so a booking flow can tell its own
     * sign-in result apart.
     */
    override fun navigateToSignInFromBooking() {
        Intent(activity, SignInActivity::class.java).also {
            activity.startActivityForResult(it, BOOKING_SIGNIN_RC)
        }
    }

    override fun navigateToEnrollSignInExist(email: String) {
        Intent(activity, EnrollSignInActivity::class.java).apply {
            putExtra("extra_email_enroll_sign_in", email)
        }.also {
            activity.startActivityForResult(it, ENROLL_SIGNIN_RC)
        }
    }

    override fun navigateToPolicyDialog(policy: PolicyViewModel) {
        // The dialog is shown under the tag "Policy", and show commits the transaction.
        PoliticsDialog.newInstance(policy).show(activity.supportFragmentManager.beginTransaction(), "Policy")
    }

    override fun navigateToAuthDialog(callback: (AuthDialogAction) -> Unit) {
        AuthDialogFragment().apply {
            // The callback is set on the new dialog instance before it is shown.
            this.callback = callback
        }.show(activity.supportFragmentManager.beginTransaction(), "AuthDialogFragment")
    }

    /**
     * Unlike goToCheckout, this finishes the activity directly, bypassing onBackPressed, after
     * setting an empty OK result.
     */
    override fun goToProfile() {
        val intent = Intent().apply { }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    /**
     * Same steps as goToProfile: an empty OK result, then finish.
     */
    override fun goToBackResult() {
        val intent = Intent().apply { }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    /**
     * Opens this app's system details page, found through a package: URI built from the activity's
     * package name.
     */
    override fun navigateToSettings() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity.packageName, null)
        ).apply {
            // NEW_TASK places the settings screen in its own task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        activity.startActivity(intent)
    }

    /**
     * Finishes only this activity and sets no result.
     */
    override fun close() {
        activity.finish()
    }

    /**
     * finishAffinity also finishes the activities below this one in the task that share its
     * affinity.
     */
    override fun closeAffinity() {
        activity.finishAffinity()
    }

    /**
     * Both highlighted-benefits entries, sign-in here and join rewards below, return under
     * HIGHLIGHTED_BENEFITS_SIGNIN_RC.
     */
    override fun navigateToSignInFromHighlightedBenefits() {
        Intent(activity, SignInActivity::class.java).also {
            activity.startActivityForResult(it, HIGHLIGHTED_BENEFITS_SIGNIN_RC)
        }
    }


    override fun navigateToJoinRewardsFromHighlightedBenefits() {
        Intent(activity, JoinRewardsActivity::class.java).also {
            activity.startActivityForResult(it, HIGHLIGHTED_BENEFITS_SIGNIN_RC)
        }
    }

    /**
     * A plain start with no extras and no result.
     */
    override fun navigateToBenefitsFromHighlightedBenefits() {
        Intent(activity, BenefitsActivity::class.java).also {
            activity.startActivity(it)
        }
    }

    /**
     * The current currency code is passed in, and the result is expected under CURRENCY_RC.
     */
    override fun navigateToCurrencies(currencyCode: String) {
        Intent(activity, CurrencyActivity::class.java).apply {
            putExtra("currency_code_extra", currencyCode)
        }.also {
            activity.startActivityForResult(it, CURRENCY_RC)
        }
    }

    override fun navigateToForgottenPassword(email: String) {
        Intent(activity, ForgottenPasswordActivity::class.java).apply {
            putExtra("user_email_extra", email)
        }.also { activity.startActivity(it) }
    }

    /**
     * Started for a result under ACTIVATE_ACCOUNT_RC.
     */
    override fun navigateToActivateAccount() {
        activity.startActivityForResult(
            Intent(activity, ActivateAccountActivity::class.java),
            ACTIVATE_ACCOUNT_RC
        )
    }

    /**
     * SignInActivity.getPreparedExtras(true) builds the extras, so their key names stay inside
     * SignInActivity; the result returns under FIND_YOUR_ECERTS_SIGN_IN_RC.
     */
    override fun navigateToSigninWithoutJoinRewards() {
        activity.startActivityForResult(
            Intent(
                activity, SignInActivity::class.java
            ).apply { putExtras(SignInActivity.getPreparedExtras(true)) }, FIND_YOUR_ECERTS_SIGN_IN_RC
        )
    }

    override fun goBackWithSearchPreferences(searchPreferences: SearchPreferences) {
        Intent().apply {
            putExtra("extra_search_bar_preferences", searchPreferences)
        }.also {
            // The result must be set before onBackPressed, because finishing delivers whatever
            // result is set at that moment.
            activity.setResult(Activity.RESULT_OK, it)
        }
        activity.onBackPressed()
    }

    /**
     * Promotional code, special rates and occupancy all return under SEARCH_PREFERENCES_RC, so the
     * caller can tell them apart only by the data they return.
     */
    override fun navigateToPromotionalCode(searchPreferences: SearchPreferences) {
        Intent(activity, PromotionalCodeActivity::class.java).apply {
            putExtra("extra_search_preferences", searchPreferences)
        }.also {
            activity.startActivityForResult(it, SEARCH_PREFERENCES_RC)
        }
    }

    override fun navigateToSpecialRates(
        searchPreferences: SearchPreferences,
        fromPriceCalendar: Boolean
    ) {
        Intent(activity, SpecialRatesActivity::class.java).apply {
            putExtra("extra_special_rates_preferences", searchPreferences)
            // Only this variant puts extra_from_price_calendar; navigateToSpecialRatesFromFragment
            // omits it.
            putExtra("extra_from_price_calendar", fromPriceCalendar)
        }.also {
            activity.startActivityForResult(it, SEARCH_PREFERENCES_RC)
        }
    }

    override fun navigateToOccupancy(searchPreferences: SearchPreferences) {
        Intent(activity, OccupancyActivity::class.java).apply {
            putExtra("extra_occupancy_preferences", searchPreferences)
        }.also {
            activity.startActivityForResult(it, SEARCH_PREFERENCES_RC)
        }
    }

    /**
     * The empty apply block adds nothing; this is a plain start of ContactActivity.
     */
    override fun navigateToContact() {
        Intent(activity, ContactActivity::class.java).apply { }.also {
            activity.startActivity(it)
        }
    }

    override fun navigateToContactUs() = navigateToFragment(ContactUsFragment.newInstance())

    /**
     * The parameter fragment shadows the class property, so this always uses the fragment passed
     * in and never the constructor's fragment.
     */
    private fun navigateToFragment(fragment: Fragment) {
        // The fragment is added into R.id.container, so it stacks over the current content and is
        // not put on the back stack; the activity must have a view with that id.
        // commitAllowingStateLoss lets the commit run even after onSaveInstanceState, though the
        // addition can then be lost when the activity is restored.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Adds the sub-benefits fragment through the same navigateToFragment path.
     */
    override fun navigateToHighlightedBenefitsSub() =
        navigateToFragment(HighlightedBenefitsSubFragment.newInstance())

    override fun navigateToHighlightedBenefits() {
        Intent(activity, HighlightedBenefitsActivity::class.java).also {
            activity.startActivity(it)
        }
    }

    /**
     * This and goToBackFromHighlightedBenefits both delegate to goToBack.
     */
    override fun goToBackFromContact() {
        goToBack()
    }

    override fun goToBackFromHighlightedBenefits() {
        goToBack()
    }


    override fun navigateToCallUs() {
        Intent(activity, CallUsActivity::class.java).also {
            activity.startActivity(it)
        }
    }

    /**
     * The selected language returns under APP_LANGUAGE_RC.
     */
    override fun navigateToLanguages() {
        activity.startActivityForResult(
            Intent(
                activity,
                LanguageActivity::class.java
            ), APP_LANGUAGE_RC
        )
    }

    override fun navigateToSingleOffersDetail(
        cmsId: Int,
        hotelCode: String,
        hotelName: String,
        brand: String
    ) {
        // createBaseSingleOfferIntent takes hotelName before hotelCode, the reverse of this
        // method's parameters, so the arguments are reordered here to match.
        createBaseSingleOfferIntent(cmsId, hotelName, hotelCode, brand).also {
            activity.startActivity(it)
        }
    }

    override fun navigateToSingleOffersDetail(
        cmsId: Int,
        hotelCode: String,
        hotelName: String,
        brand: String,
        reservationStart: LocalDate,
        reservationEnd: LocalDate
    ) {
        // Adds the reservation window on top of the base extras, with each date sent as a Gson
        // JSON string.
        createBaseSingleOfferIntent(cmsId, hotelName, hotelCode, brand).apply {
            putExtra(
                "extra_single_offer_reservation_start",
                gson.toJson(reservationStart)
            )
            putExtra(
                "extra_single_offer_reservation_end",
                gson.toJson(reservationEnd)
            )
        }.also {
            activity.startActivity(it)
        }
    }

    /**
     * Shared by both navigateToSingleOffersDetail overloads, so the four base keys are written in
     * one place.
     */
    private fun createBaseSingleOfferIntent(
        cmsId: Int,
        hotelName: String,
        hotelCode: String,
        brand: String
    ): Intent {
        return Intent(activity, SingleOfferDetailActivity::class.java).apply {
            putExtra("extra_single_offer_cms_id", cmsId)
            putExtra("extra_single_offer_cms_hotel", hotelName)
            putExtra("extra_single_offer_cms_hotel_code", hotelCode)
            putExtra("extra_single_offer_cms_brand", brand)
        }
    }

    override fun navigateToOffersCalendar(
        searchPreferences: SearchPreferences,
        hotelCode: String?,
        calendarOtherRates: Boolean
    ) {
        val intent = Intent(activity, OffersCalendarActivity::class.java).apply {
            putExtra("extra_calendar_preferences", searchPreferences)
            putExtra("hotel_code_extra", hotelCode)
            putExtra("show_other_rates_extra", calendarOtherRates)
        }
        // Started through the fragment so its onActivityResult receives the result; with no
        // fragment nothing is started.
        fragment?.startActivityForResult(intent, SEARCH_PREFERENCES_RC)
    }

    /**
     * Forwards to the full overload with hotelStatusCode and minLOSConditionMet set to null and
     * minDate left at its default.
     */
    override fun navigateToSmartCalendar(
        searchPreferences: SearchPreferences,
        hotelCode: String?,
        calendarOtherRates: Boolean?,
    ) = navigateToSmartCalendar(
        searchPreferences = searchPreferences,
        hotelCode = hotelCode,
        hotelStatusCode = null,
        calendarOtherRates = calendarOtherRates,
        minLOSConditionMet = null
    )

    override fun navigateToSmartCalendar(
        searchPreferences: SearchPreferences,
        hotelCode: String?,
        hotelStatusCode: HotelStatusCode?,
        calendarOtherRates: Boolean?,
        minLOSConditionMet: Boolean?,
        minDate: LocalDate?,
    ) {
        val intent = Intent(activity, SmartCalendarActivity::class.java).apply {
            putExtra("extra_calendar_preferences", searchPreferences)
            putExtra("hotel_code_extra", hotelCode)
            putExtra("show_other_rates_extra", calendarOtherRates)
            putExtra("min_los_calendar", minLOSConditionMet)
            // minDate goes as a typed extra, unlike the JSON-string dates used for single offers.
            putExtra("extra_calendar_min_date", minDate)
            // Only the pre-booking status is passed on to the calendar
            hotelStatusCode?.let {
                // Example: PRE_BOOKING is put as its Gson JSON string, while any other status
                // leaves the extra absent; a null status skips this block entirely.
                val status = it.takeIf { hotelStatusCode == HotelStatusCode.PRE_BOOKING }
                if (status != null) putExtra("extra_calendar_hotel_status", gson.toJson(status))
            }
        }
        // Started without a result, unlike navigateToOffersCalendar.
        activity.startActivity(intent)
    }

    override fun navigateToModifyDatesCalendar(
        searchPreferences: SearchPreferences,
        bookingId: String,
        customer: Customer,
        reservationIds: List<String>
    ) {
        // CalendarActivity.getModifyDatesInstance builds the intent, so its extra keys stay inside
        // CalendarActivity; the result returns under REQUEST_MODIFY_DATES_CODE.
        activity.startActivityForResult(
            CalendarActivity.getModifyDatesInstance(
                activity,
                searchPreferences,
                bookingId,
                customer,
                reservationIds
            ), REQUEST_MODIFY_DATES_CODE
        )
    }

    override fun navigateToOccupancyFromFragment(searchPreferences: SearchPreferences) {
        val intent = Intent(activity, OccupancyActivity::class.java).apply {
            putExtra("extra_occupancy_preferences", searchPreferences)
        }
        // Only the fragment receives this result; when fragment is null nothing opens.
        fragment?.startActivityForResult(intent, SEARCH_PREFERENCES_RC)
    }

    /**
     * createMultiOfferIntent builds the intent carrying only the cms id.
     */
    override fun navigateToMultiOffersDetail(cmsId: Int) {
        createMultiOfferIntent(cmsId).also {
            activity.startActivity(it)
        }
    }

    private fun createMultiOfferIntent(cmsId: Int): Intent {
        return Intent(activity, MultiOfferDetailActivity::class.java).apply {
            putExtra("extra_multi_offer_cms_id", cmsId)
        }
    }

    /**
     * createRegisterOfferIntent builds the intent carrying only the cms id.
     */
    override fun navigateToRegisterOffer(cmsId: Int){
        createRegisterOfferIntent(cmsId).also {
            activity.startActivity(it)
        }
    }

    private fun createRegisterOfferIntent(cmsId: Int): Intent {
        return Intent(activity, RegistrationOfferDetailActivity::class.java).apply {
            putExtra("extra_register_offer_cms_id", cmsId)
        }
    }

    override fun navigateToSpecialRatesFromFragment(searchPreferences: SearchPreferences) {
        val intent = Intent(activity, SpecialRatesActivity::class.java).apply {
            putExtra("extra_special_rates_preferences", searchPreferences)
        }
        // Through the fragment with SEARCH_PREFERENCES_RC, and without the price-calendar flag, so
        // the target sees that extra as absent.
        fragment?.startActivityForResult(intent, SEARCH_PREFERENCES_RC)
    }

    override fun goToOffersDetailFromDestination(searchPreferences: SearchPreferences) {
        val intent = Intent().apply {
            putExtra("extra_search_bar_preferences", searchPreferences)
        }
        // Only sets the result; the activity stays open until something else finishes it.
        activity.setResult(Activity.RESULT_OK, intent)
    }

    override fun goToOffersDetail(searchPreferences: SearchPreferences) {
        val intent = Intent().apply {
            putExtra("extra_search_bar_preferences", searchPreferences)
        }
        // Same result as goToOffersDetailFromDestination, but followed by back handling so the
        // caller receives it.
        activity.setResult(Activity.RESULT_OK, intent)
        activity.onBackPressed()
    }

    override fun navigateToCommonWebViewActivity(url: String, title: String?) {
        Intent(activity, WebViewActivity::class.java).apply {
            putExtra("extra_web_url", url)
            // title may be null and is put as null.
            putExtra("extra_web_title", title)
        }.also {
            activity.startActivity(it)
        }
    }

    override fun navigateToSendEmail(action: String, contactMethod: String) {
        val intent = Intent(activity, SendEmailActivity::class.java).apply {
            // SendEmailActivity.getPreparedExtras builds the extras from the action and the
            // contact method.
            putExtras(SendEmailActivity.getPreparedExtras(action, contactMethod))
        }
        activity.startActivity(intent)
    }

    override fun navigateToDestinationOffer(
        regions: List<RegionWithCountries>,
        searchPreferences: SearchPreferences
    ) {
        val intent = Intent(activity, DestinationOfferActivity::class.java).apply {
            // The list is cast to ArrayList because the extra needs a concrete serializable list
            // type rather than the List interface.
            putExtra("extra_regions_with_countries", regions as ArrayList<RegionWithCountries>)
            putExtra("extra_destination_preferences", searchPreferences)
        }
        // The result goes to the fragment under SEARCH_PREFERENCES_RC; when fragment is null
        // nothing is started.
        fragment?.startActivityForResult(intent, SEARCH_PREFERENCES_RC)
    }

    override fun navigateToRegistrationSuccess(fullOffer: FullOffer, customer: LoyaltyCustomer?) {
        val intent = Intent(activity, RegistrationOfferSuccesActivity::class.java).apply {
            // These keys start with a capital E, so the success screen must read them with the
            // same spelling.
            putExtra("Extra_registered_full_offer", fullOffer)
            putExtra("Extra_registered_offer_customer", customer)
        }
        activity.startActivity(intent)
        // Finishing the current screen means back from the success screen does not return to it.
        activity.finish()
    }

    /**
     * Lets the Play services exception start its resolution screen; the outcome returns to the
     * activity under the given request code.
     */
    override fun startResolutionForResult(e: ResolvableApiException, request: Int) = e.startResolutionForResult(activity, request)

    override fun navigateToStore() {
        val appId: String = activity.packageName
        val uri = Intent(Intent.ACTION_VIEW)
        try {
            // The market: scheme is tried first so the Play Store app opens directly.
            uri.data = Uri.parse("market://details?id=$appId")
            activity.startActivity(uri)
        } catch (e: Exception) {
            // If starting the market: intent throws, the same intent is reused with the web store
            // page.
            uri.data = Uri.parse("http://play.google.com/store/apps/details?id=$appId")
            activity.startActivity(uri)
        }
    }

    /**
     * Card scanning requires an expiry date and uses a custom overlay layout; the result returns
     * to the activity under SCAN_CARD_RC.
     */
    override fun navigateToCardIO() {
        val scanIntent = Intent(activity, CardIOActivity::class.java)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_SCAN_INSTRUCTIONS, "")
        scanIntent.putExtra(
            CardIOActivity.EXTRA_SCAN_OVERLAY_LAYOUT_ID,
            R.layout.activity_scan_card_overview
        )
        scanIntent.putExtra(CardIOActivity.EXTRA_USE_PAYPAL_ACTIONBAR_ICON, false)
        activity.startActivityForResult(scanIntent, SCAN_CARD_RC)
    }

    /**
     * Identical extras to navigateToCardIO, but started through the fragment so that the fragment
     * receives SCAN_CARD_RC.
     */
    override fun navigateToCardIOFramFragment() {
        val scanIntent = Intent(activity, CardIOActivity::class.java)
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
        scanIntent.putExtra(CardIOActivity.EXTRA_SCAN_INSTRUCTIONS, "")
        scanIntent.putExtra(
            CardIOActivity.EXTRA_SCAN_OVERLAY_LAYOUT_ID,
            R.layout.activity_scan_card_overview
        )
        scanIntent.putExtra(CardIOActivity.EXTRA_USE_PAYPAL_ACTIONBAR_ICON, false)
        fragment?.startActivityForResult(scanIntent, SCAN_CARD_RC)
    }

    /**
     * Opens the same app details settings page as navigateToSettings.
     */
    override fun navigateToSystemNotificationsSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.fromParts("package", activity.packageName, null)
        }.also { activity.startActivity(it) }
    }

    /**
     * The in-app notification settings screen, as opposed to the system page above.
     */
    override fun navigateToAppNotificationsSettings() {
        Intent(activity, NotificationsSettingsActivity::class.java).also {
            activity.startActivity(it)
        }
    }

    override fun goBackWithHashResult(hash: String?) {
        val intent = Intent().apply {
            // hash may be null and is put as null; the activity then finishes directly.
            putExtra("extra_hash", hash)
        }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    /**
     * The flag tells PriceCalendarActivity whether to show the saver calendar.
     */
    override fun navigateToPriceCalendar(isSaver: Boolean) {
        Intent(activity, PriceCalendarActivity::class.java).apply {
            putExtra("extra_is_saver_calendar", isSaver)
        }.also { activity.startActivity(it) }
    }

    /**
     * The whole ExternalImage is passed under extra_url_video, not just a URL string.
     */
    override fun navigateToVideoPlayer(externalImage: ExternalImage) {
        Intent(activity, VideoPlayerActivity::class.java).apply {
            putExtra("extra_url_video", externalImage)
        }.also { activity.startActivity(it) }
    }
}
