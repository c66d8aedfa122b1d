/*
 * Builds the occupancy section of a confirmation summary. render first writes a one-line headline
 * of adults, optional children and room count. It then creates one ConfirmCustomRoomView per room,
 * numbered from 1, and appends each one to the body container. The rate is shared by every room
 * card. Each render call adds room views without removing earlier ones, so a second call on the
 * same instance leaves two sets in the container.
 */
package com.fenleren.hotelsapp.confirmation.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.confirmation.presentation.model.ConfirmOccupancyViewModel
import com.fenleren.hotelsapp.domain.CheckoutOccupancy
import com.fenleren.hotelsapp.domain.CheckoutRate
import com.fenleren.hotelsapp.domain.RoomConfirm

class SummaryInfoConfirmOccupancyView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val labelManager = context.getLabelManager()

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_view_occupancy_section, this)
    }

    fun render(occupancyViewModel: ConfirmOccupancyViewModel) {
        // The room count comes from the length of the rooms list, not from any field of occupancy.
        val formattedOccupancy = formatOccupancy(occupancyViewModel.occupancy, occupancyViewModel.numberOfRooms())
        findViewById<TextView>(R.id.titleOccupancyTextView).text = formattedOccupancy
        renderRooms(occupancyViewModel.rooms, occupancyViewModel.rate)
    }

    // With 2 adults, null children and 1 room, the result is the adults text, ", ", then the rooms
    // text. Children of 1 insert their text plus ", " in the middle, so no trailing separator
    // appears. A non-null count of 0 still adds a children part.
    private fun formatOccupancy(occupancy: CheckoutOccupancy, rooms: Int) =
        formatAdults(occupancy.adults) + ", " +
                (occupancy.children?.let { formatChildren(it) + ", " } ?: "") +
                formatRooms(rooms)

    private fun formatAdults(adults: Int) =
        labelManager.getPlurals(R.string.boNumAdults1, adults)

    private fun formatChildren(children: Int) =
        labelManager.getPlurals(R.string.boNumChildren1, children)

    private fun formatRooms(rooms: Int) =
        labelManager.getPlurals(R.string.boNumRooms1, rooms)

    private fun renderRooms(rooms: List<RoomConfirm>, rate: CheckoutRate) {
        // index + 1 makes the first room number 1 instead of 0.
        rooms.forEachIndexed { index, room -> displayRoom(index + 1, room, rate) }
    }

    private fun displayRoom(index: Int, room: RoomConfirm, rate: CheckoutRate) {
        // Each room gets a new view built from this view's context. That view inflates its own
        // layout and gets its labels through the same context.
        val view = ConfirmCustomRoomView(context)
        view.renderRoom(index, room, rate)
        // The container is looked up again for each room. It exists because init inflated the
        // section layout.
        val viewGroup = findViewById<LinearLayout>(R.id.containerOccupancyBody)
        viewGroup.addView(view)
    }
}
