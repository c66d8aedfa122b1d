/*
 * Shows each guest of a room as an editable row and writes every edit straight back into that
 * guest's model, so the room's guest list always holds what was typed. The first row is the main
 * guest: its name fields are checked for emptiness on every change, and it alone shows the rewards
 * number field. Listeners are attached once per holder and look up the row through adapterPosition
 * at the moment of the change, so a recycled holder writes to whichever guest it currently shows.
 */
package com.fenleren.hotelsapp.bookings.modifybooking.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.bookings.modifybooking.presenter.viewmodel.RoomDetailsViewModel
import com.fenleren.hotelsapp.common.extensions.inflate
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.view.components.CustomInputLayout
import com.fenleren.hotelsapp.common.view.viewmodel.GuestViewModel
import kotlinx.android.synthetic.main.item_guest_room_editable.view.*

class GuestsRoomAdapter(
    val rooms: RoomDetailsViewModel
) : RecyclerView.Adapter<GuestsRoomAdapter.ItemViewHolder>() {

    // The same list the room view model holds, so assigning firstName, lastName or rewardsNumber
    // here changes the room's guests directly.
    private val items: List<GuestViewModel> = rooms.guests
    // When loyalty membership is required, the main guest's rewards field is still shown but
    // cannot be edited.
    private val rewardsNumberEnabled: Boolean = !rooms.loyaltyMembershipRequired

    override fun getItemCount(): Int {
        return items.size
    }

    // Row 0 drives both the mandatory-field checks and the visibility of the rewards field.
    private fun isMainGuest(position: Int): Boolean {
        return position == 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflatedView = parent.inflate(R.layout.item_guest_room_editable, false)
        return ItemViewHolder(inflatedView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    private fun validateMandatoryField(inputLayout: CustomInputLayout, textTyped : String) {
        // Empty text shows the mandatory-field label in upper case; any non-empty text clears the
        // error.
        if (textTyped.isEmpty()) inputLayout.setError(inputLayout.context.labelManager.getLabel(R.string.coThisFieldIsMandatory).toUpperCase())  else inputLayout.clearError()
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // Attached once when the holder is created, so the row is resolved from
            // adapterPosition each time the text changes, not captured here.
            itemView.nameEditText.addTextChangedListener {
                if (isMainGuest(adapterPosition)){
                    validateMandatoryField(itemView.nameEditText, itemView.nameEditText.text)
                }
                // Every row saves its edits, but only the main guest's names are validated.
                items[adapterPosition].firstName = itemView.nameEditText.text
            }
            itemView.surnameEditText.addTextChangedListener {
                if (isMainGuest(adapterPosition)){
                    validateMandatoryField(itemView.surnameEditText, itemView.surnameEditText.text)
                }
                items[adapterPosition].lastName = itemView.surnameEditText.text
            }
            itemView.rewardsNumberEditText.addTextChangedListener {
                items[adapterPosition].rewardsNumber = itemView.rewardsNumberEditText.text
            }
        }

        fun bind(guest: GuestViewModel) {
            itemView.nameEditText.text = guest.firstName
            itemView.surnameEditText.text = guest.lastName

            // Only the main guest can enter a rewards number
            if (isMainGuest(adapterPosition)) {
                itemView.rewardsNumberEditText.visibility = View.VISIBLE
                // A null rewards number is shown as an empty field.
                itemView.rewardsNumberEditText.text = guest.rewardsNumber ?: ""
                itemView.rewardsNumberEditText.isEnabled = rewardsNumberEnabled
            } else {
                // Hidden explicitly because holders are reused: a holder that last showed row 0
                // would otherwise keep the field visible for another guest.
                itemView.rewardsNumberEditText.visibility = View.GONE
            }
        }
    }
}
