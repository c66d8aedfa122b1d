/*
 * Shows one restaurant's detail screen and acts as the view for a presenter, which fills it
 * through the display methods below, each of which also makes its section visible. onCreate sets
 * the layout, wires the click handlers to the presenter, and only then binds the presenter. Email
 * and menus are stored by their display calls and read later by the click handlers. Once
 * finishLoading runs, scrolling is tracked. onDestroy hands the highest percentage to the
 * presenter and then cancels its coroutine scope.
 */
package com.fenleren.hotelsapp.restaurant.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.BaseActivity
import com.fenleren.hotelsapp.common.completeImageTripadvisorUrl
import com.fenleren.hotelsapp.common.extensions.addBottomPaddingFromView
import com.fenleren.hotelsapp.common.extensions.bindWithPresenter
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.extensions.setHtml
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.utils.getPercentScrollViewed
import com.fenleren.hotelsapp.common.utils.getScreenHeight
import com.fenleren.hotelsapp.common.view.viewmodel.ImageViewModel
import com.fenleren.hotelsapp.domain.FeaturedOffer
import com.fenleren.hotelsapp.domain.Menu
import com.fenleren.hotelsapp.domain.RestaurantDetail
import com.fenleren.hotelsapp.restaurant.presenter.RestaurantDetailPresenter
import com.fenleren.hotelsapp.restaurant.presenter.RestaurantDetailView
import com.fenleren.hotelsapp.restaurant.view.adapter.RestaurantOffersAdapter
import com.fenleren.hotelsapp.reviews.presenter.viewmodel.ReviewsSummaryViewModel
import kotlinx.android.synthetic.main.activity_restaurant_detail.*
import kotlinx.coroutines.cancel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class RestaurantDetailActivity : BaseActivity(), RestaurantDetailView {

    /**
     * The presenter comes from Koin on first use, so the hotel and restaurant codes are read from
     * the intent then. Each instance of this screen, a recreated one too, gets its own presenter.
     */
    val presenter by inject<RestaurantDetailPresenter> {
        // Passes this activity twice, then the hotel and restaurant codes; getStringExtra gives
        // null for a missing extra.
        parametersOf(
            this,
            this,
            intent.getStringExtra("extra_hotel_code"),
            intent.getStringExtra(EXTRA_RESTAURANT_CODE_RESTAURANT_DETAIL)
        )
    }

    /**
     * Starts at 0 and only rises; onDestroy sends it to the presenter, still 0 if finishLoading
     * never ran.
     */
    private var percentScrollViewed = 0
    /**
     * Set in initViews and passed to getPercentScrollViewed.
     */
    private var screenHeight = 0
    /**
     * Set only by displayEmailButton; the mail click handler reads it, so a click before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var email: String
    /**
     * Set only by displayMenuButton and read by the menu dialog, with the same precondition as
     * email.
     */
    lateinit var menus:List<Menu>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initViews, because the synthetic view references look
        // views up in it.
        setContentView(R.layout.activity_restaurant_detail)
        initViews()
        // Binding comes last, so the presenter's first calls meet views and click handlers that
        // are already set up.
        bindWithPresenter(presenter)
    }

    private fun initViews() {
        initToolbar()
        // The !! requires the layout to hold a fragment with id openCalendarPrice; its view is
        // passed to addBottomPaddingFromView for the scroll container.
        wrapperScrollView.addBottomPaddingFromView(supportFragmentManager.findFragmentById(R.id.openCalendarPrice)!!.view)
        screenHeight = getScreenHeight(this)
        mailTextView.setOnClickListenerCustom {
            presenter.onEmailClicked(email)
        }
        bookATableTextView.setOnClickListenerCustom {
            presenter.onBookATableClicked()
        }
        menuTextView.setOnClickListenerCustom {
            // Titles keep the order of menus, so the tapped index maps back to the same entry:
            // with [Lunch, Dinner], tapping the second gives which = 1 and menus[1] = Dinner.
            val builder = AlertDialog.Builder(this).apply {
                setTitle("Menus")
                setItems(menus.map { it.title }.toTypedArray()){ _,which ->
                    presenter.onMenuClicked(menus[which])
                }
            }
            builder.show()
        }
        readMoreTextView.setOnClickListenerCustom {
            presenter.onDescriptionClicked()
        }
    }

    override fun displayHotelName(hotelName: String) = setToolbarTitle(hotelName)
    override fun displayInfoMessages(infoMessages: List<String>) {
        hotelHeaderReviewsView.visibility = View.VISIBLE
        // Shows the header before rendering the messages into it.
        hotelHeaderReviewsView.render(infoMessages)
    }

    override fun displayGallery(images: List<ImageViewModel>) {
        // The click reports the whole image list and the carousel item showing at the moment of
        // the tap.
        restaurantHotelCarousel.setupWithViewModel(images = images) {
            presenter.onImageGalleryClicked(images, restaurantHotelCarousel.getCurrentItem())
        }
    }

    override fun displayRestaurantInfo(restaurantDetail: RestaurantDetail) {
        titleTextView.text = restaurantDetail.name
        // A null description is shown as empty text.
        descriptionTextView.setHtml(restaurantDetail.description ?: "")
    }

    override fun displayOpeningHours(openingHours: List<String>) {
        openingTextView.visibility = View.VISIBLE
        scheduleTextView.visibility = View.VISIBLE
        // Puts one entry per line: ["Mon 9-17", "Tue 9-17"] becomes two lines.
        scheduleTextView.text = openingHours.joinToString(separator = "\n")
    }

    override fun displayMenuButton(menus: List<Menu>) {
        menuTextView.visibility = View.VISIBLE
        this.menus = menus
    }

    override fun displayBookATableButton() {
        bookATableTextView.visibility = View.VISIBLE
    }

    override fun displayEmailButton(email: String) {
        this.email = email
        mailTextView.text = email
        mailTextView.visibility = View.VISIBLE
    }

    override fun displayReviewSummary(restauratReviewsSummaryViewModel: ReviewsSummaryViewModel) {
        // The bubble rating is turned into a string and then into an image URL by
        // completeImageTripadvisorUrl.
        ratingTripAdvisorImageView.loadMedia(completeImageTripadvisorUrl(restauratReviewsSummaryViewModel.bubbleRating.toString()))
        countReviewsTextview.text = formatReviewsCount(restauratReviewsSummaryViewModel.reviewCount)
    }

    /**
     * Reports the current limit, which is Integer.MAX_VALUE while the description is expanded.
     */
    override val descriptionTextLines: Int get() = descriptionTextView.maxLines

    override fun showRestaurantNotFound() = showServiceAlertError(message = getLabelManager().getLabel(R.string.restaurant_detail_not_found))
    override fun showOffersNotFound() = showServiceAlertError(message = getLabelManager().getLabel(R.string.appGeneralErrRestaurantNotFound))

    override fun expandDescription() {
        // Integer.MAX_VALUE removes the line limit; descriptionTextLines reads maxLines, so the
        // collapsed count should be read before expanding.
        descriptionTextView.setMaxLines(Integer.MAX_VALUE)
        readMoreTextView.setText(getLabelManager().getLabel(R.string.weReadLess))
        readMoreTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_red_up_slim, 0)
    }

    /**
     * Restores the given line limit and swaps the label and arrow back, undoing expandDescription.
     */
    override fun collapseDescription(lines: Int) {
        descriptionTextView.setMaxLines(lines)
        readMoreTextView.setText(getLabelManager().getLabel(R.string.weReadMore))
        readMoreTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_red_down_slim, 0)
    }

    override fun finishLoading() {
        // Keeps the highest scroll percentage reached, reported when the screen is destroyed
        restaurantDetailContainer.viewTreeObserver.addOnScrollChangedListener {
            val scrollYPosition = wrapperScrollView.scrollY
            val percent =
                getPercentScrollViewed(
                    scrollYPosition,
                    restaurantDetailContainer,
                    wrapperScrollView,
                    screenHeight
                )
            // Keeps the maximum: scrolling to 60 and back to 20 leaves 60.
            if (percent > percentScrollViewed) {
                percentScrollViewed = percent
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and reports the final maximum percentage.
        presenter.onViewNotVisible(percentScrollViewed)
        // The presenter's coroutines end with this screen, so none acts on it once it is gone.
        presenter.viewModelScope.cancel()
    }

    override fun displayOffers(offers: List<FeaturedOffer>) {
        offersHeader.visibility = View.VISIBLE
        offersDivider.visibility = View.VISIBLE
        offersRecyclerView.visibility = View.VISIBLE
        // Each call replaces the adapter, and a tapped offer is handed to the presenter.
        offersRecyclerView.adapter = RestaurantOffersAdapter(offers){
            presenter.onOfferClicked(it)
        }
    }

    /**
     * The plural form of the label is chosen by reviewsCount.
     */
    private fun formatReviewsCount(reviewsCount: Int): String =
        getLabelManager().getPlurals(R.string.appWeBasedOnTravelerReviews1, reviewsCount)

}
