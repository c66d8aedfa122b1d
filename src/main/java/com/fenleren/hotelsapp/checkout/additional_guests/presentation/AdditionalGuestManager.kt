/*
 * Builds one AdditionalGuestsRoomView per room configuration in a container, then reads each
 * view's configuration back. roomLists is the state the two methods share: init fills it and
 * getData reads it. If getData is called before init, it returns an empty list.
 */
package com.fenleren.hotelsapp.checkout.additional_guests.presentation

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenleren.hotelsapp.checkout.getDefaultGuest
import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.InvalidFieldException
import com.fenleren.hotelsapp.common.extensions.buildWithView
import com.fenleren.hotelsapp.common.extensions.toPixel
import com.fenleren.hotelsapp.domain.CheckoutMainGuest
import com.fenleren.hotelsapp.domain.CheckoutRoomConfiguration

class AdditionalGuestManager {

    private var roomLists: List<AdditionalGuestsRoomView> = listOf()

    fun init(context: Context, container: ViewGroup, rooms: List<CheckoutRoomConfiguration>) {
        val params = ConstraintLayout.LayoutParams(
            MATCH_PARENT, WRAP_CONTENT
        )
        // The same params instance, which sets only a bottom margin, is passed to every room view.
        params.setMargins(0, 0, 0, 2.toPixel())
        val defaultGuest = rooms.getDefaultGuest()
        // Room views are only built when the default guest is a main guest
        if (defaultGuest is CheckoutMainGuest) {
            // If the default guest is not a CheckoutMainGuest, roomLists keeps its previous value;
            // index passes each room's list position to buildWithView.
            roomLists = rooms.mapIndexed { index, roomConfiguration ->
                container.buildWithView(
                    AdditionalGuestsRoomView(
                        defaultGuest, roomConfiguration, context
                    ), index, params
                )
            }
        }
    }

    /**
     * Results keep the room order; an InvalidFieldException from any view stops the mapping and
     * propagates to the caller.
     */
    @Throws(InvalidFieldException::class)
    fun getData(): List<CheckoutRoomConfiguration> {
        return roomLists.map {
            it.getData()
        }
    }
}
