/*
 * Renders a booking's occupancy section by inflating a fixed layout once at construction and
 * filling it on each call to render. render builds a title line from pluralised adult, optional
 * child and room counts, joined by commas. It then creates one CheckoutCustomRoomView per room and
 * adds it to the body container in list order, numbering the rooms from 1. The labels come from
 * the context's labelManager plurals, so their wording depends on each count.
 */
package com.fenleren.hotelsapp.bookings.bookingssummary.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.bookings.bookingssummary.presenter.viewmodel.BookingsRoomViewModel
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.inflateCustomView

class SummaryInfoCheckoutOccupancyView @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null, defStyle: Int = 0) :
    ConstraintLayout(context, attributes, defStyle) {

    init {
        // The layout must be inflated before render runs, because render and displayRoom look up
        // views by id inside it.
        inflateCustomView(R.layout.custom_view_occupancy_section)
    }

    fun render(occupancy: OccupancyViewModel) {
        findViewById<TextView>(R.id.titleOccupancyTextView).text = formatOccupancy(occupancy.occupancy.adults, occupancy.occupancy.children, occupancy.numberOfRooms())
        renderRooms(occupancy.rooms)
    }

    /**
     * With adults 2, children null and rooms 1 the result is "<2 adults>, <1 room>". With children
     * 1 it is "<2 adults>, <1 child>, <1 room>". A null child count drops both its text and its
     * separator.
     */
    private fun formatOccupancy(adults: Int, children: Int?, rooms: Int): String {
        return buildString {
            append(formatAdults(adults))
            append(", ")
            append(children?.let { formatChildren(it) + ", " } ?: "")
            append(formatRooms(rooms))
        }
    }

    private fun formatAdults(adults: Int) = context.labelManager.getPlurals(R.string.boNumAdults1, adults)
    private fun formatChildren(children: Int) = context.labelManager.getPlurals(R.string.boNumChildren1, children)
    private fun formatRooms(rooms: Int) = context.labelManager.getPlurals(R.string.boNumRooms1, rooms)

    private fun renderRooms(rooms: List<BookingsRoomViewModel>) {
        // The list index is zero-based, so the first room is passed as number 1.
        rooms.forEachIndexed { index, roomViewModel ->
            displayRoom(index + 1, roomViewModel)
        }
    }

    private fun displayRoom(roomNumber: Int, roomViewModel: BookingsRoomViewModel) {
        val roomView = CheckoutCustomRoomView(context)
        roomView.renderRoom(roomNumber, roomViewModel)
        // The room view is appended after whatever the container already holds, so rooms keep the
        // order of the list.
        findViewById<LinearLayout>(R.id.containerOccupancyBody).addView(roomView)
    }
}
