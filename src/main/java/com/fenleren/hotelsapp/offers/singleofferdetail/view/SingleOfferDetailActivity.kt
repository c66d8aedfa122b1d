/*
 * Shows one offer's detail screen and implements SingleOfferView for a presenter that Koin
 * provides as a ViewModel. The launch intent supplies the offer id, hotel name, brand, hotel code
 * and optional reservation dates, which are packed into SingleOfferData when the presenter is
 * created. onCreate inflates the layout, wires the click listeners, then binds the presenter. From
 * then on the presenter fills the screen through the view methods. User actions such as read more,
 * the includes toggle, terms, links in the text and related offer taps are forwarded back to the
 * presenter.
 */
package com.fenleren.hotelsapp.offers.singleofferdetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.SpanAttr
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.extensions.setSpannableStyle
import com.fenleren.hotelsapp.domain.ExternalMedia
import com.fenleren.hotelsapp.domain.OfferPrice
import com.fenleren.hotelsapp.offers.bookingwidget.view.BookingWidgetFragment
import com.fenleren.hotelsapp.offers.bookingwidget.view.BookingWidgetInfo
import com.fenleren.hotelsapp.offers.multiofferdetail.view.adapter.MultiOfferPageAdapter
import com.fenleren.hotelsapp.offers.root.presenter.viewmodel.OfferViewModel
import com.fenleren.hotelsapp.offers.singleofferdetail.presenter.SingleOfferData
import com.fenleren.hotelsapp.offers.singleofferdetail.presenter.SingleOfferPresenter
import com.fenleren.hotelsapp.offers.singleofferdetail.presenter.SingleOfferView
import com.fenleren.hotelsapp.offers.singleofferdetail.view.adapter.RelatedOffersAdapter
import kotlinx.android.synthetic.main.activity_single_offer_detail.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate
import kotlin.math.abs
const val DEFAULT_LINES = 2

/**
 * Intent extra keys for launching this screen. The presenter factory below reads the same strings
 * as literals, so any change to a key must be made in both places.
 */
const val EXTRA_SINGLE_OFFER_CMS_ID = "extra_single_offer_cms_id"
const val EXTRA_SINGLE_OFFER_CMS_HOTEL = "extra_single_offer_cms_hotel"
const val EXTRA_SINGLE_OFFER_CMS_HOTEL_CODE = "extra_single_offer_cms_hotel_code"
const val EXTRA_SINGLE_OFFER_CMS_BRAND = "extra_single_offer_cms_brand"
const val EXTRA_SINGLE_OFFER_RESERVATION_START = "extra_single_offer_reservation_start"
const val EXTRA_SINGLE_OFFER_RESERVATION_END = "extra_single_offer_reservation_end"

class SingleOfferDetailActivity : BaseActivity(), SingleOfferView {
    /**
     * Koin evaluates this parameter block when it creates the presenter, so the intent extras are
     * read at that moment. A missing hotel name, brand or hotel code throws IllegalStateException,
     * and a missing id becomes -1.
     */
    private val presenterDelegate = viewModel<SingleOfferPresenter> {
        parametersOf(
            this,
            this,
            SingleOfferData(
                offerId = intent.getIntExtra("extra_single_offer_cms_id", -1),
                hotelName = intent.getStringExtra("extra_single_offer_cms_hotel")
                    ?: throw IllegalStateException(),
                brand = intent.getStringExtra("extra_single_offer_cms_brand")
                    ?: throw IllegalStateException(),
                hotelCode = intent.getStringExtra("extra_single_offer_cms_hotel_code")
                    ?: throw IllegalStateException(),
                reservationStart = intent.getStringExtra("extra_single_offer_reservation_start")?.let {
                    // Each reservation date arrives as a JSON string that Gson decodes into a
                    // LocalDate. An absent extra yields null, which SingleOfferData permits.
                    Gson().fromJson(it, LocalDate::class.java)
                },
                reservationEnd = intent.getStringExtra("extra_single_offer_reservation_end")?.let {
                    Gson().fromJson(it, LocalDate::class.java)
                }
            )
        )
    }

    /**
     * Reading this property resolves the delegate, so the presenter exists at the latest by the
     * bindWithPresenter call in onCreate.
     */
    val presenter: SingleOfferPresenter by presenterDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, because the synthetic view properties look
        // their views up in it.
        setContentView(R.layout.activity_single_offer_detail)
        initViews()
        // Binding comes after initViews, so the click listeners are already attached when the
        // presenter is bound.
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        initToolbar()
        configCollapsingToolbar()
        // These listeners only forward to the presenter. The terms label is resolved here and
        // passed along as an argument.
        expandableDesc.setOnReadMoreClicked { presenter.onChangeExplainTextClicked() }
        readMoreIncludesButton.setOnClickListenerCustom { presenter.onChangeIncludesClicked() }
        termsAndConditionsTextView.setOnClickListenerCustom {
            presenter.onTermsAndConditionsClicked(
                labelManager.getLabel(
                    R.string.appOfTermsAndConditions
                )
            )
        }
    }

    // The toolbar title is only shown once the app bar is fully collapsed
    private fun configCollapsingToolbar() {
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            when (abs(offset) - appBarLayout.totalScrollRange) {
                0 -> showToolbarTitle()
                else -> hideToolbarTitle()
            }
        })
    }

    private fun showToolbarTitle() {
        toolbarTitle.visibility = View.VISIBLE
    }

    private fun hideToolbarTitle() {
        // INVISIBLE keeps the title's space in the toolbar, so toggling it does not shift the
        // layout.
        toolbarTitle.visibility = View.INVISIBLE
    }

    override fun displayTitle(title: String) {
        singleOfferTitle.text = title
    }

    override fun displayToolbarTitle(title: String) {
        // Sets the toolbar title. This is separate from displayTitle, which fills the in-page
        // title view.
        setToolbarTitle(title)
    }

    override fun displayHeaderImages(media: List<ExternalMedia>) {
        // The adapter is assigned in a posted runnable, so it is set after the current message.
        // setupWithViewPager with autoRefresh true lets the tabs rebuild when that adapter
        // arrives.
        singleOfferViewPager.post {
            singleOfferViewPager.adapter = MultiOfferPageAdapter(media)
        }
        singleOfferTabLayout.setupWithViewPager(singleOfferViewPager, true)
        // In right-to-left configurations the pager is forced left to right, so image pages keep
        // the media list order.
        if (isRTL()) {
            singleOfferViewPager.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
    }

    override fun hideImagesIndicator() {
        singleOfferTabLayout.visibility = View.GONE
    }

    override fun showImagesIndicator() {
        singleOfferTabLayout.visibility = View.VISIBLE
    }

    private fun isRTL() =
        resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    override fun displayExplainText(text: String) {
        // Links tapped inside the explain text are routed to presenter.openUrl.
        expandableDesc.setUp(text) { url: String -> presenter.openUrl(url) }
    }

    override fun expandExplainText() {
        expandableDesc.expandText(wrapperScrollView)
    }

    override fun collapseExplainText() {
        expandableDesc.collapseText(wrapperScrollView)
    }

    override fun displayIncludesTitle(includeTitle: String) {
        includesTitleTextView.text = includeTitle
    }

    override fun displayIncludes(includes: List<String>) {
        // Existing rows are removed first, so repeated calls from expand and collapse replace the
        // list instead of appending to it.
        includesContainerLinearLayout.removeAllViews()
        includes.forEach { includesContainerLinearLayout.addView(createIncludeView(it)) }
    }

    private fun createIncludeView(includeText: String): View =
        LayoutInflater.from(this).inflate(R.layout.item_offer_include, null).apply {
            findViewById<TextView>(R.id.offer_include_text).text = includeText
        }

    override fun expandIncludes(includes: List<String>) {
        displayIncludes(includes)
        // Expanding and collapsing differ only in the arrow icon and the label; the passed list
        // decides how many rows appear.
        readMoreIncludesArrow.setImageResource(R.drawable.ic_arrow_red_up)
        readMoreIncludesText.text = labelManager.getLabel(R.string.weReadLess)
    }

    override fun collapseIncludes(includes: List<String>) {
        displayIncludes(includes)
        readMoreIncludesArrow.setImageResource(R.drawable.ic_arrow_red_down)
        readMoreIncludesText.text = labelManager.getLabel(R.string.weReadMore)
    }

    override fun hideExplainComponent() {
        explainComponentLinearLayout.visibility = View.GONE
    }

    override fun hideIncludesComponent() {
        includesComponentLinearLayout.visibility = View.GONE
    }

    override fun hideReadMoreExplainButton() {
        expandableDesc.setReadMoreVisible(false)
    }

    override fun hideReadMoreIncludesButton() {
        readMoreIncludesButton.visibility = View.GONE
    }

    override fun displayOfferValidFrom(fromDate: LocalDate, toDate: LocalDate) {
        // Visibility is set here, so the dates line shows whenever the presenter supplies dates.
        bookingAndTravelDatesTextView.visibility = View.VISIBLE
        bookingAndTravelDatesTextView.text = labelManager.getLabel(
            R.string.appOfOfferDateRange,
            fromDate.formatPattern("LLL dd, yyyy"),
            toDate.formatPattern("LLL dd, yyyy")
        )
    }

    override fun displayHotel(hotelName: String, brand: String) {
        hotelBrandImageView.setImageResource(findIconResourceId(brand))
        hotelNameTextView.text = hotelName
    }

    override fun displayOfferPrice(price: OfferPrice) {
        // The formatted price is computed once, so the text placed in the label matches exactly
        // the text handed to setSpannableStyle for styling.
        val priceAndCurrency = price.format()

        offerPriceTextView.text = labelManager.getLabel(
            R.string.appOfBookNowFromPerNight,
            priceAndCurrency
        )

        offerPriceTextView.setSpannableStyle(
            listOf(
                SpanAttr(
                    priceAndCurrency,
                    color = R.color.black,
                    family = "sans-serif-medium",
                    size = 1.6f
                )
            )
        )
    }

    override fun showNoAvailability() {
        // Reuses the price text view, replacing any price text with the no availability label.
        offerPriceTextView.text = labelManager.getLabel(R.string.offThereIsNoAvailability)
    }

    override fun displayBookingWidget(bookingWidgetInfo: BookingWidgetInfo) {
        // A new fragment is created on each call and receives its info as a serializable argument.
        // Because add is used rather than replace, every call adds another fragment to the
        // container. commitAllowingStateLoss avoids an exception if the activity state has already
        // been saved.
        val widget = BookingWidgetFragment()

        val bundle = Bundle().apply {
            putSerializable("extra_booking_widget_info", bookingWidgetInfo)
        }
        widget.arguments = bundle
        supportFragmentManager.beginTransaction().apply {
            add(bookingWidgetContainer.id, widget)
        }.commitAllowingStateLoss()
    }

    override fun showCalloutTitle(title: String) {
        // The show methods only set text; they do not restore visibility after a hide call.
        calloutTitle.text = title
    }

    override fun showCalloutDescription(description: String) {
        calloutDescription.text = description
    }

    override fun hideCalloutTitle() {
        calloutTitle.visibility = View.GONE
    }

    override fun hideCalloutDescription() {
        calloutDescription.visibility = View.GONE
    }

    override fun hideRelatedOffers() {
        relatedOffersContainer.visibility = View.GONE
    }

    override fun showRelatedOffers(relatedOffers: List<OfferViewModel>) {
        relatedOffersContainer.visibility = View.VISIBLE
        // Each call builds a new adapter over a copy of the list. Taps on a row are passed to
        // presenter.onRelatedOfferClicked.
        relatedOffersRecyclerView.adapter =
            RelatedOffersAdapter(
                relatedOffers.toMutableList(),
                listener = { presenter.onRelatedOfferClicked(it) }
            )
    }
}
