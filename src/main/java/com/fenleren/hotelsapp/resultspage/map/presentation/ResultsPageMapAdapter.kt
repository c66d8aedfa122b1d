/*
 * Binds hotel search results to cards in a RecyclerView, highlights the card whose hotel code was
 * last selected, and sends each card's taps to one of three callbacks. Assigning items or calling
 * updateItemSelected rebinds every card. Each bind first resets the optional views, then one
 * branch chosen from the hotel's status and rates shows its labels and installs the card's click
 * listener. Callers use getPosition to turn a hotel code into an adapter index.
 */
package com.fenleren.hotelsapp.resultspage.map.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.completeImageUrl
import com.fenleren.hotelsapp.common.formatPoints
import com.fenleren.hotelsapp.common.formatPointsAndCash
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.RewardSaverTagView
import com.fenleren.hotelsapp.domain.BrandType
import com.fenleren.hotelsapp.domain.HotelStatusCode
import com.fenleren.hotelsapp.domain.PaymentTypeFilter
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.toViewModel
import com.fenleren.hotelsapp.resultspage.list.presenter.viewmodel.ResultViewModel
import kotlin.properties.Delegates

/**
 * Taps on priced and saver cards go to cardClicked, cards with no availability go to
 * checkAvailability, and future or pre-booking hotels go to specialStatusHotelClicked.
 */
class ResultsPageMapAdapter(
    private val cardClicked: (ResultViewModel) -> Unit,
    private val checkAvailability: (ResultViewModel) -> Unit,
    private val specialStatusHotelClicked: (ResultViewModel) -> Unit
) : RecyclerView.Adapter<ResultsPageMapAdapter.PoiHolder>(), SearchResultMapAdapter {

    /**
     * Any assignment calls notifyDataSetChanged, even an equal list, so every visible card is
     * rebound with no diffing.
     */
    var items: List<ResultViewModel> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Holds the hotel code of the highlighted card, which render compares with each item's code.
     */
    private var codeSelected: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PoiHolder {
        return PoiHolder(parent.inflate(R.layout.item_result_page_poi))
    }

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: PoiHolder, position: Int) {
        holder.render(items[position])
    }

    /**
     * Only the code is stored, not the previous position, so all items are rebound to clear the
     * old highlight and draw the new one.
     */
    override fun updateItemSelected(codeSelected: String) {
        this.codeSelected = codeSelected
        notifyDataSetChanged()
    }

    /**
     * indexOfFirst returns -1 when no item has this code, and the first match when codes repeat.
     */
    override fun getPosition(hotelCode: String): Int {
        return items.indexOfFirst { it.hotel.code == hotelCode }
    }

    /**
     * Declared inner so that its listeners and render can read the adapter's items, codeSelected
     * and callbacks.
     */
    inner class PoiHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val poiCardView: CardView = itemView.findViewById(R.id.resultsPageMapCardView)
        private val poiSelectedView: View = itemView.findViewById(R.id.dividerSelectedView)
        private val poiBrandView: AppCompatImageView = itemView.findViewById(R.id.brandImageView)
        private val poiPhotoView: AppCompatImageView = itemView.findViewById(R.id.resultsPageMapPhotoImageView)
        private val poiNameView: TextView = itemView.findViewById(R.id.resultsPageMapNameTextView)
        private val rewardSaverTag: RewardSaverTagView = itemView.findViewById(R.id.resultsRewardSaverTag)
        private val priceContainer: ConstraintLayout = itemView.findViewById(R.id.priceContainer)
        private val poiPriceAmountView: TextView = itemView.findViewById(R.id.priceAmountTextView)
        private val checkAvailabilityTextView: TextView = itemView.findViewById(R.id.searchResultsFutureExploreHotelButton)
        private val comingSoonTextView: TextView = itemView.findViewById(R.id.exploreTheHotelTextView)
        private val expectedOnTextView: TextView = itemView.findViewById(R.id.expectedOnTextView)
        private val wrapperArrow: LinearLayout = itemView.findViewById(R.id.wrapperArrow)

        private fun setListenerAvailability() {
            // Reads adapterPosition at click time rather than capturing the bound item, so the
            // current item at that position is passed; a tap while it is NO_POSITION is ignored.
            poiCardView.setOnClickListenerCustom { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { cardClicked(items[it]) } }
        }

        /**
         * Uses the same click-time position lookup as setListenerAvailability, but calls
         * checkAvailability.
         */
        private fun setListenerNotAvailability() {
            poiCardView.setOnClickListenerCustom { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { checkAvailability(items[it]) } }
        }

        private fun setListenerSpecialHotelStatus() {
            poiCardView.setOnClickListenerCustom { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { specialStatusHotelClicked(items[it]) } }
        }

        fun render(resultViewModel: ResultViewModel) {
            // The same error placeholder is shown while loading and when the load fails.
            poiPhotoView.loadMedia(completeImageUrl(path = resultViewModel.hotel.image?.displayUrl),
                error = R.drawable.place_holder_error,
                holder = R.drawable.place_holder_error)
            if (resultViewModel.hotel.brand == BrandType.RADISSON) {
                poiBrandView.scaleType = ImageView.ScaleType.FIT_CENTER
            }

            // The icon is looked up from the brand enum's name together with the "_white" suffix.
            poiBrandView.setImageResource(
                itemView.context.findIconResourceId(iconName = resultViewModel.hotel.brand.name, suffix = "_white")
            )

            // Holders are recycled, so every optional view is reset first and the branch below
            // turns on only what it needs. The arrow is reset to visible because only the
            // future-hotel branch hides it.
            comingSoonTextView.visibility = View.INVISIBLE
            expectedOnTextView.visibility = View.INVISIBLE
            priceContainer.visibility = View.INVISIBLE
            checkAvailabilityTextView.visibility = View.INVISIBLE
            rewardSaverTag.visibility = View.INVISIBLE
            wrapperArrow.visibility = View.VISIBLE
            poiNameView.text = resultViewModel.hotel.name

            // The branch order decides which card is shown. FUTURE and PRE_BOOKING statuses win
            // over any rate, and a saver rate wins over the normal price. For example, a hotel
            // with no status, a saver code, Saver search type and a points rate gets the saver
            // card, even if its payment method is available.
            when {
                resultViewModel.hotel.hotelStatus?.code == HotelStatusCode.FUTURE -> {
                    showFutureHotelLabels(resultViewModel)
                }
                resultViewModel.hotel.hotelStatus?.code == HotelStatusCode.PRE_BOOKING -> showPreBookingLabels(resultViewModel)

                resultViewModel.isSaverRate() -> showSaverRewardsPoints(resultViewModel)

                resultViewModel.selectedPaymentMethodAvailable -> {
                    showPriceLabels(resultViewModel)
                }
                else -> showNoAvailabilityLabels()
            }
            // The highlight view is set in both cases, so a recycled holder never keeps another
            // hotel's highlight.
            if (codeSelected == resultViewModel.hotel.code) {
                poiSelectedView.visibility = View.VISIBLE
            } else {
                poiSelectedView.visibility = View.INVISIBLE
            }
        }

        private fun showNoAvailabilityLabels() {
            // rewardSaverTag is also hidden in render before any branch runs, so no card keeps
            // the visibility a recycled holder had.
            rewardSaverTag.visibility = View.INVISIBLE
            priceContainer.visibility = View.INVISIBLE
            checkAvailabilityTextView.visibility = View.VISIBLE
            setListenerNotAvailability()
        }

        /**
         * Only CASH and POINTS_CASH_AND_POINTS set the amount text. For cash, a null anywhere in
         * the rate chain gives an empty string.
         */
        private fun showPriceLabels(resultViewModel: ResultViewModel) {
            priceContainer.visibility = View.VISIBLE
            checkAvailabilityTextView.visibility = View.INVISIBLE
            setListenerAvailability()

            //cash
            if (resultViewModel.paymentMethod == PaymentTypeFilter.CASH) {
                poiPriceAmountView.text = resultViewModel.minimumPrice?.minimumCashRate?.averagePrice?.format() ?: ""
            }

            //cash and points
            if (resultViewModel.paymentMethod == PaymentTypeFilter.POINTS_CASH_AND_POINTS) {
                // The cash-and-points average price is formatted with " + " passed as the
                // separator.
                poiPriceAmountView.text = (formatPointsAndCash(itemView.context,
                    resultViewModel.minimumPrice?.minimumCashAndPointsRate?.averagePrice,
                    " + "))
            }
        }

        /**
         * isSaverRate has already checked that minimumPointsRate is non-null, so the let below
         * always sets the points text.
         */
        private fun showSaverRewardsPoints(resultViewModel: ResultViewModel) {
            rewardSaverTag.visibility = View.VISIBLE
            priceContainer.visibility = View.VISIBLE
            checkAvailabilityTextView.visibility = View.INVISIBLE

            resultViewModel.minimumPrice?.minimumPointsRate?.let {
                poiPriceAmountView.text = (formatPoints(itemView.context, it.toViewModel().price))
            }
            setListenerAvailability()
        }

        /**
         * The price stays hidden and the check-availability text is shown, but taps go to
         * specialStatusHotelClicked rather than checkAvailability.
         */
        private fun showPreBookingLabels(poi: ResultViewModel) {
            showExpectedOnLabel(poi)
            setListenerSpecialHotelStatus()
            priceContainer.visibility = View.INVISIBLE
            checkAvailabilityTextView.visibility = View.VISIBLE
        }

        /**
         * Builds the uppercased text "<status name> - <label>". The label comes from srExpectedOn,
         * filled with the upcoming date formatted as "LLL dd, yyyy", for example an abbreviated
         * month, then a two-digit day and a four-digit year.
         */
        private fun showExpectedOnLabel(resultViewModel: ResultViewModel) {
            expectedOnTextView.visibility = View.VISIBLE
            val date = resultViewModel
                .hotel
                .upcomingDate
                ?.let { itemView.context.labelManager.getLabel(R.string.srExpectedOn, it.formatPattern("LLL dd, yyyy")) }
            val bold = "${resultViewModel.hotel.hotelStatus?.name} - $date".toUpperCase()
            expectedOnTextView.text = bold
        }

        /**
         * Future hotels keep price and check-availability hidden from the reset in render. Only
         * the explore label and expected-on label are shown, and the arrow is hidden.
         */
        private fun showFutureHotelLabels(poi: ResultViewModel) {
            showExpectedOnLabel(poi)
            setListenerSpecialHotelStatus()
            comingSoonTextView.visibility = View.VISIBLE
            comingSoonTextView.text = itemView.context.labelManager.getLabel(R.string.bmdExploreHotel)
            wrapperArrow.visibility = View.INVISIBLE
        }

        /**
         * All three conditions must hold: the saver code flag, the Saver search type and a
         * non-null points rate. A saver code alone does not give the saver card.
         */
        private fun ResultViewModel.isSaverRate(): Boolean = isSaverCode
                && searchType == RateSearchType.Saver
                && minimumPrice?.minimumPointsRate != null
    }
}
