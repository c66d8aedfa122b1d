/*
 * Displays a hotel's contact cards and forwards user actions to a presenter. The presenter is
 * built lazily through Koin from this activity, passed twice, and the hotel code from the intent.
 * The presenter calls back through the HotelContactsView methods to fill the list, header, toolbar
 * title and dispute link. Once finishLoading is called, a scroll listener keeps the furthest
 * scroll percentage, and that value is passed to the presenter in onDestroy.
 */
package com.fenleren.hotelsapp.hotelcontact.view

import android.os.Bundle
import android.view.View

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.addBottomPaddingFromView
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.utils.getPercentScrollViewed
import com.fenleren.hotelsapp.common.utils.getScreenHeight
import com.fenleren.hotelsapp.domain.Contact
import com.fenleren.hotelsapp.hotelcontact.presenter.HotelContactsPresenter
import com.fenleren.hotelsapp.hotelcontact.presenter.HotelContactsView
import com.fenleren.hotelsapp.hotelcontact.view.adapter.ContactListAdapter

import kotlinx.android.synthetic.main.activity_hotel_contacts.*

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HotelContactsActivity : BaseActivity(), HotelContactsView {

    /**
     * Replaced on each displayHotelContact call; it is unset until the first call.
     */
    lateinit var adapter: ContactListAdapter

    /**
     * Highest percentage seen so far; it stays 0 if no scroll is reported after finishLoading.
     */
    private var percentScrollViewed = 0
    /**
     * Read once in initViews and reused for every scroll calculation.
     */
    private var screenHeight: Int = 0

    /**
     * The hotel code is null when the intent lacks "extra_hotel_code"; the presenter is only
     * created on first access.
     */
    val presenter: HotelContactsPresenter by viewModel {
        parametersOf(this, this, intent.getStringExtra("extra_hotel_code"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initViews, since the synthetic view properties look up views in this
        // layout.
        setContentView(R.layout.activity_hotel_contacts)
        initViews()
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        initToolbar()
        // The `!!` throws if the layout has no fragment with id openCalendarPrice or the lookup
        // returns null.
        wrapperScrollView.addBottomPaddingFromView(supportFragmentManager.findFragmentById(R.id.openCalendarPrice)!!.view)
        screenHeight = getScreenHeight(this)
        linkDisputeResolutionLabel.setOnClickListenerCustom {
            presenter.onLinkDisputeResolutionClicked()
        }
    }

    override fun displayHotelContact(contacts: List<Contact>) {
        val listHotelContactItem = contacts
        // The method references send row taps to the presenter through onPhoneClicked and
        // onMailClicked.
        adapter = ContactListAdapter(listHotelContactItem, this::onPhoneClicked, this::onMailClicked)
        hotelContactRecyclerView.adapter = adapter
    }

    override fun showLinkDisputeResolution() {
        linkDisputeResolutionLabel.visibility = View.VISIBLE
    }

    /**
     * Makes the header visible before rendering the messages, which may be an empty list.
     */
    override fun displayHotelHeader(temporaryMessages: List<String>) {
        hotelHeaderContactsView.visibility = View.VISIBLE
        hotelHeaderContactsView.render(temporaryMessages)
    }

    private fun onPhoneClicked(phone: String) {
        presenter.clickPhone(phone)
    }

    private fun onMailClicked(mail: String) {
        presenter.clickEmail(mail)
    }

    override fun displayToolbarHotelName(hotelName: String) {
        setToolbarTitle(hotelName)
    }

    override fun finishLoading() {
        // Keep the furthest scroll percentage reached; it is reported in onDestroy
        rootHotelContacts.viewTreeObserver.addOnScrollChangedListener {
            val currentScrollY = wrapperScrollView.scrollY
            val calculatedViewed = getPercentScrollViewed(currentScrollY, rootHotelContacts, wrapperScrollView, screenHeight)
            // Keeps only increases, so scrolling back up never lowers the value; 40 followed by 25
            // leaves 40.
            if (calculatedViewed > percentScrollViewed) {
                percentScrollViewed = calculatedViewed
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports the final value after super.onDestroy; it is 0 when finishLoading never ran.
        presenter.onViewNotVisible(percentScrollViewed)
    }
}
