/*
 * Compound view that inflates custom_view_room into itself, with this LinearLayout as the parent.
 * renderRoom fills in a numbered room title, a three-line body and a breakfast badge. The labels
 * come from the context's LabelManager.
 */
package com.fenleren.hotelsapp.bookings.bookingssummary.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.bookings.bookingssummary.presenter.viewmodel.BookingsRoomViewModel
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.view.components.CustomTextView

internal class CheckoutCustomRoomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_view_room, this)
    }

    /**
     * The index is inserted into the title as given, so the caller decides whether numbering
     * starts at 0 or 1.
     */
    fun renderRoom(index: Int, room: BookingsRoomViewModel) {
        displayRoom(
            context.getLabelManager().getLabel(R.string.appBpRoomDinamyc, index.toString()),
            getBody(room),
            room.breakfastIncluded
        )
    }

    /**
     * The body has three CRLF-separated lines: the room name, the adults count label, then the
     * rate name. For example, a room named Deluxe with 2 adults gives "Deluxe", the plural label
     * for 2, then the rate name.
     */
    private fun getBody(checkoutRoom: BookingsRoomViewModel) =
        "${checkoutRoom.name}\r\n" +
                "${formatAdults(checkoutRoom.checkoutOccupancy.adults)}\r\n" +
                checkoutRoom.nameRate

    private fun displayRoom(title: String, body: String, breakfastIncluded: Boolean) {
        findViewById<TextView>(R.id.roomTitleTextView).text = title
        findViewById<TextView>(R.id.roomBodyTextView).text = body
        // The breakfast badge is GONE, not INVISIBLE, when breakfast is excluded, so it takes up
        // no space.
        findViewById<CustomTextView>(R.id.breafastIncludedTextView).visibility = if (breakfastIncluded) View.VISIBLE else View.GONE
    }

    /**
     * The plural form is chosen from the adults count, which is also passed to getPlurals as the
     * quantity.
     */
    private fun formatAdults(adults: Int): String {
        return context.getLabelManager().getPlurals(R.string.boNumAdults1, adults)
    }
}
