/*
 * A RecyclerView adapter that renders hotel search results and gives each row one of seven
 * layouts, based on whether prices have loaded and on the hotel's status and rate state. `data`
 * holds the hotel list along with shared display settings, and `checkInDate` affects which rows
 * count as pre-booking. Every holder is an inner class of `BaseViewHolder`, which binds the common
 * parts of a row: image, brand, name, distance, rating and commission. Each subclass then adds its
 * own price rendering or buttons and sends taps to the lambdas passed to the constructor. A view
 * type is the ordinal of `ViewTypes`, and `onCreateViewHolder` maps it back to the matching layout
 * and holder.
 */
package com.fenleren.hotelsapp.resultspage.list.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.completeImageTripadvisorUrl
import com.fenleren.hotelsapp.common.completeImageUrl
import com.fenleren.hotelsapp.common.composables.theme.setThemedContent
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.view.adapter.ListViewAdapter
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.common.view.components.DiscountPriceView
import com.fenleren.hotelsapp.domain.BrandExtension
import com.fenleren.hotelsapp.domain.PaymentTypeFilter
import com.fenleren.hotelsapp.domain.Rate
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.toViewModel
import com.fenleren.hotelsapp.overview.components.HotelBrandComponent
import com.fenleren.hotelsapp.resultspage.container.presentation.SearchResultsAdapterData
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.ResultViewModel
import kotlin.properties.Delegates
import org.threeten.bp.LocalDate
/**
 * The five lambdas are the only way rows report user actions; this adapter never navigates by
 * itself. Each one receives the row's `ResultViewModel` or, for the info callback, the specific
 * `Rate` that was tapped.
 */
class ResultsPageAdapter(
    private val openHotel: (result: ResultViewModel) -> Unit,
    private val checkAvailability: (result: ResultViewModel) -> Unit,
    internal val clickedInfoRate: (rate: Rate) -> Unit,
    private val clickedSeeAllRates: (result: ResultViewModel) -> Unit,
    private val specialStatusHotelClicked: (result: ResultViewModel) -> Unit
) : ListViewAdapter<ResultViewModel, ResultsPageAdapter.BaseViewHolder>() {

    /**
     * Every assignment resubmits `newValue.hotels`, even when only flags such as `pricesAreReady`
     * or `distanceUnit` changed. Those other fields are not cached anywhere; view types and binds
     * read them live from this property.
     */
    var data: SearchResultsAdapterData by Delegates.observable(SearchResultsAdapterData()) { _, _, newValue ->
        submitList(newValue.hotels)
    }

    /**
     * `getItemViewType` uses this date to decide whether a pre-booking hotel's booking window is
     * open, so a new date can change row layouts. Assigning the same date again skips the full
     * refresh.
     */
    var checkInDate: LocalDate by Delegates.observable(LocalDate.now()) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            notifyDataSetChanged()
        }
    }

    init {
        // `Delegates.observable` does not run its callback for the initial value, so the empty
        // list is submitted here explicitly.
        submitList(listOf())
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The first matching branch wins, so order matters. While `pricesAreReady` is false, every
        // row uses the loading layout whatever the hotel's state. A future hotel that also has
        // `rateIsAvailable` still gets the future layout. A pre-booking hotel whose booking is
        // open for `checkInDate` falls through to the rate checks below.
        return when {
            !data.pricesAreReady -> ViewTypes.VIEW_TYPE_LOADING
            item.isFutureHotel -> ViewTypes.VIEW_TYPE_FUTURE
            item.isPrebookingHotel && !item.isPrebookingOpen(checkInDate) -> ViewTypes.VIEW_TYPE_PRE_BOOKING
            item.rateIsNotOffered -> ViewTypes.VIEW_TYPE_RATE_NOT_OFFERED
            item.isSaver() -> ViewTypes.VIEW_TYPE_SAVER_POINTS
            item.rateIsAvailable -> ViewTypes.VIEW_TYPE_WITH_PRICE
            else -> ViewTypes.VIEW_TYPE_CHECK_AVAILABILITY
        }.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // This reverses the `.ordinal` encoding from `getItemViewType`, so the order of
        // `ViewTypes` only needs to stay the same within one run of the app.
        val viewForType = ViewTypes.values()[viewType]
        // The `when` covers every `ViewTypes` constant, so it needs no `else`. Adding a constant
        // forces a new branch here.
        return when (viewForType) {
            ViewTypes.VIEW_TYPE_LOADING -> LoadingViewHolder(parent.inflate(R.layout.search_results_row_loading))
            ViewTypes.VIEW_TYPE_FUTURE -> FutureViewHolder(parent.inflate(R.layout.search_results_row_future))
            ViewTypes.VIEW_TYPE_PRE_BOOKING -> PreBookingViewHolder(parent.inflate(R.layout.search_results_row_prebooking))
            ViewTypes.VIEW_TYPE_SAVER_POINTS -> SaverViewHolder(parent.inflate(R.layout.search_results_row_saver_points))
            ViewTypes.VIEW_TYPE_WITH_PRICE -> PriceViewHolder(parent.inflate(R.layout.search_results_row_price))
            ViewTypes.VIEW_TYPE_CHECK_AVAILABILITY -> CheckAvailabilityViewHolder(
                parent.inflate(R.layout.search_results_row_check_availability)
            )
            ViewTypes.VIEW_TYPE_RATE_NOT_OFFERED -> RateNotOfferedViewHolder(
                parent.inflate(R.layout.search_results_row_rate_not_offered)
            )
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * This draws the brand bar, panel colours and logo in the compose view. It then sets the view
     * to `VISIBLE`, which undoes the `GONE` that `bind` sets on rows whose hotel has no extension.
     */
    private fun setBrandExtension(customComposeView: ComposeView, brandExtension: BrandExtension) {
        customComposeView.setThemedContent {
            HotelBrandComponent(
                brandExtension.colorBar,
                brandExtension.colorPanel,
                brandExtension.logoImageUrl,
                brandExtension.logoImageUrl
            )
        }
        customComposeView.visibility = View.VISIBLE
    }

    /**
     * The holder is `inner` so that `bind` can read the adapter's `data` and the click lambdas.
     * Views are looked up once, when the holder is created. Subclasses supply
     * `commissionTextView`, or null when their layout has no commission label.
     */
    abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val hotelImageView = itemView.findViewById<AppCompatImageView>(R.id.hotelImageView)
        private val brandExtension: ComposeView = itemView.findViewById(R.id.srBrandHotel)
        private val hotelBrandImageView = itemView.findViewById<AppCompatImageView>(R.id.brandImageView)
        private val hotelNameTextView = itemView.findViewById<TextView>(R.id.hotelNameTextView)
        abstract val commissionTextView: TextView?
        private val hotelDistanceTextView = itemView.findViewById<TextView>(R.id.distanceHotelTextView)
        private val hotelTripadvisorRatingIV = itemView.findViewById<ImageView>(R.id.ratingTripadvisorImageView)
        private val discountHeaderTextView = itemView.findViewById<TextView>(R.id.discountOffTextView)

        fun getDiscountHeaderTextView(): TextView {
            return discountHeaderTextView
        }

        /**
         * Every subclass calls this first and then binds its own views on top.
         */
        open fun bind(result: ResultViewModel) {
            hotelImageView.loadMedia(
                path = completeImageUrl(path = result.hotel.image?.displayUrl),
                holder = R.drawable.place_holder_error,
                error = R.drawable.place_holder_error
            )

            // The brand view is updated when the hotel has an extension. It is hidden otherwise,
            // so a recycled row does not show the previous hotel's brand.
            result.hotel.brandExtension?.let {
                setBrandExtension(brandExtension, it)
            } ?: run { brandExtension.visibility = View.GONE }

            // The brand icon is found by brand name with a "_white" suffix added.
            hotelBrandImageView.setImageResource(itemView.context.findIconResourceId(result.hotel.brand.name, suffix = "_white"))
            hotelNameTextView.text = result.hotel.name
            // `INVISIBLE` rather than `GONE`, so the space for the distance label is kept even
            // when it is hidden.
            hotelDistanceTextView.visibility = if (data.hideDistanceLabel) View.INVISIBLE else View.VISIBLE
            hotelDistanceTextView.text = result.calculateDistance(
                data.distanceUnit,
                data.destinationType,
                data.destinationName,
                itemView.context.labelManager
            )
            // The rating image and its accessibility description are set only when the result has
            // a bubble rating.
            result.bubbleRating?.let {
                hotelTripadvisorRatingIV.loadMedia(
                    path = completeImageTripadvisorUrl(it.toString())
                )
                hotelTripadvisorRatingIV.contentDescription = itemView.context.getString(
                    R.string.cdTripAdvisorRatingValue, result.bubbleRating.toString()
                )
            }
            calculateCommission(result)
        }

        protected fun showExpectedOnLabel(
            result: ResultViewModel,
            view: TextView
        ) {
            // A null or empty opening label is treated as absent.
            val expectedOnLabel = result.getExpectedOpeningLabel(itemView.context.labelManager).takeIf { it.isNullOrEmpty().not() }

            view.visibility = View.VISIBLE
            // With status name S and label L the text is "S - L". Without a label it is just S.
            val statusTextTemp = expectedOnLabel?.let { "${result.hotel.hotelStatus?.name} - $it" }?: kotlin.run {
                result.hotel.hotelStatus?.name
            }
            view.text = statusTextTemp
        }

        private fun calculateCommission(result: ResultViewModel) {
            // Holders whose `commissionTextView` is null skip commission entirely.
            commissionTextView?.also { view ->
                view.visibility = if (result.searchType.id == "travelAgency") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                if (result.searchType.id == "travelAgency") {
                    // The percentage is passed as a float to the commission label. A missing
                    // percentage gives the no-commission label instead.
                    val commissionStr = result.commissionPercentage?.let {
                        itemView.context.labelManager.getLabel(R.string.rdPercentCommission, it.toFloat())
                    } ?: run {
                        itemView.context.labelManager.getLabel(R.string.rdNoComission)
                    }
                    view.text = commissionStr
                }
            }

        }
    }

    /**
     * Only the ordinals of these constants are passed to RecyclerView, as view type ints.
     */
    private enum class ViewTypes {
        VIEW_TYPE_LOADING,
        VIEW_TYPE_FUTURE,
        VIEW_TYPE_PRE_BOOKING,
        VIEW_TYPE_WITH_PRICE,
        VIEW_TYPE_CHECK_AVAILABILITY,
        VIEW_TYPE_RATE_NOT_OFFERED,
        VIEW_TYPE_SAVER_POINTS
    }

    /**
     * Both conditions must hold. A Saver search without `isSaverCode` falls through to the
     * `rateIsAvailable` check in `getItemViewType`.
     */
    fun ResultViewModel.isSaver(): Boolean {
        return this.searchType == RateSearchType.Saver && this.isSaverCode
    }

    inner class LoadingViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * The loading layout has no commission label.
         */
        override val commissionTextView: TextView? = null

        override fun bind(result: ResultViewModel) {
            super.bind(result)
            // Each bind queues a Coil request that loads the spinner drawable into this row's
            // loading image.
            itemView.findViewById<ImageView>(R.id.loadingPricesView).apply {
                Coil.imageLoader(context)
                    .enqueue(
                        ImageRequest.Builder(context)
                            .data(R.drawable.spinner_default)
                            .target(this)
                            .build()
                    )
            }
        }
    }

    inner class PriceViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override val commissionTextView: TextView = itemView.findViewById(R.id.commissionHotelTextView)

        private val memberOnlyRateTextView: CustomTextView = itemView.findViewById(R.id.memberOnlyRateLabel)
        private val ecertAppliedTextView: CustomTextView = itemView.findViewById(R.id.ecertLabel)

        override fun bind(result: ResultViewModel) {
            super.bind(result)

            // The payment method picks cash or points rendering. Any other value leaves the price
            // component as it is.
            when (result.paymentMethod) {
                PaymentTypeFilter.CASH -> renderCash(result = result, itemView = itemView)
                PaymentTypeFilter.POINTS_CASH_AND_POINTS -> renderPointsAndCash(result)
                else -> Unit // Do nothing
            }

            // The eCert label depends only on the search type id being "eCert".
            ecertAppliedTextView.isVisible = result.searchType.id == "eCert"

            // The whole row is tappable and opens the hotel.
            itemView.setOnClickListener { openHotel(result) }
        }

        private fun renderPointsAndCash(result: ResultViewModel) {
            // A pure points rate is preferred. The cash-and-points rate is used only when there is
            // no points rate. The member-only label and the info tap both follow whichever rate is
            // shown.
            result.minimumPrice?.minimumPointsRate?.let { minimumPointsRate ->
                itemView.findViewById<DiscountPriceView>(R.id.searchResultsPriceComponent)
                    .renderPoints(minimumPointsRate.toViewModel()) { clickedInfoRate(minimumPointsRate) }
                memberOnlyRateTextView.isVisible = minimumPointsRate.memberOnly
            } ?: run {
                result.minimumPrice?.minimumCashAndPointsRate?.let { minimumCashAndPointsRate ->
                    itemView.findViewById<DiscountPriceView>(R.id.searchResultsPriceComponent).renderPointsAndCash(minimumCashAndPointsRate.toViewModel()) { clickedInfoRate(minimumCashAndPointsRate) }
                    memberOnlyRateTextView.isVisible = minimumCashAndPointsRate.memberOnly
                }
            }
        }

        private fun renderCash(
            result: ResultViewModel,
            itemView: View
        ) {
            // Without a minimum cash rate, nothing in this section is rendered.
            result.minimumPrice?.minimumCashRate?.let { minimumCashRate ->
                memberOnlyRateTextView.isVisible = minimumCashRate.memberOnly
                itemView.findViewById<DiscountPriceView>(R.id.searchResultsPriceComponent)
                    .renderCash(minimumCashRate.toViewModel(
                            ecertApplied = result.isEcertApplied(data.taxIncludedRegion)
                        )) { clickedInfoRate(minimumCashRate) }

                // The discount is null when the rate has no `averagePrice`.
                val discount = minimumCashRate.averagePrice?.calculateDiscount()
                showDiscountOffLabel(
                    discount = discount?.let { "$it" },
                    ecertApplied = result.isEcertApplied(data.taxIncludedRegion)
                )
            }
        }

        private fun showDiscountOffLabel(
            discount: String?,
            ecertApplied: Boolean
        ) {
            // The text is always set, even when `discount` is null, but visibility is decided on
            // the next line.
            getDiscountHeaderTextView().text = itemView.context.labelManager.getLabel(R.string.srOffToday, discount)
            // Example: a discount of "15" with no eCert applied keeps the label hidden. It shows
            // only when both a discount exists and an eCert applies.
            getDiscountHeaderTextView().isVisible = discount != null && ecertApplied
        }
    }

    inner class RateNotOfferedViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override val commissionTextView: TextView = itemView.findViewById(R.id.commissionHotelTextView)

        override fun bind(result: ResultViewModel) {
            super.bind(result)
            // This row offers only the see-all-rates action.
            itemView.findViewById<CustomTextView>(R.id.searchResultsRateNotOfferedSeeAllRatesButton).setOnClickListener {
                clickedSeeAllRates(result)
            }
        }
    }

    inner class CheckAvailabilityViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override val commissionTextView: TextView = itemView.findViewById(R.id.commissionHotelTextView)

        override fun bind(result: ResultViewModel) {
            super.bind(result)

            // Footer visibility
            itemView.findViewById<View>(R.id.searchResultsCheckAvFooter).apply {
                // The footer and divider below are hidden for the "lowest" search type and shown
                // for every other type.
                isVisible = result.searchType.id != "lowest"
            }
            // Divider visibility
            itemView.findViewById<View>(R.id.searchResultsCheckAvDivider).apply {
                isVisible = result.searchType.id != "lowest"
            }
            // Min length of stay
            itemView.findViewById<CustomTextView>(R.id.searchResultsCheckAvailabilityMinNightsLabel).apply {
                // The min-nights label is shown only when the stay is shorter than the hotel's
                // minimum.
                isVisible = !result.isMinimumLengthMet
            }
            // The minimum night count is truncated to an int and picks the plural form. The text
            // changes only when the value is present.
            result.minimumPrice?.minNightsPerStay?.toInt()?.let {
                itemView.findViewById<CustomTextView>(R.id.searchResultsCheckAvailabilityMinNightsLabel).text = itemView.context
                    .labelManager.getPlurals(R.string.srThereAreNoAvailableRoomsMinNight1, it)
            }

            // Click events section
            itemView.findViewById<CustomTextView>(R.id.searchResultsCheckAvailabilityButton).setOnClickListener {
                checkAvailability(result)
            }

            itemView.findViewById<CustomTextView>(R.id.searchResultsSeeAllRatesButton).setOnClickListener {
                clickedSeeAllRates(result)
            }
        }
    }

    inner class FutureViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override val commissionTextView: TextView = itemView.findViewById(R.id.commissionHotelTextView)

        override fun bind(result: ResultViewModel) {
            super.bind(result)
            val expectedOnLabelTv = itemView.findViewById<TextView>(R.id.searchResultsFutureExpectedOnTv)

            showExpectedOnLabel(result = result, view = expectedOnLabelTv)

            // Future hotels use the special-status callback rather than `openHotel`.
            itemView.findViewById<CustomTextView>(R.id.searchResultsFutureExploreHotelButton).setOnClickListener {
                specialStatusHotelClicked(result)
            }
        }
    }

    inner class PreBookingViewHolder(itemView: View) : BaseViewHolder(itemView) {
        override val commissionTextView: TextView = itemView.findViewById(R.id.commissionHotelTextView)

        override fun bind(result: ResultViewModel) {
            super.bind(result)
            val expectedOnLabelTv = itemView.findViewById<TextView>(R.id.searchResultsPrebookingExpectedOnTv)

            showExpectedOnLabel(result = result, view = expectedOnLabelTv)

            // A pre-booking row that is not yet open still offers an availability check.
            itemView.findViewById<CustomTextView>(R.id.searchResultsPrebookingCheckAvailabilityButton).setOnClickListener {
                checkAvailability(result)
            }
        }
    }

    inner class SaverViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * The saver layout has no commission label.
         */
        override val commissionTextView: TextView? = null

        override fun bind(result: ResultViewModel) {
            super.bind(result)

            // Saver rows render only the points rate and have no cash fallback.
            result.minimumPrice?.minimumPointsRate?.let { pointsRate ->
                itemView.findViewById<DiscountPriceView>(R.id.searchResultsSaverPriceComponent).renderPoints(pointsRate.toViewModel()) { clickedInfoRate(pointsRate) }
            }

            // As with price rows, tapping anywhere on the row opens the hotel.
            itemView.setOnClickListener { openHotel(result) }
        }
    }

}
