/*
 * Renders one booked room as a card. init inflates the layout into this view, so the title, body
 * and breakfast views exist before renderRoom looks them up. renderRoom writes a numbered title
 * and a three-line body made of the room name, the adults text and the rate name. It then shows
 * the breakfast line only when the rate includes breakfast.
 */
package com.fenleren.hotelsapp.confirmation.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.CheckoutRate
import com.fenleren.hotelsapp.domain.RoomConfirm

/**
 * Separates the body's lines. A room named "Deluxe" on rate "Flex" becomes "Deluxe", then the
 * adults text, then "Flex", each on its own line.
 */
private const val BR = "\r\n"

class ConfirmCustomRoomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    val labelManager: LabelManager = context.getLabelManager()

    init {
        LayoutInflater.from(context).inflate(R.layout.custom_view_room, this)
    }

    /**
     * index is shown as given. SummaryInfoConfirmOccupancyView passes 1-based positions.
     */
    fun renderRoom(index: Int, room: RoomConfirm, rate: CheckoutRate) {
        displayRoom(
            title = labelManager.getLabel(R.string.appBpRoomDinamyc, index.toString()),
            body = getBody(room, rate.name)
        )
        val breakfastView = findViewById<CustomTextView>(R.id.breafastIncludedTextView)
        // Visibility is set in both directions, so rendering again with a rate that has no
        // breakfast hides a line that was shown before.
        breakfastView.visibility = if (!rate.breakfastIncluded) View.GONE else View.VISIBLE
    }

    private fun getBody(
        room: RoomConfirm,
        rateName: String
    ) = "${room.name}$BR${formatAdults(room.occupancy.adults)}$BR$rateName"

    private fun displayRoom(title: String, body: String) {
        findViewById<TextView>(R.id.roomTitleTextView).text = title
        findViewById<TextView>(R.id.roomBodyTextView).text = body
    }

    /**
     * The plural form is chosen by the adult count.
     */
    private fun formatAdults(adults: Int) =
        labelManager.getPlurals(R.string.boNumAdults1, adults)
}
