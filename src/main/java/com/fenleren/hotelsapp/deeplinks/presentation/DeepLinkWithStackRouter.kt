/*
 * Turns deep-link navigation commands into Android activity launches: each method builds an Intent
 * for one screen, attaches the extras that screen reads, and starts it from the held context. The
 * two MainActivity routes clear the current task so the app restarts at its main screen. Offer
 * details are routed by offer type to one of three detail activities, using private helpers that
 * each build one intent. The browser, home, account, join rewards and offer detail routes add
 * FLAG_ACTIVITY_NEW_TASK, so they can be started from a context that is not an activity.
 */
package com.fenleren.hotelsapp.deeplinks.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.fenleren.hotelsapp.deeplinks.domain.DeepLinkRouter
import com.fenleren.hotelsapp.domain.Offer
import com.fenleren.hotelsapp.domain.OfferType
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.SearchPreferences
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import com.fenleren.hotelsapp.joinrewards.view.JoinRewardsActivity
import com.fenleren.hotelsapp.main.MenuItem
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.offers.multiofferdetail.view.MultiOfferDetailActivity
import com.fenleren.hotelsapp.offers.registrationofferdetail.view.RegistrationOfferDetailActivity
import com.fenleren.hotelsapp.offers.singleofferdetail.view.SingleOfferDetailActivity
import com.fenleren.hotelsapp.overview.view.OverviewActivity
import com.fenleren.hotelsapp.resultspage.SearchResultsPageActivity
import com.fenleren.hotelsapp.roomdisplay.root.presentation.view.RoomDisplayActivity
import com.fenleren.hotelsapp.searchbar.root.view.SearchBarActivity
import com.fenleren.hotelsapp.specialoffers.view.SpecialOffersActivity
import java.io.Serializable

/*
 * Router implementation used only with deep link commands
 */
class DeepLinkWithStackRouter(val context: Context) : DeepLinkRouter {

    override fun navigateToBrowser(url: String) {
        // Uri.parse does not validate the string, so a malformed URL only surfaces when the system
        // tries to resolve a handler for the intent.
        val webPage = Uri.parse(url)
        val intentBrowser = Intent(Intent.ACTION_VIEW)
        intentBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Data and type are set in one call because Intent.setData clears the type and setType
        // clears the data.
        intentBrowser.setDataAndType(webPage, "text/html")

        context.startActivity(intentBrowser)
    }

    override fun navigateToHome(openMessageCenter: Boolean) {
        val intent = Intent(context, MainActivity::class.java)
        // CLEAR_TASK takes effect only together with NEW_TASK; with both, earlier screens are
        // removed and MainActivity becomes the task's root, so Back exits instead of returning to
        // them.
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        // The flag is always written, so MainActivity receives an explicit false as well as true.
        intent.putExtra("EXTRA_NAVIGATE_TO_MESSAGE_CENTER", openMessageCenter)
        context.startActivity(intent)
    }

    override fun navigateToMyAccount() {
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        // The cast picks the Serializable overload of putExtra, so the enum value travels as
        // Serializable and MainActivity opens on the Profile tab.
        intent.putExtra("EXTRA_OPEN_WITH_TAB", MenuItem.MenuPosition.Profile as Serializable)
        context.startActivity(intent)
    }

    override fun navigateToJoinRewards() {
        val intent = Intent(context, JoinRewardsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun navigateToRoomDisplay(hotelCode: String, searchType: RateSearchType, searchPreferences: SearchPreferences) {
        val intent = Intent(context, RoomDisplayActivity::class.java)

        intent.putExtra("extra_hotel_code", hotelCode)
        // The casts pick the Parcelable and Serializable overloads of putExtra, which fixes how
        // the receiving screen must read each extra.
        intent.putExtra("extra_search_type", searchType as Parcelable)
        intent.putExtra("extra_search_preferences", searchPreferences as Serializable)
        context.startActivity(intent)
    }

    override fun navigateToSearchLink() {
        context.startActivity(Intent(context, SearchResultsPageActivity::class.java))
    }

    override fun navigateToHotelOffer(hotelCode: String) {
        val intent = Intent(context, SpecialOffersActivity::class.java)

        intent.putExtra("extra_hotel_code", hotelCode)
        context.startActivity(intent)
    }

    override fun navigateToHotelDetail(hotelCode: String) {
        val intent = Intent(context, OverviewActivity::class.java)

        intent.putExtra("extra_hotel_code", hotelCode)
        context.startActivity(intent)
    }

    override fun navigateToSearchUi(selectPoints: Boolean) {
        val intent = Intent(context, SearchBarActivity::class.java)

        intent.putExtra("extra_search_bar_select_points", selectPoints)
        context.startActivity(intent)
    }

    override fun navigateToOfferDetail(offer: Offer) {
        // SINGLE passes the hotel's name, code and brand name; MULTI and REGISTRATION pass only
        // the CMS id; any other type throws ILLEGAL_ARGUMENT before anything is started.
        val intent = when (offer.type) {
            OfferType.SINGLE -> {
                // Inside with, name and code resolve against offer.hotel, and brand.name is the
                // brand's name.
                with(offer.hotel) {
                    createBaseSingleOfferIntent(offer.cmsId, name, code, brand.name)
                }
            }
            OfferType.MULTI -> {
                createMultiOfferIntent(offer.cmsId)
            }
            OfferType.REGISTRATION -> createRegisterOfferIntent(offer.cmsId)
            else -> {
                throw InternalException(problem = InternalProblem.ILLEGAL_ARGUMENT)
            }
        }

        // The flag is added after the type is chosen, so it applies to whichever of the three
        // intents was built.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun createBaseSingleOfferIntent(cmsId: Int, hotelName: String, hotelCode: String, brand: String): Intent =
            Intent(context, SingleOfferDetailActivity::class.java).apply {
                putExtra("extra_single_offer_cms_id", cmsId)
                putExtra("extra_single_offer_cms_hotel", hotelName)
                putExtra("extra_single_offer_cms_hotel_code", hotelCode)
                putExtra("extra_single_offer_cms_brand", brand)
            }

    private fun createMultiOfferIntent(cmsId: Int) =
            Intent(context, MultiOfferDetailActivity::class.java).apply {
                putExtra("extra_multi_offer_cms_id", cmsId)
            }

    private fun createRegisterOfferIntent(cmsId: Int) =
            Intent(context, RegistrationOfferDetailActivity::class.java).apply {
                putExtra("extra_register_offer_cms_id", cmsId)
            }
}
