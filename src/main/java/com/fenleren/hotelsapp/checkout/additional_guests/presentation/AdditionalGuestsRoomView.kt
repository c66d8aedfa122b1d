/*
 * Shows one room's guest forms, one per guest in the room configuration. The user can add blank
 * forms up to the room's adult occupancy, remove forms, and use a switch to copy the main guest
 * into the first form. The list field holds the forms in display order and mirrors the children of
 * guestsContainer. Adding and removing update both, then refresh the add button. getData rebuilds
 * the room configuration from the forms.
 */
package com.fenleren.hotelsapp.checkout.additional_guests.presentation

import android.content.Context
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.InvalidFieldException
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.toPixel
import com.fenleren.hotelsapp.common.extensions.buildWithView
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.CheckoutMainGuest
import com.fenleren.hotelsapp.domain.CheckoutOtherGuest
import com.fenleren.hotelsapp.domain.CheckoutRoomConfiguration

class AdditionalGuestsRoomView(
    private val defaultGuest: CheckoutMainGuest,
    private val room: CheckoutRoomConfiguration,
    context: Context
) : ConstraintLayout(context) {

    /**
     * Builds one form per existing guest, numbered from 1, so a room with two guests gets forms 1
     * and 2; both callbacks point back into this view.
     */
    private var list = room.guests.mapIndexed { index, guest ->
        AdditionalGuestsFormView(
            roomIndex = room.index,
            guest = guest,
            context = context,
            numberGuest = index + 1,
            onRemove = ::onRemove,
            onChange = ::onChange
        )
    }

    // True while the room still has room for more adult guests
    private fun areAllGuestsShown() =
        room.roomType.checkoutOccupancy.adults > list.size

    init {
        inflateCustomView(R.layout.checkout_additional_guests_room_view)
        // One params instance, with vertical margins of 8.toPixel(), is shared by the initial
        // forms and by every form added later.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.setMargins(0, 8.toPixel(), 0, 8.toPixel())
        val addItemButton =
            findViewById<CustomTextView>(R.id.checkoutAdditionalGuestRoomAddItem)
        // With an adult occupancy of 3, two forms show the button and three hide it.
        addItemButton.isVisible = areAllGuestsShown()
        val toggleGroup =
            findViewById<Group>(R.id.checkoutAdditionalGuestRoomToggleGroup)
        toggleGroup.isGone = room.index == 1
        val toggle =
            findViewById<SwitchCompat>(R.id.checkoutAdditionalGuestRoomToggle)
        // The switch starts on only when the first guest equals the default guest; first() throws
        // if room.guests is empty, so a room needs at least one guest.
        toggle.isChecked = defaultGuest == room.guests.first()
        findViewById<CustomTextView>(R.id.checkoutAdditionalGuestRoomTitle).text =
            context.getLabelManager().getLabel(R.string.appBpRoomDinamyc, room.index)
        addItemButton.setOnClickListener {
            // The check is repeated here so a click can never push the form count past the adult
            // occupancy.
            if (areAllGuestsShown()) {
                // Appends a blank guest form numbered after the current count, and adds it to both
                // list and the container.
                list = list + findViewById<LinearLayout>(R.id.guestsContainer).buildWithView(
                    AdditionalGuestsFormView(
                        roomIndex = room.index,
                        guest = CheckoutOtherGuest(),
                        context = context,
                        numberGuest = list.size + 1,
                        onRemove = ::onRemove,
                        onChange = ::onChange
                    ), params
                )
            }
            addItemButton.isVisible = areAllGuestsShown()
        }
        // Turning the switch on overwrites the first form with the default guest; turning it off
        // leaves the form as it is.
        toggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) list.first().setGuest(defaultGuest)
        }
        list.forEach { request ->
            findViewById<LinearLayout>(R.id.guestsContainer).addView(request, params)
        }
    }

    /**
     * Any form's getGuest may throw InvalidFieldException, which reaches the caller unchanged; the
     * other room fields are copied as they are.
     */
    @Throws(InvalidFieldException::class)
    fun getData(): CheckoutRoomConfiguration =
        room.copy(guests = list.map { it.getGuest() })

    private fun onRemove(view: AdditionalGuestsFormView) {
        findViewById<LinearLayout>(R.id.guestsContainer).removeView(view)
        // Drops the form from list as well as the container, so getData and the occupancy check
        // count only the forms still shown.
        list = list - view
        findViewById<CustomTextView>(R.id.checkoutAdditionalGuestRoomAddItem).isVisible = areAllGuestsShown()
    }

    private fun onChange(view: AdditionalGuestsFormView) {
        // Any edited form sets the switch; an unreadable form counts as not matching, and a true
        // result fires the listener that copies the default guest into the first form.
        findViewById<SwitchCompat>(R.id.checkoutAdditionalGuestRoomToggle).isChecked =
            runCatching { defaultGuest == view.getGuest() }.getOrDefault(false)
    }
}
