/*
 * Turns deep-link routing requests into Android intents and starts the matching screens from the
 * held context. Browser, home, account and join-rewards targets start directly with task flags,
 * while hotel, search and offer screens go through startActivityWithHomeStack. Offer detail picks
 * one of three intent builders by offer type.
 */
package com.fenleren.hotelsapp.deeplinks.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.fenleren.hotelsapp.common.extensions.startActivityWithHomeStack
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

class DeepLinkContextRouter(
    val context: Context
) : DeepLinkRouter {

    override fun navigateToBrowser(url: String) {
        with(context) {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                // NEW_TASK lets the view intent start even when the context is not an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Setting both data and MIME type asks for an app that handles HTML pages at this
                // URL.
                setDataAndType(Uri.parse(url), "text/html")
            })
        }
    }

    override fun navigateToHome(openMessageCenter: Boolean) {
        with(context) {
            val intent = Intent(context, MainActivity::class.java).apply {
                // CLEAR_TASK with NEW_TASK drops the existing task so MainActivity starts as its
                // new root.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                // The boolean goes as an extra; no tab extra is set here, unlike
                // navigateToMyAccount.
                putExtra("EXTRA_NAVIGATE_TO_MESSAGE_CENTER", openMessageCenter)
            }
            startActivity(intent)
        }
    }

    override fun navigateToMyAccount() {
        with(context) {
            val intent = Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                // Selects the Profile tab instead of passing the message-center flag.
                putExtra("EXTRA_OPEN_WITH_TAB", MenuItem.MenuPosition.Profile)
            }
            startActivity(intent)
        }
    }

    override fun navigateToJoinRewards() {
        with(context) {
            val intent = Intent(context, JoinRewardsActivity::class.java).apply {
                // Only NEW_TASK, so unlike the home routes the current task is not cleared.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
        }
    }

    override fun navigateToRoomDisplay(
        hotelCode: String,
        searchType: RateSearchType,
        searchPreferences: SearchPreferences
    ) {
        with(context) {
            val intent = Intent(context, RoomDisplayActivity::class.java).apply {
                putExtra("extra_hotel_code", hotelCode)
                // The casts pick the Parcelable and Serializable putExtra overloads; a value not
                // implementing them fails with ClassCastException here.
                putExtra("extra_search_type", searchType as Parcelable)
                putExtra("extra_search_preferences", searchPreferences as Serializable)
            }
            intent.startActivityWithHomeStack(context)
        }
    }

    override fun navigateToSearchLink() {
        with(context) {
            // Carries no extras; SearchResultsLink saves its parameters through its callback
            // before calling this.
            val intent = Intent(context, SearchResultsPageActivity::class.java)
            intent.startActivityWithHomeStack(context)
        }
    }

    override fun navigateToHotelOffer(hotelCode: String) {
        with(context) {
            val intent = Intent(context, SpecialOffersActivity::class.java).apply {
                // Same hotel-code extra key as the overview and room display routes.
                putExtra("extra_hotel_code", hotelCode)
            }
            intent.startActivityWithHomeStack(context)
        }
    }

    /**
     * Target of WebExtraLink after it saves its parameters.
     */
    override fun navigateToHotelDetail(hotelCode: String) {
        with(context) {
            val intent = Intent(context, OverviewActivity::class.java).apply {
                putExtra("extra_hotel_code", hotelCode)
            }
            intent.startActivityWithHomeStack(context)
        }
    }

    override fun navigateToSearchUi(selectPoints: Boolean) {
        with(context) {
            val intent = Intent(context, SearchBarActivity::class.java).apply {
                // SearchUiLink passes true only for the POINTS_CASH_AND_POINTS prices filter.
                putExtra("extra_search_bar_select_points", selectPoints)
            }
            intent.startActivityWithHomeStack(context)
        }
    }

    override fun navigateToOfferDetail(offer: Offer) {
        // SINGLE, MULTI and REGISTRATION each get their own activity; any other type throws
        // InternalException with ILLEGAL_ARGUMENT before anything starts.
        val intent = when (offer.type) {
            OfferType.SINGLE ->
                with(offer.hotel) {
                    // with(offer.hotel) makes name, code and brand refer to the hotel; only the
                    // brand's name string is sent.
                    createBaseSingleOfferIntent(offer.cmsId, name, code, brand.name)
                }

            OfferType.MULTI ->
                createMultiOfferIntent(offer.cmsId)

            OfferType.REGISTRATION ->
                createRegisterOfferIntent(offer.cmsId)

            else -> throw InternalException(problem = InternalProblem.ILLEGAL_ARGUMENT)
        }

        with(context) {
            // Here this is the router's context.
            intent.startActivityWithHomeStack(this)
        }
    }

    private fun createBaseSingleOfferIntent(
        cmsId: Int,
        hotelName: String,
        hotelCode: String,
        brand: String
    ): Intent {
        // Only single offers carry hotel name, code and brand besides the CMS id.
        return Intent(context, SingleOfferDetailActivity::class.java).apply {
            putExtra("extra_single_offer_cms_id", cmsId)
            putExtra("extra_single_offer_cms_hotel", hotelName)
            putExtra("extra_single_offer_cms_hotel_code", hotelCode)
            putExtra("extra_single_offer_cms_brand", brand)
        }
    }

    /**
     * Multi and registration builders use distinct extra keys for the same CMS id.
     */
    private fun createMultiOfferIntent(cmsId: Int): Intent {
        return Intent(context, MultiOfferDetailActivity::class.java).apply {
            putExtra("extra_multi_offer_cms_id", cmsId)
        }
    }

    /**
     * Registration offers likewise get only the CMS id.
     */
    private fun createRegisterOfferIntent(cmsId: Int): Intent {
        return Intent(context, RegistrationOfferDetailActivity::class.java).apply {
            putExtra("extra_register_offer_cms_id", cmsId)
        }
    }
}
