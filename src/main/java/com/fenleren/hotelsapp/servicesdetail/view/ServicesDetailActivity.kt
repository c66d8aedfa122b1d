/*
 * Runs the hotel services detail screen as a passive view for ServicesDetailPresenter, which Koin
 * supplies using the hotel code from the launching intent. onCreate inflates the layout, wires the
 * toolbar, padding and section buttons, then binds the presenter, which calls back through the
 * display and toggle methods to fill the amenities list and reveal sections. After finishLoading,
 * a scroll listener keeps the highest percentage of content viewed, and onDestroy hands that
 * figure to the presenter.
 */
package com.fenleren.hotelsapp.servicesdetail.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.addBottomPaddingFromView
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.utils.getPercentScrollViewed
import com.fenleren.hotelsapp.common.utils.getScreenHeight
import com.fenleren.hotelsapp.common.view.components.AutofitRecyclerView
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.common.view.components.HotelHeaderView
import com.fenleren.hotelsapp.overview.presenter.viewmodel.ServiceViewModel
import com.fenleren.hotelsapp.servicesdetail.presenter.ServicesDetailPresenter
import com.fenleren.hotelsapp.servicesdetail.presenter.ServicesDetailView
import com.fenleren.hotelsapp.servicesdetail.view.adapter.ServicesListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ServicesDetailActivity : BaseActivity(), ServicesDetailView {

    /**
     * Created lazily by Koin's viewModel delegate on first access; the activity is passed twice,
     * and getStringExtra yields null when the "extra_hotel_code" extra is absent.
     */
    val presenter: ServicesDetailPresenter by viewModel {
        parametersOf(this, this, intent.getStringExtra("extra_hotel_code"))
    }

    /**
     * Set once in initViews and used by every scroll percentage calculation.
     */
    private var screenHeight: Int = 0
    /**
     * Only ever grows, and stays 0 if finishLoading is never called or the user never scrolls.
     */
    private var percentScrollViewed: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_services_detail)
        // initViews looks up views, so it must run after setContentView.
        initViews()

        bindWithPresenter(presenter)
    }

    private fun initViews() {
        initToolbar()
        val bottomSheetContainer = findViewById<NestedScrollView>(R.id.wrapperScrollView)
        val fragment = supportFragmentManager.findFragmentById(R.id.openCalendarPrice)
        // The !! throws if the layout holds no fragment with id openCalendarPrice.
        bottomSheetContainer.addBottomPaddingFromView(fragment!!.view)

        screenHeight = getScreenHeight(this)

        findViewById<CustomTextView>(R.id.meetingsButton).setOnClickListenerCustom { presenter.onMeetingsButtonClicked() }
        findViewById<CustomTextView>(R.id.spaServicesButton).setOnClickListenerCustom { presenter.onSpaButtonClicked() }
        findViewById<CustomTextView>(R.id.weddingsButton).setOnClickListenerCustom { presenter.onWeddingsButtonClicked() }
    }

    /**
     * Each call installs a new adapter, replacing any list shown before.
     */
    override fun displayAmenities(amenitiesViewModel: List<ServiceViewModel>) {
        findViewById<AutofitRecyclerView>(R.id.amenitiesRecyclerView).apply {
            setHasFixedSize(true)
            adapter = ServicesListAdapter(amenitiesViewModel)
        }
    }

    override fun displayHotelHeader(temporaryMessages: List<String>) {
        findViewById<HotelHeaderView>(R.id.hotelHeaderReviewsView).apply {
            visibility = View.VISIBLE
            render(temporaryMessages)
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden label takes no space in the layout.
     */
    override fun toggleChargeableServicesLabel(shouldShow: Boolean) {
        findViewById<LinearLayout>(R.id.chargeableLabelContainer).visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    override fun displayToolbarHotelName(hotelName: String) {
        setToolbarTitle(hotelName)
    }

    override fun displayMeetingsService() {
        findViewById<LinearLayout>(R.id.meetingsEventsLabelWrapper).visibility = View.VISIBLE
    }

    override fun displaySpaService() {
        findViewById<LinearLayout>(R.id.spaServicesWrapper).visibility = View.VISIBLE
    }

    override fun displayWeddingsService() {
        findViewById<LinearLayout>(R.id.weddingsWrapper).visibility = View.VISIBLE
    }

    override fun finishLoading() {
        // Track the deepest scroll position reached; reported to the presenter in onDestroy
        findViewById<LinearLayout>(R.id.rootServicesDetailLayout).viewTreeObserver.addOnScrollChangedListener {
            // The scroll offset, the content layout and the screen height together give the
            // percentage that getPercentScrollViewed returns.
            val scrollViewIntY = findViewById<NestedScrollView>(R.id.wrapperScrollView).scrollY
            val wrapperContentLayout = findViewById<LinearLayout>(R.id.rootServicesDetailLayout)
            val nestedScrollView = findViewById<NestedScrollView>(R.id.wrapperScrollView)

            val currentPercentScrollViewed = getPercentScrollViewed(scrollViewIntY, wrapperContentLayout, nestedScrollView, screenHeight)
            // Keeps the maximum, so scrolling back up never lowers it: with 40 stored, a reading
            // of 25 leaves 40 and a reading of 60 stores 60.
            if(currentPercentScrollViewed > percentScrollViewed) percentScrollViewed = currentPercentScrollViewed
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports the maximum percentage reached during this activity's lifetime.
        presenter.onViewNotVisible(percentScrollViewed)
    }
}
