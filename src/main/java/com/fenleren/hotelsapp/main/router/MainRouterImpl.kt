package com.fenleren.hotelsapp.main.router

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.fenleren.hotelsapp.common.HIGHLIGHTED_BENEFITS_SIGNIN_RC
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.benefits.view.BenefitsFragment
import com.fenleren.hotelsapp.bookings.BaseBookingsFragment
import com.fenleren.hotelsapp.bookings.adjustedbooking.view.AdjustedBookingSummaryFragment
import com.fenleren.hotelsapp.bookings.bookingssummary.view.BookingsSummaryFragment
import com.fenleren.hotelsapp.bookings.cancelbooking.CancelBookingFragment
import com.fenleren.hotelsapp.bookings.cancelroom.view.CancelRoomFragment
import com.fenleren.hotelsapp.bookings.confirmcancelbooking.ConfirmCancelBookingFragment
import com.fenleren.hotelsapp.bookings.confirmcancelroom.ConfirmCancelRoomFragment
import com.fenleren.hotelsapp.bookings.confirmmodifybooking.view.ConfirmModifyFragment
import com.fenleren.hotelsapp.bookings.missingbookings.view.MissingBookingsFragment
import com.fenleren.hotelsapp.bookings.modifybooking.view.ModifyBookingFragment
import com.fenleren.hotelsapp.bookings.mybookings.view.MyBookingsLoadersFragment
import com.fenleren.hotelsapp.bookings.root.BookingsFragment
import com.fenleren.hotelsapp.contactus.view.ContactUsFragment
import com.fenleren.hotelsapp.domain.BookingDetail
import com.fenleren.hotelsapp.domain.BookingRequest
import com.fenleren.hotelsapp.domain.CancelReservation
import com.fenleren.hotelsapp.domain.CancelReservationInfo
import com.fenleren.hotelsapp.domain.CancelRoom
import com.fenleren.hotelsapp.domain.Ecert
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.RoomBookingManagement
import com.fenleren.hotelsapp.highlightedBenefitsSub.view.HighlightedBenefitsSubFragment
import com.fenleren.hotelsapp.home.BaseHomeFragment
import com.fenleren.hotelsapp.home.root.view.HomeFragment
import com.fenleren.hotelsapp.joinrewards.view.JoinRewardsActivity
import com.fenleren.hotelsapp.main.BaseItemFragment
import com.fenleren.hotelsapp.main.MenuItem
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.more.BaseMoreFragment
import com.fenleren.hotelsapp.more.aboutmenu.view.AboutMenuViewFragment
import com.fenleren.hotelsapp.more.callus.view.CallUsActivity
import com.fenleren.hotelsapp.more.giftcards.view.GiftCardsFragment
import com.fenleren.hotelsapp.more.ourbrands.OurBrandsActivity
import com.fenleren.hotelsapp.more.root.view.MoreMenuFragment
import com.fenleren.hotelsapp.more.settingsmenu.view.SettingsMenuFragment
import com.fenleren.hotelsapp.more.socialmenu.view.SocialMenuActivity
import com.fenleren.hotelsapp.offers.BaseOffersFragment
import com.fenleren.hotelsapp.offers.root.view.OffersFragment
import com.fenleren.hotelsapp.profile.BaseProfileFragment
import com.fenleren.hotelsapp.profile.allecerts.view.AllEcertsFragment
import com.fenleren.hotelsapp.profile.alltransactions.view.AllTransactionsFragment
import com.fenleren.hotelsapp.profile.bookecert.view.BookEcertFragment
import com.fenleren.hotelsapp.profile.myaccount.view.MyAccountFragment
import com.fenleren.hotelsapp.profile.myprofile.view.MyProfileFragment
import com.fenleren.hotelsapp.profile.root.view.ProfileFragment
import com.fenleren.hotelsapp.profile.searchecerts.view.SearchEcertsFragment
import com.fenleren.hotelsapp.profile.signin.view.SignInActivity
import com.fenleren.hotelsapp.sendemail.view.SendEmailActivity
import com.fenleren.hotelsapp.swrve.messageCenter.presentation.MessageCenterFragment
import com.fenleren.hotelsapp.webview.view.MenuWebViewFragment

/*
    This class is used to control and navigate from one fragment to another, adding or removing fragments from our stack
    and keeping the corresponding stack from every menu item (home, offers bookings, profile, more).
    We add a prefix to the fragment tag to be able to know which stack we are currently in.

    Every menu item has its stack and we navigate or go back inside there.
 */
class MainRouterImpl(private val mainActivity: MainActivity) : MainRouter {

    //stack manager
    private val fragmentManager = mainActivity.supportFragmentManager
    //current prefix we are in
    private var currentPrefix = Prefix.HOME

    //current login states
    private var isLoggedMyBookings: Boolean = false
    private var isLoggedProfile: Boolean = false

    //list of stacks related to each prefix        "prefix", "tag fragment"
    private val stacks = HashMap<String, List<String>>()

    /**
     * This method will check if there are any fragments saved in the stack associated with the current prefix
     */
    override fun isPreloadedHome() =
        getTagsByNavLine(currentPrefix).run {
            // True when the current prefix already has at least one recorded screen.
            isNullOrEmpty().not()
        }

    /**
     * Set home prefix, if the stack linked to the prefix is empty then we open home fragment, if is founded some
     * ones on the stack then we open the last tag
     */
    override fun navigateToHomeRootOrLast() {
        currentPrefix = Prefix.HOME
        val tags = getTagsByNavLine(currentPrefix)
        val fragment: BaseItemFragment?
        val tag: String
        // An empty or absent stack means the tab was never opened or was cleared, so a fresh root
        // is created and recorded as the first entry.
        if (tags.isNullOrEmpty()) {
            fragment = HomeFragment.newInstance()
            //add prefix to the tag and save it to the respective stack
            tag = getCompleteTag(fragment, currentPrefix)
            addTagInNavLine(currentPrefix, tag)
        } else {
            //find last fragment that we were looking at
            tag = tags.last()
            // The last tag is the screen left open in this tab; if the manager no longer holds it
            // the result is null and nothing is shown.
            fragment = findFragment(tag)
        }
        fragment?.run {
            //open found fragment
            replace(this@MainRouterImpl.fragmentManager, this, tag)
        }
    }

    /**
     * Set more prefix, if the stack linked to the prefix is empty then we open more fragment, if is founded some
     * ones on the stack then we open the last tag
     */
    override fun navigateToMoreRootOrLast(shouldNavigateToMessageCenter: Boolean) {
        currentPrefix = Prefix.MORE
        val tags = getTagsByNavLine(currentPrefix)
        val fragment: BaseItemFragment?
        val tag: String
        if (tags.isNullOrEmpty()) {
            fragment = MoreMenuFragment.newInstance()
            tag = getCompleteTag(fragment, currentPrefix)
            addTagInNavLine(currentPrefix, tag)
        } else {
            tag = tags.last()
            fragment = findFragment(tag)
        }
        fragment?.run {
            replace(this@MainRouterImpl.fragmentManager, this, tag)
        }
        if (shouldNavigateToMessageCenter) {
            // Put on the More stack here: navigateToMessageCenter would file this Profile screen
            // under the Profile tab, which would then open on it instead of its own root.
            val messageCenter = MessageCenterFragment.newInstance()
            val messageCenterTag = getCompleteTag(messageCenter, currentPrefix)
            addTagInNavLine(currentPrefix, messageCenterTag)
            replace(fragmentManager, messageCenter, messageCenterTag)
        }
    }

    /**
     * Set offers prefix, if the stack linked to the prefix is empty then we open offers fragment, if is founded some
     * ones on the stack then we open the last tag
     */
    override fun navigateToOffersRootOrLast() {
        currentPrefix = Prefix.OFFERS
        val tags = getTagsByNavLine(currentPrefix)
        val fragment: BaseItemFragment?
        val tag: String
        if (tags.isNullOrEmpty()) {
            fragment = OffersFragment.newInstance()
            tag = getCompleteTag(fragment, currentPrefix)
            addTagInNavLine(currentPrefix, tag)
        } else {
            tag = tags.last()
            fragment = findFragment(tag)
        }
        fragment?.run {
            replace(this@MainRouterImpl.fragmentManager, this, tag)
        }
    }

    /**
     * Set the bookings prefix using the navigation menu as these fragments are only accessible as menu options.
     * It's the way in which we open the bookings fragments always from the root fragment
     */
    override fun navigateToBookingsMenu() {
        // Setting the selected item goes through the bottom bar's own selection handling instead
        // of switching the stack directly; if the view is not found nothing happens.
        mainActivity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.run {
            selectedItemId = MenuItem.MenuPosition.Bookings.id
        }
    }

    /**
     * Set bookings prefix, if the stack linked to the prefix is empty then we open my booking fragment or login
     * fragment, and if is founded some ones then we open the last tag
     */
    override fun navigateToBookingsRootOrLast(isLogged: Boolean) {
        currentPrefix = Prefix.BOOKINGS
        val fragment: BaseItemFragment?
        val tag: String

        // A change in login state since the last visit makes the saved stack belong to the other
        // state, so it is removed and rebuilt from the root that matches the new state.
        if (isLoggedMyBookings != isLogged) {
            isLoggedMyBookings = isLogged
            //detect if there is a different login status to clean the respective stack
            clearAllNavLine(currentPrefix)
            //create root fragment of the stack
            fragment = getBookingsRootFragmentByState(isLogged)
            tag = getCompleteTag(fragment, currentPrefix)
            addTagInNavLine(currentPrefix, tag)
        } else {
            //check if there are fragments on the stack
            val tags = getTagsByNavLine(currentPrefix)
            if (tags.isNullOrEmpty()) {
                fragment = getBookingsRootFragmentByState(isLogged)
                tag = getCompleteTag(fragment, currentPrefix)
                addTagInNavLine(currentPrefix, tag)
            } else {
                //return the fragment that we were looking at
                tag = tags.last()
                fragment = findFragment(tag)
            }
        }
        fragment?.run {
            replace(this@MainRouterImpl.fragmentManager, this, tag)
        }
    }

    /**
     * Navigate to root bookings, this is used when we need clear the current stack and get the root fragment and leave
     * the stack with only this root fragment and without more screens or fragments than this
     */
    override fun navigateToBookingsRoot(isLogged: Boolean) {
        currentPrefix = Prefix.BOOKINGS
        // Any previous stack is removed first so the root is its only entry afterwards, whatever
        // the login state was before.
        clearAllNavLine(currentPrefix)
        val fragment = getBookingsRootFragmentByState(isLogged)
        val tag = getCompleteTag(fragment, currentPrefix)
        addTagInNavLine(currentPrefix, tag)
        replace(fragmentManager, fragment, tag)
    }

    /**
     * Get root bookings fragment
     */
    private fun getBookingsRootFragmentByState(isLogged: Boolean) =
        if (isLogged) MyBookingsLoadersFragment.newInstance() else BookingsFragment.newInstance()

    /**
     * Set profile prefix, if the stack linked to the prefix is empty then we open my profile fragment or login
     * fragment, and if is founded some ones then we open the last tag
     */
    override fun navigateToProfileRootOrLast(isLogged: Boolean) {
        currentPrefix = Prefix.PROFILE
        val fragment: BaseItemFragment?
        val tag: String

        // Same rule as the bookings tab: a login state change wipes the profile stack and restarts
        // it from the matching root.
        if (isLoggedProfile != isLogged) {
            isLoggedProfile = isLogged
            //detect if there is a different login status to clean the respective stack
            clearAllNavLine(currentPrefix)
            //create root fragment of the stack
            fragment = getProfileRootFragmentByState(isLogged)
            tag = getCompleteTag(fragment, currentPrefix)
            addTagInNavLine(currentPrefix, tag)
        } else {
            //check if there are fragments on the stack
            val tags = getTagsByNavLine(currentPrefix)
            if (tags.isNullOrEmpty()) {
                fragment = getProfileRootFragmentByState(isLogged)
                tag = getCompleteTag(fragment, currentPrefix)
                addTagInNavLine(currentPrefix, tag)
            } else {
                //return the fragment that we were looking at
                tag = tags.last()
                fragment = findFragment(tag)
            }
        }
        fragment?.run {
            replace(this@MainRouterImpl.fragmentManager, this, tag)
        }
    }

    /**
     * Navigate to root profile, this is used when we need clear the current stack and get the root fragment and leave
     * the stack with only this root fragment and without more screens or fragments than this
     */
    override fun navigateToProfileRoot(isLogged: Boolean) {
        currentPrefix = Prefix.PROFILE
        // Removing the old stack first leaves the profile root as the sole entry.
        clearAllNavLine(currentPrefix)
        val fragment = getProfileRootFragmentByState(isLogged)
        val tag = getCompleteTag(fragment, currentPrefix)
        addTagInNavLine(currentPrefix, tag)
        replace(fragmentManager, fragment, tag)
    }

    /**
     * Get root profile fragment
     */
    private fun getProfileRootFragmentByState(isLogged: Boolean): BaseItemFragment =
        if (isLogged) MyAccountFragment.newInstance() else ProfileFragment.newInstance()

    //region Navigate To Section
    /**
     * Open new offers fragment in the current stack
     */
    override fun navigateToOffers(scrollToOfferList: Boolean) {
        navigateToFragment(OffersFragment.newInstance(scrollToOfferList))
    }

    /**
     * Open new bookings fragment in the current stack
     */
    override fun navigateToBookings() {
        navigateToFragment(BookingsFragment.newInstance())
    }

    /**
     * Open new profile fragment in the current stack
     */
    override fun navigateToProfile() {
        navigateToFragment(ProfileFragment.newInstance())
    }


    override fun navigateToMessageCenter() {
        navigateToFragment(MessageCenterFragment.newInstance())
    }

    /**
     * Open new about fragment in the current stack
     */
    override fun navigateToAbout() {
        navigateToFragment(AboutMenuViewFragment.newInstance())
    }

    /**
     * Open new settings fragment in the current stack
     */
    override fun navigateToSettings() {
        navigateToFragment(SettingsMenuFragment.newInstance())
    }

    /**
     * Open a new web view from more stack
     */
    override fun navigateToWebViewMoreFragment(link: String) {
        navigateToFragment(MenuWebViewFragment.newInstance(link, MenuItem.MenuPosition.More))
    }

    /**
     * Open a new web view from profile stack
     */
    override fun navigateToWebViewProfileFragment(url: String) {
        navigateToFragment(MenuWebViewFragment.newInstance(url, MenuItem.MenuPosition.Profile))
    }

    /**
     * Open bookings summary fragment
     */
    override fun navigateToBookingsSummary(bookingRequest: BookingRequest) {
        navigateToFragment(BookingsSummaryFragment.newInstance(bookingRequest))
    }

    /**
     * Open account fragment
     */
    override fun navigateToMyAccount() {
        navigateToFragment(MyAccountFragment.newInstance())
    }

    /**
     * Open benefits fragment
     */
    override fun navigateToBenefits() {
        navigateToFragment(BenefitsFragment.newInstance())
    }

    override fun navigateToBenefitsFromHighlightedBenefits() {
        navigateToFragment(BenefitsFragment.newInstance())
    }

    /**
     * Open my bookings fragment
     */
    override fun navigateToMyBookings() {
        navigateToFragment(MyBookingsLoadersFragment.newInstance())
    }

    /**
     * Open search ecerts fragment
     */
    override fun navigateToSearchEcerts() {
        navigateToFragment(SearchEcertsFragment.newInstance())
    }

    /**
     * Open book ecert fragment
     */
    override fun navigateToBookEcert(ecert: Ecert) {
        navigateToFragment(BookEcertFragment.newInstance(ecert))
    }

    /**
     * Open all ecerts fragment
     */
    override fun navigateToAllEcerts() {
        navigateToFragment(AllEcertsFragment.newInstance())
    }

    /**
     * Open all transactions fragment
     */
    override fun navigateToAllTransactions() {
        navigateToFragment(AllTransactionsFragment.newInstance())
    }

    /**
     * Open highlighted benefits sub fragment
     */
    override fun navigateToHighlightedBenefitsSub() {
        navigateToFragment(HighlightedBenefitsSubFragment.newInstance())
    }

    /**
     * Open home fragment
     */
    override fun navigateToHome() {
        navigateToFragment(HomeFragment.newInstance())
    }

    override fun navigateToHomeResult(requestCode: Int, resultCode: Int, data: Intent?) {
        navigateToFragmentResult(
            HomeFragment.newInstance(),
            requestCode, resultCode, data
        )
    }

    /**
     * Open profile fragment
     */
    override fun navigateToMyProfile() {
        navigateToFragment(MyProfileFragment.newInstance())
    }

    /**
     * Open cancel room fragment
     */
    override fun navigateToCancelRoom(cancelRoom: CancelRoom, cancelReservationInfo: CancelReservationInfo) {
        navigateToFragment(CancelRoomFragment.newInstance(cancelRoom, cancelReservationInfo))
    }

    /**
     * open modify booking fragment
     */
    override fun navigateToModifyBooking(
        bookings: BookingDetail,
        room: RoomBookingManagement,
        hotel: Hotel
    ) {
        navigateToFragment(ModifyBookingFragment.newInstance(bookings, room, hotel))
    }

    /**
     * open confirm cancel room fragment
     */
    override fun navigateToConfirmCancelRoom(cancelRoom: CancelRoom, cancelReservationInfo: CancelReservationInfo) {
        navigateToFragment(ConfirmCancelRoomFragment.newInstance(cancelRoom, cancelReservationInfo))
    }

    /**
     * open cancel booking fragment
     */
    override fun navigateToCancelBooking(
        cancelReservation: CancelReservation,
        cancelReservationInfo: CancelReservationInfo
    ) {
        navigateToFragment(CancelBookingFragment.newInstance(cancelReservation, cancelReservationInfo))
    }

    /**
     * open confirm cancel booking fragment
     */
    override fun navigateToConfirmCancelBooking(
        cancelReservation: CancelReservation,
        cancelReservationInfo: CancelReservationInfo
    ) {
        navigateToFragment(ConfirmCancelBookingFragment.newInstance(cancelReservation, cancelReservationInfo))
    }

    override fun navigateToConfirmModify(bookingRequest: BookingRequest, customerEmail: String) {
        navigateToFragment(ConfirmModifyFragment.newInstance(bookingRequest, customerEmail))
    }

    override fun navigateToMissingBooking() {
        navigateToFragment(MissingBookingsFragment.newInstance())
    }

    override fun navigateToContactUs() {
        navigateToFragment(ContactUsFragment.newInstance())
    }
    //endregion

    //region Go To Back Section
    /*
    This method help us to go back to the previous fragment, this go remove the current fragment on the stack and replace with the previous one
     */
    override fun goToBack() {
        // With no stack recorded for the current prefix, back does nothing at all.
        getTagsByNavLine(currentPrefix)?.run {
            // The last tag is the screen being shown; dropping it leaves the previous screen as
            // the new last entry.
            val list = this.dropLast(1)
            if (list.isNotEmpty()) {
                val tag = list.last()
                findFragment(tag)?.run {
                    replace(this@MainRouterImpl.fragmentManager, this, tag)
                }
                // The shortened list is saved even when the previous fragment is not found by tag,
                // so the stack still shrinks by one on each back press.
                saveTags(currentPrefix, list)
            } else {
                if (currentPrefix == Prefix.HOME) {
                    mainActivity.finish()
                } else {
                    navigateToHomeRootOrLast()
                }
            }
        }
    }

    private fun navigateToFragmentResult(
        baseFragment: BaseItemFragment,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        currentPrefix = getPrefix(baseFragment)
        val tag = getCompleteTag(baseFragment, currentPrefix)
        val fragments = getTagsByNavLine(currentPrefix)
        // The result is only delivered when the Home screen is already in its stack; no fragment
        // is shown or added by this call.
        if (!fragments.isNullOrEmpty() && fragments.contains(tag)) {
            // If the recorded tag no longer matches a live fragment, the result goes to the new,
            // unattached instance.
            val fragment = findFragment(tag) ?: baseFragment
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }


    /*
     Method help us to navigate to new the fragment on the stack, if the current link to the prefix is empty then
     we add the new fragment to the stack otherwise we open the new fragment and then clean up next fragments
     */
    private fun navigateToFragment(itemFragment: BaseItemFragment) {
        // The stack is picked by the fragment's base type; a fragment with none of the known base
        // types stays in whatever stack is current, so shared screens like the web view join the
        // tab the user is in.
        currentPrefix = getPrefix(itemFragment)
        val tag = getCompleteTag(itemFragment, currentPrefix)
        val fragments = getTagsByNavLine(currentPrefix)
        var fragment: BaseItemFragment
        // A tag already in this stack means the user is returning to that screen: the existing
        // instance is reused (falling back to the new one if the manager no longer holds it) and
        // every entry after it is dropped, so each tag appears at most once per stack.
        if (!fragments.isNullOrEmpty() && fragments.contains(tag)) {
            fragment = findFragment(tag) ?: itemFragment
            clearNextOnesInNavLine(currentPrefix, tag)
        } else {
            addTagInNavLine(currentPrefix, tag)
            fragment = itemFragment
        }
        // The new instance's arguments are copied onto a reused fragment so it shows the data of
        // this call, not the data it was first opened with.
        itemFragment.arguments?.let {
            fragment.arguments = it
        }
        replace(fragmentManager, fragment, tag)
    }

    //region Utils
    private fun getPrefix(fragment: BaseItemFragment) =
        when (fragment) {
            is BaseHomeFragment -> Prefix.HOME
            is BaseOffersFragment -> Prefix.OFFERS
            is BaseBookingsFragment -> Prefix.BOOKINGS
            is BaseProfileFragment -> Prefix.PROFILE
            is BaseMoreFragment -> Prefix.MORE
            else -> currentPrefix
        }

    /*
        Generic method to replace a fragment
     */
    private fun replace(manager: FragmentManager, fragment: Fragment, tag: String) {
        // Each change is added to the manager's back stack, but back navigation here goes through
        // the tag lists in this class, not that back stack. Committing with state loss allowed
        // keeps a call made after the activity saved its state from throwing.
        manager.beginTransaction()
            .replace(mainActivity.containerId, fragment, tag)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    /**
     * Stacks are keyed by the enum name; a prefix that was never used or was cleared returns null,
     * which callers treat like an empty stack.
     */
    private fun getTagsByNavLine(prefix: Prefix) = stacks[prefix.name]

    private fun saveTags(
        prefix: Prefix,
        tags: List<String>
    ) {
        stacks[prefix.name] = tags
    }

    private fun addTagInNavLine(prefix: Prefix, tag: String) {
        val tags = getTagsByNavLine(prefix)
        if (tags.isNullOrEmpty()) {
            stacks[prefix.name] = mutableListOf(tag)
        } else {
            // The list is rebuilt rather than changed in place, so a list already handed out by
            // getTagsByNavLine is never modified.
            stacks[prefix.name] = (tags + tag).toMutableList()
        }
    }

    /*
        Method to clear all the stack of a given prefix
     */
    private fun clearAllNavLine(prefix: Prefix) {
        getTagsByNavLine(prefix)?.run {
            forEach {
                findFragment(it)?.run {
                    // Removals are committed one transaction per fragment, so they do not wait for
                    // the navigation that follows.
                    this@MainRouterImpl.fragmentManager.beginTransaction()
                        .remove(this)
                        .commitAllowingStateLoss()
                }
            }
        }
        // The entry is removed, not emptied, so the next visit to this prefix sees null and builds
        // a new root.
        stacks.remove(prefix.name)
    }

    /*
      clean up all fragments created after the one that we receive
     */
    private fun clearNextOnesInNavLine(prefix: Prefix, tag: String) {
        getTagsByNavLine(prefix)?.run {
            // Callers only reach this after checking that the tag is in the list, so the index is
            // never -1; for the last entry the sublist is empty and nothing is removed.
            val current = indexOf(tag)
            val subList = subList(current + 1, size)
            subList.forEach {
                findFragment(it)?.run {
                    this@MainRouterImpl.fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                }
            }
            // This removes by value; with unique tags per stack, e.g. [A, B, C] cut at A becomes
            // [A].
            saveTags(prefix, this - subList)
        }
    }

    private fun findFragment(tag: String): BaseItemFragment? =
        fragmentManager.findFragmentByTag(tag) as BaseItemFragment?

    /*
      add prefix to the fragment tag in order to know when we are looking at
     */
    private fun getCompleteTag(fragment: BaseItemFragment, prefix: Prefix): String {
        // The tag is the prefix name joined to the fragment's own tag, e.g. "PROFILE" + its tag,
        // so the same screen opened from two tabs gets two different tags and two separate
        // instances.
        return prefix.name + fragment.fragmentTag
    }
    //endregion
    //endregion

    //region Contact Us
    override fun goToBackFromContact() {
        goToBack()
    }

    override fun navigateToCallUs() {
        val intent = Intent(mainActivity, CallUsActivity::class.java)
        mainActivity.startActivity(intent)
    }
    //endregion

    //region Highlighted Benefits Sub
    override fun goToBackFromHighlightedBenefits() {
        goToBack()
    }

    override fun navigateToJoinRewardsFromHighlightedBenefits() {
        val intent = Intent(mainActivity, JoinRewardsActivity::class.java)
        // Both join and sign-in use the same request code, so the activity that receives the
        // result cannot tell from the code which screen returned it.
        mainActivity.startActivityForResult(intent, HIGHLIGHTED_BENEFITS_SIGNIN_RC)
    }

    override fun navigateToSignInFromHighlightedBenefits() {
        val intent = Intent(mainActivity, SignInActivity::class.java)
        mainActivity.startActivityForResult(intent, HIGHLIGHTED_BENEFITS_SIGNIN_RC)
    }

    override fun onLanguageChanged() {
        // The settings screen is recreated and shown without being added to any tag list, so the
        // stack stays as it was.
        val fragment = SettingsMenuFragment()
        currentPrefix = getPrefix(fragment)
        val tag = getCompleteTag(fragment, currentPrefix)
        replace(fragmentManager, fragment, tag)
    }
    //endregion

    override fun navigateToSendEmail(action: String, contactMethod: String) {
        val intent = Intent(mainActivity, SendEmailActivity::class.java)
        intent.putExtras(SendEmailActivity.getPreparedExtras(action, contactMethod))
        mainActivity.startActivity(intent)
    }

    override fun navigateToOurBrands() {
        val intent = Intent(mainActivity, OurBrandsActivity::class.java)
        mainActivity.startActivity(intent)
    }

    override fun navigateToSocialMenu() {
        val intent = Intent(mainActivity, SocialMenuActivity::class.java)
        mainActivity.startActivity(intent)
    }

    override fun navigateToGiftCards() {
        navigateToFragment(GiftCardsFragment.newInstance())
    }

    override fun navigateToAdjustedBookingSummary(hash: String?) {
        navigateToFragment(AdjustedBookingSummaryFragment.newInstance(hash))
    }

    override fun navigateToAgentDeals(menuPosition: MenuItem.MenuPosition, dealUrl: String) {
        navigateToFragment(MenuWebViewFragment.newInstance(dealUrl, menuPosition))
    }
}
