/*
 * Shows a hotel's attractions screen: the hotel title and short description, a map with hotel and
 * point-of-interest markers, a list of points of interest with distances, and a grid of type
 * filters. The activity is a passive view: clicks go to the presenter, and the presenter calls
 * back the display methods. The presenter is started only after the map provider is delivered and
 * the map container has been created. Once loading finishes, the deepest scroll percentage through
 * the reviews section is recorded and then reported to the presenter in onDestroy.
 */
package com.fenleren.hotelsapp.atractions.view

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.atractions.presenter.HotelAttractionsPresenter
import com.fenleren.hotelsapp.atractions.presenter.HotelAttractionsView
import com.fenleren.hotelsapp.atractions.presenter.viewmodel.PoiViewModel
import com.fenleren.hotelsapp.atractions.view.adapter.PoiTypesAdapter
import com.fenleren.hotelsapp.atractions.view.adapter.PoisAdapter
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.extensions.addBottomPaddingFromView
import com.fenleren.hotelsapp.common.extensions.setHtml
import com.fenleren.hotelsapp.common.utils.getPercentScrollViewed
import com.fenleren.hotelsapp.common.utils.getScreenHeight
import com.fenleren.hotelsapp.domain.DistanceUnits
import com.fenleren.hotelsapp.domain.HotelSummary
import com.fenleren.hotelsapp.domain.PoiType
import com.fenleren.hotelsapp.domain.PoiTypeEnum
import com.fenleren.hotelsapp.resultspage.map.presenter.viewmodel.PoiMapViewModel
import kotlinx.android.synthetic.main.activity_hotel_attractions.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

// Number of description lines shown while the description is collapsed
private const val DEFAULT_LINES = 6

class HotelAttractionsActivity : BaseActivity(), HotelAttractionsView {
    /**
     * Resolved through Koin with this activity as the view and the hotel code from the intent; if
     * the extra is absent, getStringExtra yields null.
     */
    private val presenter: HotelAttractionsPresenter by viewModel {
        parametersOf(
            this,
            intent.getStringExtra("extra_hotel_code")
        )
    }
    private var screenHeight: Int = 0
    /**
     * Highest value seen from getPercentScrollViewed. It only ever increases and is sent to the
     * presenter when the activity is destroyed.
     */
    private var percentScrollViewed = 0

    /**
     * Built on the first displayPoiTypes call that has no selection. A refresh before that call
     * would throw because the property is still uninitialized.
     */
    private lateinit var poiTypesAdapter: PoiTypesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hotel_attractions)
        initViews()
        bindWithPresenter(presenter)

        // presenter.start runs inside the create callback, so display calls that add markers to
        // mapContainer arrive after the map exists.
        presenter.getMapProvider {
            mapContainer.create(savedInstanceState, it) {
                presenter.start()
            }

            // ACTION_DOWN stops the scroll view from stealing the gesture and returns false, so
            // the map still receives it. Every other action returns true and is consumed here.
            scrollMap.setOnTouchListener { _, event ->
                val action = event.action
                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Disallow ScrollView to intercept touch events.
                        nestedScrollView.requestDisallowInterceptTouchEvent(true)
                        return@setOnTouchListener false
                    }
                }
                true
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mapContainer.onResume()
    }

    private fun initViews() {
        initToolbar()

        // Needs the openCalendarPrice fragment and its view to exist at this point; the !! calls
        // throw otherwise.
        nestedScrollView.addBottomPaddingFromView(
            supportFragmentManager.findFragmentById(R.id.openCalendarPrice)!!.view!!
        )

        screenHeight = getScreenHeight(this)

        descriptionTextView.setOnClickListenerCustom {
            presenter.onDescriptionClicked()
        }

        readMoreTextView.setOnClickListenerCustom {
            presenter.onDescriptionClicked()
        }
    }

    //---
    //---HotelAttractionsView
    //---
    override fun displayHotelHeader(temporaryMessages: List<String>) {
        hotelHeaderContactsView.visibility = View.VISIBLE
        hotelHeaderContactsView.render(temporaryMessages)
    }

    override fun displaySummaryInfo(hotelSummary: HotelSummary) {
        titleTextView.text = hotelSummary.title
        descriptionTextView.setHtml(hotelSummary.shortDescription)
    }

    override fun displayPois(pois: List<PoiViewModel>, distanceUnits: DistanceUnits) {
        // The suffix is the number format string, the enum constant name of the unit and a
        // localized label, joined by spaces.
        mapContainer.addMarkersWithInfoWindow(
            markers = pois,
            subtitleSuffix = getString(R.string.number_format_2f) + " " + distanceUnits.name + " " + getLabelManager().getLabel(R.string.appWeFromTheHotel)
        )
        attractionsRecyclerView.adapter = PoisAdapter(pois, distanceUnits)
    }

    override fun displayPoiTypes(poiTypes: List<PoiType>, poiTypeSelected: String?) {
        // A null selection is treated as the first load and gets a new adapter; any selected type
        // refreshes the existing adapter in place.
        if (poiTypeSelected == null) {
            poiTypesAdapter = PoiTypesAdapter(poiTypes) {
                onPoiTypeClicked(it)
            }
            filtersGridView.adapter = poiTypesAdapter
        } else {
            poiTypesAdapter.refresh(poiTypes, poiTypeSelected)
        }
    }

    private fun onPoiTypeClicked(poiType: PoiTypeEnum) {
        presenter.onPoiTypeClicked(poiType)
    }

    override fun isDescriptionExpanded(): Boolean {
        // True while the description is limited to DEFAULT_LINES lines, which is the state
        // expandDescription sets.
        return descriptionTextView.maxLines == DEFAULT_LINES
    }

    override fun collapseDescription() {
        // Removes the line limit so the full text shows, and switches the toggle to the "read
        // less" label with an up arrow.
        descriptionTextView.maxLines = Int.MAX_VALUE
        readMoreTextView.text = getLabelManager().getLabel(R.string.weReadLess)
        readMoreTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_red_up_slim, 0)
    }

    override fun expandDescription() {
        // Restores the six-line limit and the "read more" label with a down arrow.
        descriptionTextView.maxLines = DEFAULT_LINES
        readMoreTextView.text = getLabelManager().getLabel(R.string.weReadMore)
        readMoreTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_red_down_slim, 0)
    }

    override fun displayToolbarHotelName(hotelName: String) {
        setToolbarTitle(hotelName)
    }

    override fun finishLoading() {
        // On each scroll, the position is turned into a percentage of rootHotelReviews viewed,
        // given the screen height, and only a larger value replaces the stored one.
        rootHotelReviews.viewTreeObserver.addOnScrollChangedListener {
            val scrollPosition = nestedScrollView.scrollY
            val calculatePos = getPercentScrollViewed(scrollPosition, rootHotelReviews, nestedScrollView, screenHeight)

            if (calculatePos > percentScrollViewed) percentScrollViewed = calculatePos
        }
    }

    override fun showPoisNotFoundError() {
        showServiceAlertError(
            message = getLabelManager().getLabel(R.string.appGeneralErrPoiNotFound)
        )
    }

    override fun displayHotelMarker(poiMapViewModel: PoiMapViewModel) {
        mapContainer.addHotelMarker(poiMapViewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sends the highest scroll percentage reached during this activity's life.
        presenter.onViewNotVisible(percentScrollViewed)
    }
}
