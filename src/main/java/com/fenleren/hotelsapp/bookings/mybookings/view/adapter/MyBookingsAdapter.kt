/*
 * Binds a list of MyBookingsViewModel entries to booking cards in a RecyclerView. Assigning a new
 * list redraws every card. The adapter-wide myBookingType is shared by all cards and picks both
 * the action label and the callback a tap fires: booking summary for future bookings, book-again
 * otherwise. Each bind resets optional parts of the card when data is missing, such as the brand
 * view and check-in or check-out hours, so a recycled card does not keep them from a previous
 * booking. Occupancy text is built from plural labels joined by commas.
 */
package com.fenleren.hotelsapp.bookings.mybookings.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.bookings.mybookings.presenter.viewmodel.MyBookingsViewModel
import com.fenleren.hotelsapp.common.completeImageUrl
import com.fenleren.hotelsapp.common.composables.theme.setThemedContent
import com.fenleren.hotelsapp.common.extensions.daysUntil
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.loadMedia
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.MyBooking
import com.fenleren.hotelsapp.domain.MyBookingType
import com.fenleren.hotelsapp.overview.components.HotelBrandComponent

import kotlin.properties.Delegates

/**
 * The book-again callback receives the hotel code and hotel name, and the summary callback
 * receives the whole booking and the hotel name.
 */
class MyBookingsAdapter(
    itemList: List<MyBookingsViewModel>,
    var myBookingType: MyBookingType,
    private val bookAgainListener: (String, String) -> Unit,
    private val bookingSummaryListener: (MyBooking, String) -> Unit
) : RecyclerView.Adapter<MyBookingsAdapter.ItemViewHolder>() {

    /**
     * Any assignment, even of the same list, calls notifyDataSetChanged. myBookingType has no such
     * hook, so changing it alone shows only when cards are next bound.
     */
    var items: List<MyBookingsViewModel> by Delegates.observable(itemList) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(parent.inflate(R.layout.item_mybookings))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Runs for recycled holders too, so each view is written on every pass rather than only
         * when its value is present.
         */
        fun bind(myBookingsViewModel: MyBookingsViewModel) {
            // The TMS number row is shown only for bookings with a tmsBookingId.
            itemView.findViewById<TextView>(R.id.reservationTMSNumberTextView).isVisible =
                myBookingsViewModel.myBooking.tmsBookingId != null
            itemView.findViewById<TextView>(R.id.reservationTMSNumberTextView).text =
                itemView.context.labelManager.getLabel(
                    R.string.prReservationNumberTMS,
                    myBookingsViewModel.myBooking.tmsBookingId
                )
            // FUTURE bookings get the manage-reservation label, while PAST and CANCELLED get
            // book-again, matching the click branches below.
            itemView.findViewById<CustomTextView>(R.id.manageBookingLabel).text =
                itemView.context.labelManager.getLabel(
                    if (myBookingType == MyBookingType.FUTURE) {
                        R.string.confManageYourReservation
                    } else R.string.paBookAgain
                )
            // The type is read when the tap happens, not at bind time, so the callback follows the
            // adapter's current myBookingType.
            itemView.findViewById<CustomTextView>(R.id.manageBookingLabel).setOnClickListener {
                if (myBookingType != MyBookingType.FUTURE) {
                    bookAgainListener(
                        myBookingsViewModel.myBooking.hotelCode,
                        myBookingsViewModel.hotelViewModel.name
                    )
                } else {
                    bookingSummaryListener(
                        myBookingsViewModel.myBooking,
                        myBookingsViewModel.hotelViewModel.name
                    )
                }
            }
            itemView.findViewById<TextView>(R.id.hotelNameTextView).text =
                myBookingsViewModel.hotelViewModel.name
            // With no brand extension, the brand view is hidden.
            itemView.findViewById<ComposeView>(R.id.myBookingBrandHotel).visibility = View.GONE
            // The view was just hidden above, so a recycled card that showed a brand loses it
            // unless this booking also has a brand extension.
            myBookingsViewModel.hotelViewModel.brandExtension?.let {
                with(itemView.findViewById<ComposeView>(R.id.myBookingBrandHotel)) {
                    setThemedContent {
                        HotelBrandComponent(
                            it.colorBar,
                            it.colorPanel,
                            it.logoImageUrl,
                            it.logoImageAltText
                        )
                    }
                    visibility = View.VISIBLE
                }
            }

            itemView.findViewById<TextView>(R.id.reservationNumberTextView).text =
                "${itemView.context.labelManager.getLabel(R.string.bmgReservationNumber)} ${myBookingsViewModel.myBooking.bookingId}"
            // Nights come from daysUntil between the check-in and check-out dates, while rooms and
            // occupants are taken from the booking as they are.
            itemView.findViewById<TextView>(R.id.occupancyTextView).text = formatOccupancy(
                adults = myBookingsViewModel.myBooking.occupancy.adults,
                children = myBookingsViewModel.myBooking.occupancy.children,
                numberRooms = myBookingsViewModel.myBooking.rooms,
                numberNight = myBookingsViewModel.myBooking.checkInDate.daysUntil(
                    myBookingsViewModel.myBooking.checkOutDate
                )
            )
            itemView.findViewById<TextView>(R.id.fromDateTextView).text =
                myBookingsViewModel.datesViewModel.formattedCheckInDate
            // The hour is written only when a check-in time exists, otherwise the view is
            // cleared.
            if (myBookingsViewModel.datesViewModel.checkInTime != null) {
                itemView.findViewById<TextView>(R.id.fromHourTextView).text =
                    myBookingsViewModel.datesViewModel.formattedCheckInTime
            } else {
                itemView.findViewById<TextView>(R.id.fromHourTextView).text = ""
            }
            itemView.findViewById<TextView>(R.id.toDateTextView).text =
                myBookingsViewModel.datesViewModel.formattedCheckOutDate
            // Same rule as check-in: the hour is set only when a check-out time is present,
            // otherwise the view is cleared.
            if (myBookingsViewModel.datesViewModel.checkOutTime != null) {
                itemView.findViewById<TextView>(R.id.toHourTextView).text =
                    myBookingsViewModel.datesViewModel.formattedCheckOutTime
            } else {
                itemView.findViewById<TextView>(R.id.toHourTextView).text = ""
            }
            val photoImageView = itemView.findViewById<AppCompatImageView>(R.id.photoImageView)
            // The image may be null, so completeImageUrl can receive a null path. The same
            // placeholder drawable is passed to both drawable parameters.
            photoImageView.loadMedia(
                completeImageUrl(path = myBookingsViewModel.hotelViewModel.image?.displayUrl),
                R.drawable.place_holder_error,
                R.drawable.place_holder_error
            )
        }

        /**
         * Builds a comma-separated summary from plural labels. For example, adults 2, children 1,
         * rooms 1 and nights 3 give the adults label for 2, then children for 1, rooms for 1 and
         * nights for 3. When children is null, the children part is left out.
         */
        private fun formatOccupancy(
            adults: Int,
            children: Int?,
            numberRooms: Int,
            numberNight: Int
        ): String {
            val weAdults =
                itemView.context.labelManager.getPlurals(R.string.weAdults1, adults)
            // Any non-null count, including zero, adds a segment with its own leading comma, while
            // null gives an empty string.
            val weChildren =
                children?.let { ", ${itemView.context.labelManager.getPlurals(R.string.weChildren1, it)}" }
                    .orEmpty()
            val boNumRooms =
                itemView.context.labelManager.getPlurals(R.string.boNumRooms1, numberRooms)
            val appBpNightsStay =
                itemView.context.labelManager.getPlurals(R.string.appBpNightsStay1, numberNight)
            // The children segment already carries its comma, so it is joined to the adults label
            // without a separator.
            return if (weChildren.isNotEmpty()) {
                "$weAdults$weChildren, $boNumRooms, $appBpNightsStay"
            } else {
                "$weAdults, $boNumRooms, $appBpNightsStay"
            }
        }
    }
}
