/*
 * Renders a stay summary on checkout: the night count, check-in and check-out dates and times, the
 * hotel name and address, and a darkened hotel photo. Callers build a StayViewModel, either
 * directly or from a PreBooking and Hotel through its secondary constructor, and pass it to
 * render. render only reads that model and writes it into views inflated once in init.
 */
package com.fenleren.hotelsapp.checkout.form.presentation.custom

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.completeImageUrl
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.view.viewmodel.DatesViewModel
import com.fenleren.hotelsapp.domain.ExternalImage
import com.fenleren.hotelsapp.domain.Hotel
import com.fenleren.hotelsapp.domain.PreBooking
import kotlinx.android.synthetic.main.checkout_stay_view.view.*
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CheckoutStay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Resolved lazily through Koin on first access, so a LabelManager must be registered before
     * render runs.
     */
    val labelManager: LabelManager by inject()

    init {
        inflateCustomView(R.layout.checkout_stay_view)
        // The filter is set once and stays on the ImageView, so every image loaded later,
        // including the error placeholder, is multiplied by this dark grey.
        checkoutStayBackground.setColorFilter(Color.rgb(59, 59, 59), PorterDuff.Mode.MULTIPLY)
    }

    fun render(stayViewModel: StayViewModel) {
        // The plural form is picked from the night count, so 1 night and 3 nights can use
        // different wording.
        checkoutNightsTv.text = labelManager.getPlurals(
            R.string.appBpNightsStay1,
            stayViewModel.dates.numberOfNights
        )

        checkoutCheckInDateTv.text = stayViewModel.dates.formattedCheckInDate
        checkoutCheckInHourTv.text = stayViewModel.dates.formattedCheckInTime

        checkoutCheckOutDateTv.text = stayViewModel.dates.formattedCheckOutDate
        checkoutCheckOutHourTv.text =stayViewModel.dates.formattedCheckOutTime

        checkoutHotelNameTv.text = stayViewModel.hotelName
        checkoutHotelAddressTv.text = stayViewModel.hotelAddress

        // A missing image or a null displayUrl falls through to the local error drawable. A
        // present path is completed with completeImageUrl before loading, and the same drawable is
        // shown if that load fails.
        stayViewModel.hotelImage?.displayUrl?.let {
            checkoutStayBackground.loadMedia(
                path = completeImageUrl(path = it),
                error = R.drawable.place_holder_error
            )
        } ?: run {
            checkoutStayBackground.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.place_holder_error))
        }
    }

    data class StayViewModel(
        val dates: DatesViewModel,
        val hotelName: String,
        val hotelAddress: String,
        val hotelImage: ExternalImage?
    ) {
        /**
         * Builds the dates from the pre-booking's stay dates and the hotel, and passes
         * is12TimeFormat through for time formatting. A null address becomes an empty string.
         */
        constructor(preBooking: PreBooking, hotel: Hotel, is12TimeFormat: Boolean) : this(
            DatesViewModel(preBooking.stayDates, hotel, is12TimeFormat),
            hotel.name,
            hotel.address?.toString() ?: "",
            hotel.image
        )
    }
}
