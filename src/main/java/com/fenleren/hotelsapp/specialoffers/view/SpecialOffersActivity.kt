/*
 * Shows a hotel's special offers in a paginated list and tracks how far the user scrolled. The
 * presenter is created with the hotel code from the launching intent, and the adapter forwards
 * item clicks to it. When the scroll listener asks for more items, the adapter and the listener
 * are marked as loading until the presenter calls finishLoading. disablePagination stops further
 * page requests, and the deepest scroll percentage is sent to the presenter when the activity is
 * destroyed.
 */
package com.fenleren.hotelsapp.specialoffers.view

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.utils.getPercentScrollViewed
import com.fenleren.hotelsapp.common.utils.getScreenHeight
import com.fenleren.hotelsapp.common.view.PaginationScrollListener
import com.fenleren.hotelsapp.domain.FullOffer
import com.fenleren.hotelsapp.domain.OfferPrice
import com.fenleren.hotelsapp.domain.OffersExtra
import com.fenleren.hotelsapp.specialoffers.presenter.SpecialOffersPresenter
import com.fenleren.hotelsapp.specialoffers.presenter.SpecialOffersView
import com.fenleren.hotelsapp.specialoffers.view.adapter.OffersDealPageAdapter
import kotlinx.android.synthetic.main.activity_special_offers.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SpecialOffersActivity : BaseActivity(), SpecialOffersView {

    /**
     * Resolved through Koin on first access, with the activity passed twice and the hotel code as
     * parameters; the code is null if the intent lacks the extra.
     */
    val presenter: SpecialOffersPresenter by viewModel {
        parametersOf(this, this, intent.getStringExtra("extra_hotel_code"))
    }

    val adapter: OffersDealPageAdapter by lazy {
        OffersDealPageAdapter(
            presenter::onMoreDetailsClicked,
            presenter::onOffersBookNowClicked
        )
    }

    private var percentScrollViewed = 0

    private var screenHeight: Int = 0

    private lateinit var paginationScrollListener: PaginationScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_special_offers)
        // Views are built before binding, so the list and the scroll listener exist before the
        // presenter is bound.
        initViews()
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        initToolbar()
        screenHeight = getScreenHeight(this)
        val layoutManager = LinearLayoutManager(this)
        paginationScrollListener = PaginationScrollListener(layoutManager) {
            // Both loading flags stay true from this request until the presenter calls
            // finishLoading, which clears them together.
            adapter.isLoading = true
            paginationScrollListener.isLoading = true
            presenter.loadItems(it)
        }
        offersRecyclerView.layoutManager = layoutManager
        offersRecyclerView.addOnScrollListener(paginationScrollListener)
        offersRecyclerView.adapter = adapter
    }

    override fun displayHotelName(hotelName: String) = setToolbarTitle(hotelName)

    override fun displayHeader(offersExtra: OffersExtra) {
        adapter.offersExtra = offersExtra
    }

    override fun displayOffersList(offers: List<Pair<FullOffer, OfferPrice?>>) =
        adapter.updateItems(offers)

    override fun disablePagination() {
        paginationScrollListener.isEnabled = false
    }

    override fun finishLoading() {
        adapter.isLoading = false
        paginationScrollListener.isLoading = false
        // Keeps the highest scroll percentage reached; reported to the presenter in onDestroy
        rootSpecialOffersLayout.viewTreeObserver.addOnScrollChangedListener {
            val percent =
                getPercentScrollViewed(offersRecyclerView.scrollY, rootSpecialOffersLayout,
                    offersRecyclerView, screenHeight)
            // The stored value only grows: reaching 40 and then scrolling back to 25 keeps 40.
            if (percent > percentScrollViewed) {
                percentScrollViewed = percent
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sends 0 if finishLoading never ran, because only its scroll listener updates the value.
        presenter.onViewNotVisible(percentScrollViewed)
    }
}
