/*
 * Binds each room of a booking into a card and, inside each card, a nested list of that room's
 * named guests. The dates, rate and guarantee come from the booking management and hotel details
 * models, so every card shows the same values for them. The name, guests, special request and
 * actions change from room to room. The modify and cancel taps hand the bound room back to the
 * owner's listeners, which decide what happens next.
 */
package com.fenleren.hotelsapp.bookings.bookingssummary.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.bookings.bookingssummary.presenter.viewmodel.BookingsHotelDetailsViewModel
import com.fenleren.hotelsapp.bookings.bookingssummary.presenter.viewmodel.BookingsManagementViewModel
import com.fenleren.hotelsapp.common.extensions.daysUntil
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.viewmodel.DatesViewModel
import com.fenleren.hotelsapp.common.view.viewmodel.GuestViewModel
import com.fenleren.hotelsapp.domain.RoomBookingManagement

/**
 * One card per room of the booking summary: room name, stay, dates with the hotel's times, rate,
 * guarantee, guests and special request, with the room's modify and cancel actions.
 */
class BookingsRoomsAdapter(
    private val rooms: List<RoomBookingManagement>,
    private val bookingManagement: BookingsManagementViewModel,
    private val hotelDetails: BookingsHotelDetailsViewModel,
    private val modifyRoomListener: (RoomBookingManagement) -> Unit,
    private val cancelRoomListener: (RoomBookingManagement) -> Unit
) : RecyclerView.Adapter<BookingsRoomsAdapter.RoomViewHolder>() {

    /**
     * Built once, when the adapter is created, and shared by all cards; a change to the stay or
     * the hotel times shows only on a new adapter.
     */
    private val dates = with(bookingManagement.stay) {
        DatesViewModel(
            checkInDate.daysUntil(checkOutDate), checkInDate, checkOutDate,
            hotelDetails.checkInTime, hotelDetails.checkOutTime, hotelDetails.is12TimeFormat
        )
    }

    override fun getItemCount() = rooms.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RoomViewHolder(parent.inflate(R.layout.item_bookings_room_details))

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        // Positions start at 0 but the label counts rooms from 1, so position 0 is shown as room
        // 1.
        holder.bind(position + 1, rooms[position])
    }

    inner class RoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The view is looked up on every call because the holder keeps no view references; a null
         * value leaves the text empty.
         */
        private fun text(id: Int, value: String?) {
            itemView.findViewById<TextView>(id).text = value
        }

        fun bind(roomNumber: Int, room: RoomBookingManagement) {
            val labels = itemView.context.labelManager
            text(R.id.nameRoomLabelTextView, labels.getLabel(R.string.appBpRoomDinamyc, roomNumber.toString()))
            text(R.id.nameRoomTextView, room.name)
            text(R.id.stayTextView, labels.getPlurals(R.string.boNumNights1, dates.numberOfNights))
            // trim removes the joining space when one part is empty, so a missing time shows just
            // the date, with no space at the end.
            text(R.id.checkInTextView, "${dates.formattedCheckInDate} ${dates.formattedCheckInTime}".trim())
            text(R.id.checkOutTextView, "${dates.formattedCheckOutDate} ${dates.formattedCheckOutTime}".trim())
            text(R.id.rateTextView, bookingManagement.stay.rate.name)
            text(R.id.guaranteeTypeView, bookingManagement.guaranteeType.description)
            text(R.id.guestsTextView, labels.getPlurals(R.string.boNumAdults1, room.occupancy.adults))

            // Without a comment the special request row is left out.
            val hasComment = !room.comment.isNullOrBlank()
            // isNullOrBlank treats a comment of only spaces as absent; the label and the value are
            // hidden together, and the text is still set below while hidden.
            itemView.findViewById<View>(R.id.specialRequestLabel).visibility = if (hasComment) View.VISIBLE else View.GONE
            itemView.findViewById<View>(R.id.specialRequestView).visibility = if (hasComment) View.VISIBLE else View.GONE
            text(R.id.specialRequestView, room.comment)

            // A new GuestsAdapter is set on every bind, so a recycled card never keeps the
            // previous room's guests; a guest gets a row if either name is non-empty.
            itemView.findViewById<RecyclerView>(R.id.guestsRoomRecyclerView).adapter =
                GuestsAdapter(room.createGuests().filter { it.firstName.isNotEmpty() || it.lastName.isNotEmpty() })

            text(R.id.cancelRoomButton, labels.getLabel(R.string.bmdCancelRoom))
            // Both lambdas capture the room of this bind, so a recycled card reports the room it
            // shows now.
            itemView.findViewById<View>(R.id.modifyButton).setOnClickListenerCustom { modifyRoomListener(room) }
            itemView.findViewById<View>(R.id.cancelRoomButton).setOnClickListenerCustom { cancelRoomListener(room) }
        }
    }

    /**
     * Read-only rows for the named guests of one room; the first one is the main guest and the
     * only one that can show a rewards number.
     */
    private class GuestsAdapter(private val guests: List<GuestViewModel>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = guests.size

        /**
         * The holder has no fields because rows are bound straight through itemView.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(parent.inflate(R.layout.item_guest_room)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val guest = guests[position]
            with(holder.itemView) {
                val labels = context.labelManager
                findViewById<TextView>(R.id.nameLabel).text = labels.getLabel(R.string.bmgNameGuest)
                findViewById<TextView>(R.id.surnameLabel).text = labels.getLabel(R.string.bmgSurnameGuest)
                findViewById<TextView>(R.id.customerNameTextView).text = guest.firstName
                findViewById<TextView>(R.id.customerSurnameTextView).text = guest.lastName
                // Unlike the special request, this check uses isNullOrEmpty, so a rewards number
                // of only spaces still shows; the label and the value are shown or hidden
                // together.
                val showRewards = !guest.rewardsNumber.isNullOrEmpty()
                findViewById<View>(R.id.rewardsNumberLabel).visibility = if (showRewards) View.VISIBLE else View.GONE
                findViewById<View>(R.id.customerRewardsNumberTextView).visibility = if (showRewards) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.customerRewardsNumberTextView).text = guest.rewardsNumber
            }
        }
    }
}
