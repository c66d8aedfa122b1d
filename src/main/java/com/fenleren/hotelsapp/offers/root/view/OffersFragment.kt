/*
 * Shows the offers tab and relays each user action to OffersPresenter, which answers through the
 * OffersView methods. Views are set up before the fragment is bound to the presenter, and later
 * updates go through a nullable binding, so calls arriving after onDestroyView change nothing.
 * Paging loops between this fragment and the adapter: reaching the bottom adds a footer, the
 * adapter reports its last item to the presenter, and insertMoreOffers removes the footer and
 * appends the next page.
 */
package com.fenleren.hotelsapp.offers.root.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.getCompatDrawable
import com.fenleren.hotelsapp.common.extensions.getMainRouter
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CallCenterPopupWindow
import com.fenleren.hotelsapp.databinding.FragmentOffersBinding
import com.fenleren.hotelsapp.domain.PhoneNumberCallCenter
import com.fenleren.hotelsapp.main.router.MainRouter
import com.fenleren.hotelsapp.main.view.MainActivity
import com.fenleren.hotelsapp.offers.BaseOffersFragment
import com.fenleren.hotelsapp.offers.root.presenter.OffersPresenter
import com.fenleren.hotelsapp.offers.root.presenter.OffersView
import com.fenleren.hotelsapp.offers.root.presenter.viewmodel.FeaturedOffersViewModel
import com.fenleren.hotelsapp.offers.root.presenter.viewmodel.OfferViewModel
import com.fenleren.hotelsapp.offers.root.view.adapter.FeaturedOffersPageAdapter
import com.fenleren.hotelsapp.offers.root.view.adapter.OffersListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Request code of the offers filters screen; OffersFilterRouterImpl starts it from this fragment.
 */
private const val REQUEST_OFFERS_FILTERS = 1015

/**
 * The Offers tab: featured offers carousel, the paged offer list with its filter switch, and an
 * offline mode with the call-centre phones.
 */
class OffersFragment : BaseOffersFragment(), OffersView {

    /**
     * Puts the scroll request in the arguments, where displayOffers reads and clears it; false by
     * default.
     */
    companion object {
        fun newInstance(scrollToOfferList: Boolean = false) = OffersFragment().apply {
            arguments = bundleOf(EXTRA_SCROLL_TO_OFFER_LIST to scrollToOfferList)
        }
    }

    override val fragmentTag = "OffersFragment"

    override val lifecycleOwner get() = this

    /**
     * Created by Koin on first access and held as a view model, with this fragment passed for both
     * parameters.
     */
    val presenter: OffersPresenter by viewModel { parametersOf(this, this) }

    /**
     * Casts the host to MainActivity on first use, in onBackPressed; any other host would throw
     * ClassCastException there.
     */
    private val mainRouter: MainRouter by lazy { getMainRouter(activity as MainActivity) }

    /**
     * Non-null only between onCreateView and onDestroyView; all view updates use it through safe
     * calls.
     */
    private var binding: FragmentOffersBinding? = null

    /**
     * Built with the fragment, not the view, so its items outlive a destroyed view; the first
     * callback reports the last item shown, the second an offer tap.
     */
    private val offersAdapter = OffersListAdapter(
        mutableListOf(),
        { presenter.onLastItemShowed() },
        { offer -> presenter.onOfferClicked(offer) }
    )

    /**
     * Kept so callCenterIsShowing can query it and onDestroyView can dismiss it.
     */
    private var callCenterPopupWindow: CallCenterPopupWindow? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentOffersBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs first so the adapter and listeners exist before the presenter is bound.
        initViews()
        bindWithPresenter(presenter)
    }

    private fun initViews() = binding?.run {
        toolbarTitle.text = labelManager.getLabel(R.string.appWeOffersAndDeals)
        filtersSwitchLabel.text = labelManager.getLabel(R.string.srFilters)
        filtersSwitchLabel.setOnClickListenerCustom { presenter.onFiltersClicked() }

        offersListRecyclerView.layoutManager = LinearLayoutManager(context)
        // The list does not scroll on its own inside the scroll view, so paging follows the scroll
        // view's position, not the list's.
        offersListRecyclerView.isNestedScrollingEnabled = false
        offersListRecyclerView.adapter = offersAdapter
        // The list lies inside the scroll view, so the next page is asked for when the scroll
        // view reaches its end: the footer row is added and binding it loads the page.
        offersNestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, _, _, _, _ ->
            if (!scrollView.canScrollVertically(1) && !presenter.limit && offersAdapter.items.isNotEmpty()) {
                offersAdapter.addFooter()
            }
        })

        offlineModeView.offersOfflineTitle.text = labelManager.getLabel(R.string.appGeneralNoConnection)
        offlineModeView.offersOfflineSubtitle.text = labelManager.getLabel(R.string.appGeneralCheckYourConnection)
        offlineModeView.offersReloadButton.setOnClickListenerCustom { presenter.onReloadButtonClicked() }
        offlineModeView.callCenterPhonesButton.setOnClickListenerCustom { presenter.onCallCenterClicked() }
        // The phone row and the whole offline panel start hidden; showPhone and showOfflineMode
        // reveal them.
        offlineModeView.phoneWrapper.visibility = View.GONE
        offlineModeView.root.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The popup is dismissed before the binding goes, as its anchor is a view of this layout.
        callCenterPopupWindow?.dismiss()
        binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_OFFERS_FILTERS && resultCode == Activity.RESULT_OK) {
            presenter.onFiltersUpdated()
        }
    }

    override fun onBackPressed() {
        mainRouter.goToBack()
    }

    override fun displayTotalOffers(total: Int) {
        binding?.totalOffersTextView?.text = total.toString()
    }

    override fun displayOffers(offers: List<OfferViewModel>) {
        // The whole list is replaced by a mutable copy, typed Any to match the adapter's item
        // list; insertMoreOffers later appends to this copy.
        offersAdapter.items = offers.toMutableList<Any>()
        // Asked for by the caller (for example the rewards offers of the profile): the list is
        // brought into view once, on the first load.
        if (arguments?.getBoolean(EXTRA_SCROLL_TO_OFFER_LIST) == true) {
            // Cleared in the arguments, which outlive the view, so a reload or a recreated view
            // does not scroll again.
            arguments?.putBoolean(EXTRA_SCROLL_TO_OFFER_LIST, false)
            binding?.run {
                appBarLayout.setExpanded(false)
                // Posted so the scroll runs after layout, when the list's top is known.
                offersNestedScrollView.post { offersNestedScrollView.smoothScrollTo(0, offersListRecyclerView.top) }
            }
        }
    }

    override fun insertMoreOffers(offers: List<OfferViewModel>) {
        // The footer goes first so start counts offers only: 20 offers plus footer become 20, a
        // page of 10 is added and rows 20 to 29 are announced.
        offersAdapter.removeFooter()
        val start = offersAdapter.items.size
        offersAdapter.items.addAll(offers)
        offersAdapter.notifyItemRangeInserted(start, offers.size)
    }

    override fun showOfflineMode() {
        binding?.offlineModeView?.root?.visibility = View.VISIBLE
    }

    override fun hideOfflineMode() {
        binding?.offlineModeView?.root?.visibility = View.GONE
    }

    override fun callCenterIsShowing(): Boolean = callCenterPopupWindow?.isShowing == true

    override fun showCallCenter(callCenterPhones: List<PhoneNumberCallCenter>) {
        // Without a view there is no anchor, and nothing is shown.
        val anchor = binding?.offlineModeView?.callCenterPhonesButton ?: return
        // Each call makes a new popup and replaces the kept reference; it is created hidden so the
        // phones are set before it shows.
        callCenterPopupWindow = CallCenterPopupWindow(
            requireContext(),
            anchor,
            presenter::onPhoneCLicked,
            presenter::onSeeAllPhonesClicked,
            showWhenCreated = false
        ).apply {
            setPhones(callCenterPhones)
            show()
        }
    }

    override fun showPhone() {
        binding?.offlineModeView?.phoneWrapper?.visibility = View.VISIBLE
    }

    override fun displayFeaturedOffers(featuredOffers: FeaturedOffersViewModel) {
        binding?.run {
            titleOfferBlock.text = featuredOffers.title
            featuredOffersViewPager.adapter =
                FeaturedOffersPageAdapter(featuredOffers.featuredOffers, presenter::onFeaturedOfferClicked)
            // A new adapter per call; the tabs act as page dots and, with autoRefresh true, follow
            // later adapter changes.
            featuredOffersTabLayout.setupWithViewPager(featuredOffersViewPager, true)
            featuredOffersViewPager.visibility = View.VISIBLE
            featuredOffersTabLayout.visibility = View.VISIBLE
        }
    }

    /**
     * No featured offers for this place: the carousel is left out and the list stays.
     */
    override fun showFeaturedOffersNotFoundError() {
        binding?.run {
            featuredOffersViewPager.visibility = View.GONE
            featuredOffersTabLayout.visibility = View.GONE
        }
    }

    override fun displayFilterSelectedState() {
        binding?.filtersSwitchLabel?.background = context?.getCompatDrawable(R.drawable.result_list_switch_selected)
    }

    override fun displayFilterUnselectedState() {
        binding?.filtersSwitchLabel?.background = context?.getCompatDrawable(R.drawable.result_list_switch_unselected)
    }

    override fun showInternalServerError() {
        showServiceAlertError(message = "appGeneralErrOfferScreens")
    }
}
