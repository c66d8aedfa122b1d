/*
 * Shows the detail screen of a multi-offer: onCreate sets the layout, hooks up the collapsing
 * toolbar and click listeners, then binds the presenter, which fills the screen through the
 * MultiOfferView methods below. Clicks on "read more", the includes toggle and terms are forwarded
 * to the presenter, which answers by calling the matching expand/collapse or navigation methods.
 * The two list adapters are kept as state, so displayCountryList must run before
 * refreshCountryDestinations. Every view is looked up by id on each call rather than cached.
 */
package com.fenleren.hotelsapp.offers.multiofferdetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.CityWithHotels
import com.fenleren.hotelsapp.domain.ExternalMedia
import com.fenleren.hotelsapp.domain.HotelWithBrand
import com.fenleren.hotelsapp.offers.bookingwidget.view.BookingWidgetFragment
import com.fenleren.hotelsapp.offers.bookingwidget.view.BookingWidgetInfo
import com.fenleren.hotelsapp.offers.multiofferdetail.presenter.CountryWithStatesOrCitiesViewModel
import com.fenleren.hotelsapp.offers.multiofferdetail.presenter.MultiOfferCountriesViewModel
import com.fenleren.hotelsapp.offers.multiofferdetail.presenter.MultiOfferPresenter
import com.fenleren.hotelsapp.offers.multiofferdetail.presenter.MultiOfferView
import com.fenleren.hotelsapp.offers.multiofferdetail.presenter.MultiOfferViewModel
import com.fenleren.hotelsapp.offers.multiofferdetail.view.adapter.CountryListAdapter
import com.fenleren.hotelsapp.offers.multiofferdetail.view.adapter.DestinationCityListAdapter
import com.fenleren.hotelsapp.offers.multiofferdetail.view.adapter.MultiOfferPageAdapter
import com.fenleren.hotelsapp.offers.root.view.OfferExpandableView
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate
class MultiOfferDetailActivity : BaseActivity(), MultiOfferView {

    /**
     * Created lazily through Koin on first access, with this activity passed twice and the CMS id
     * read from the intent; the key equals EXTRA_MULTI_OFFER_CMS_ID, and -1 is passed when the
     * extra is missing.
     */
    val presenter: MultiOfferPresenter by viewModel { parametersOf(this, this, intent.getIntExtra("extra_multi_offer_cms_id", -1)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before initViews, since every findViewById below depends on
        // it.
        setContentView(R.layout.activity_multi_offer_detail)
        initViews()
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        initToolbar()
        configCollapsingToolbar()

        // These listeners hold no toggle state themselves; the presenter decides whether to call
        // expandExplainText/collapseExplainText or expandIncludes/collapseIncludes.
        findViewById<OfferExpandableView>(R.id.expandableDesc).setOnReadMoreClicked { presenter.onChangeExplainTextClicked() }
        findViewById<LinearLayout>(R.id.readMoreIncludesButton).setOnClickListenerCustom { presenter.onChangeIncludesClicked() }
        findViewById<CustomTextView>(R.id.termsAndConditionsTextView).setOnClickListenerCustom { presenter.onTermsAndConditionsClicked(labelManager.getLabel(R.string.appOfTermsAndConditions)) }
    }

    private fun configCollapsingToolbar() {
        // Show the toolbar title only once the app bar is fully collapsed
        findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val seekPosition = abs(verticalOffset) - appBarLayout.totalScrollRange
            // verticalOffset runs from 0 when expanded to minus totalScrollRange when collapsed;
            // with a range of 300, an offset of -300 gives 0 and shows the title, while -299 gives
            // -1 and hides it.
            if (seekPosition == 0) showToolbarTitle() else hideToolbarTitle()
        }
    }

    override fun displaySubtitle(shortDescription: String?) {
        findViewById<CustomTextView>(R.id.multiOfferSubtitle).text = shortDescription
    }

    override fun displayLandingTitle(landingTitle: String?) {
        findViewById<CustomTextView>(R.id.explainTitleMultiOfferTextView).text = landingTitle
    }

    override fun displayOfferValidFrom(fromDate: LocalDate, toDate: LocalDate) {
        // The dates view becomes visible only here, so it stays in its layout default state unless
        // the presenter supplies a range.
        findViewById<TextView>(R.id.bookingAndTravelDatesTextView).visibility = View.VISIBLE
        // Both dates use the same pattern: standalone abbreviated month, two-digit day and
        // four-digit year.
        findViewById<TextView>(R.id.bookingAndTravelDatesTextView).text = labelManager.getLabel(R.string.appOfOfferDateRange, fromDate.formatPattern("LLL dd, yyyy"), toDate.formatPattern("LLL dd, yyyy"))
    }

    private fun showToolbarTitle() {
        findViewById<TextView>(R.id.toolbarTitle).visibility = View.VISIBLE
    }

    private fun hideToolbarTitle() {
        // INVISIBLE rather than GONE keeps the title's space in the toolbar, so the layout does
        // not shift while scrolling.
        findViewById<TextView>(R.id.toolbarTitle).visibility = View.INVISIBLE
    }

    override fun displayTitle(title: String) {
        findViewById<CustomTextView>(R.id.multiOfferTitle).text = title
    }

    override fun displayToolbarTitle(title: String) {
        setToolbarTitle(title)
    }

    override fun displayHeaderImages(media: List<ExternalMedia>) {
        // The adapter is attached in a posted runnable, so it runs after this call returns; the
        // tab indicator is linked immediately below.
        findViewById<ViewPager>(R.id.multiOfferViewPager).post {
            findViewById<ViewPager>(R.id.multiOfferViewPager).adapter = MultiOfferPageAdapter(media)
        }
        // With autoRefresh true the TabLayout follows adapter changes on the pager, so its dots
        // are filled once the posted adapter is set.
        findViewById<TabLayout>(R.id.multiOfferTabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.multiOfferViewPager), true)

        // Keep the image pager left-to-right in RTL layouts
        if (isRTL())
            findViewById<ViewPager>(R.id.multiOfferViewPager).layoutDirection = View.LAYOUT_DIRECTION_LTR
    }

    override fun hideImagesIndicator() {
        findViewById<TabLayout>(R.id.multiOfferTabLayout).visibility = View.GONE
    }

    override fun showImagesIndicator() {
        findViewById<TabLayout>(R.id.multiOfferTabLayout).visibility = View.VISIBLE
    }

    /**
     * Reads the direction from the current resource configuration, not from any view.
     */
    private fun isRTL() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    override fun displayExplainText(text: String) {
        // Links tapped inside the explanation text are handed to the presenter as URLs.
        findViewById<OfferExpandableView>(R.id.expandableDesc).setUp(text) { presenter.openUrl(it) }
    }

    override fun expandExplainText() {
        findViewById<OfferExpandableView>(R.id.expandableDesc).expandText(findViewById<NestedScrollView>(R.id.wrapperScrollView))
    }

    override fun collapseExplainText() {
        findViewById<OfferExpandableView>(R.id.expandableDesc).collapseText(findViewById<NestedScrollView>(R.id.wrapperScrollView))
    }

    override fun displayIncludesTitle(includeTitle: String) {
        findViewById<TextView>(R.id.includesTitleTextView).text = includeTitle
    }

    override fun displayIncludes(includes: List<String>) {
        // Clearing first makes repeated calls replace the rows instead of appending, which matters
        // because both expandIncludes and collapseIncludes call this; an empty list leaves the
        // container empty.
        findViewById<LinearLayout>(R.id.includesContainerLinearLayout).removeAllViews()
        includes.forEach { findViewById<LinearLayout>(R.id.includesContainerLinearLayout).addView(createIncludeView(it)) }
    }

    private fun createIncludeView(includeText: String): View {
        // Inflated with a null parent, so the item root's XML layout params are not applied and
        // the LinearLayout gives it its default params on addView.
        val view = LayoutInflater.from(this).inflate(R.layout.item_offer_include, null)
        view.findViewById<TextView>(R.id.offer_include_text).text = includeText
        return view
    }

    /**
     * The list shown is exactly what the presenter passes; expand and collapse differ only in the
     * arrow icon and button label set after it.
     */
    override fun expandIncludes(includes: List<String>) {
        displayIncludes(includes)
        findViewById<ImageView>(R.id.readMoreIncludesArrow).setImageResource(R.drawable.ic_arrow_red_up)
        findViewById<CustomTextView>(R.id.readMoreIncludesText).text = labelManager.getLabel(R.string.weReadLess)
    }

    override fun collapseIncludes(includes: List<String>) {
        displayIncludes(includes)
        findViewById<ImageView>(R.id.readMoreIncludesArrow).setImageResource(R.drawable.ic_arrow_red_down)
        findViewById<CustomTextView>(R.id.readMoreIncludesText).text = labelManager.getLabel(R.string.weReadMore)
    }

    override fun hideExplainComponent() {
        findViewById<LinearLayout>(R.id.explainComponentLinearLayout).visibility = View.GONE
    }

    override fun hideIncludesComponent() {
        findViewById<LinearLayout>(R.id.includesComponentLinearLayout).visibility = View.GONE
    }

    override fun hideReadMoreExplainButton() {
        findViewById<OfferExpandableView>(R.id.expandableDesc).setReadMoreVisible(false)
    }

    override fun hideReadMoreIncludesButton() {
        findViewById<LinearLayout>(R.id.readMoreIncludesButton).visibility = View.GONE
    }


    override fun displayBookingWidget(bookingWidgetInfo: BookingWidgetInfo) {
        val bookingWidget = BookingWidgetFragment()
        // BookingWidgetInfo must be Serializable to go through putSerializable under this key.
        bookingWidget.arguments = Bundle().apply { putSerializable("extra_booking_widget_info", bookingWidgetInfo) }

        // Each call adds a new fragment to the container; commitAllowingStateLoss avoids the
        // exception a plain commit throws after the activity state is saved.
        supportFragmentManager.beginTransaction().add(findViewById<FrameLayout>(R.id.bookingWidgetContainer).id, bookingWidget).commitAllowingStateLoss()
    }

    /**
     * Assigned only in displayFeaturedOffers; the country adapter below is assigned only in
     * displayCountryList, and reading either earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: DestinationCityListAdapter
    private lateinit var adapterCountry: CountryListAdapter
    override fun displayFeaturedOffers(multiOfferViewModel: MultiOfferViewModel) {
        // The city argument of the click callback is ignored; only the tapped hotel reaches the
        // presenter.
        adapter = DestinationCityListAdapter(multiOfferViewModel) { _: CityWithHotels, hotelWithBrand: HotelWithBrand ->
            presenter.onHotelClicked(hotelWithBrand)
        }
        findViewById<RecyclerView>(R.id.destinationCitiesRecyclerView).adapter = adapter
    }

    override fun displayCountryList(multiOfferViewModel: MultiOfferCountriesViewModel) {
        // The destinations label is revealed together with the country list, so it appears only
        // when the presenter provides one.
        findViewById<CustomTextView>(R.id.ourDestinationsLabel).visibility = View.VISIBLE
        // Two callbacks: the first forwards hotel taps, the trailing lambda forwards taps on a
        // country row to the presenter.
        adapterCountry = CountryListAdapter(multiOfferViewModel, {hotel: HotelWithBrand -> presenter.onHotelClicked(hotel)}) { model: CountryWithStatesOrCitiesViewModel ->
            presenter.onCountryClicked(model)
        }
        findViewById<RecyclerView>(R.id.destinationCountriesRecyclerView).adapter = adapterCountry
    }

    override fun refreshCountryDestinations(multiOfferCountriesViewModel: MultiOfferCountriesViewModel) {
        // Replaces the adapter's items in place and redraws every row with notifyDataSetChanged
        // instead of building a new adapter.
        adapterCountry.items = multiOfferCountriesViewModel.countryWithStatesOrCities
        adapterCountry.notifyDataSetChanged()
    }

}

/**
 * Same string as the intent key read when the presenter is created.
 */
const val EXTRA_MULTI_OFFER_CMS_ID = "extra_multi_offer_cms_id"

const val DEFAULT_LINES: Int = 2
