/*
 * Fills the room-details layout from a RoomDetailsViewModel and exposes what the user has edited
 * through read-only properties. render must run before any of those properties is read, because
 * room is lateinit. render always leaves the guarantee locked, so the card property returns the
 * booking's stored card. enableModifyGuarantee unlocks it and clears the card fields; from then
 * on, the guarantee spinner controls whether the card section is shown, and the card property
 * parses the typed fields instead. Guests are edited in place by GuestsRoomAdapter, so guests
 * reflects the typing without any copying.
 */
package com.fenleren.hotelsapp.bookings.modifybooking.view.custom

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.bookings.modifybooking.presenter.viewmodel.RoomDetailsViewModel
import com.fenleren.hotelsapp.bookings.modifybooking.view.adapter.GuestsRoomAdapter
import com.fenleren.hotelsapp.common.extensions.formatPattern
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.to12format
import com.fenleren.hotelsapp.common.to24format
import com.fenleren.hotelsapp.common.view.adapter.SpinnerPlaceholderAdapter
import com.fenleren.hotelsapp.common.view.viewmodel.GuestViewModel
import com.fenleren.hotelsapp.databinding.CustomViewRoomDetailsBinding
import com.fenleren.hotelsapp.domain.CreditCardBookingManagement
import com.fenleren.hotelsapp.domain.ExpireDate
import com.fenleren.hotelsapp.domain.GuaranteeType
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/**
 * The room being modified: its stay, editable guests and special request, and the guarantee, which
 * stays locked until enableModifyGuarantee is called.
 */
class RoomDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding = CustomViewRoomDetailsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Reading guests, guaranteeType or the card before render throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var room: RoomDetailsViewModel
    /**
     * Changed only by setGuaranteeEditable; it decides whether the card comes from the stored
     * details or from the fields.
     */
    private var guaranteeEnabled = false

    /**
     * A null editor text yields an empty string.
     */
    val comments: String
        get() = binding.specialRequestContainer.commentEditText.text?.toString().orEmpty()

    /**
     * The same guest models the guests list edits in place.
     */
    val guests: List<GuestViewModel>
        get() = room.guests

    /**
     * The spinner position indexes room.guaranteeTypes; a position outside the list, such as -1
     * when nothing is selected, falls back to the room's stored guarantee type.
     */
    val guaranteeType: GuaranteeType
        get() = room.guaranteeTypes.getOrNull(binding.guaranteeTypeSpinner.selectedItemPosition) ?: room.guaranteeType

    /**
     * The booking's card while the guarantee is locked; once unlocked, the card typed in, or null
     * when its number or its MM/YY expiry is missing. Null for guarantees that are not a card.
     */
    val creditCardBookingManagement: CreditCardBookingManagement?
        get() {
            // A non-card guarantee returns null even if the card fields hold text.
            if (!guaranteeType.isCreditCard()) return null
            if (!guaranteeEnabled) return room.creditCardDetails
            val card = binding.creditCardDetailsContainer
            // A null card type list or a spinner position outside it gives null.
            val type = room.cardTypes?.getOrNull(card.cardTypeSpinner.selectedItemPosition) ?: return null
            // Non-digits are dropped, so "4111 1111" becomes "41111111".
            val number = card.cardNumberEditText.text.toString().filter { it.isDigit() }
            // Only the parts that parse as integers are kept: "07/27" gives [7, 27] and "07/2027"
            // gives [7, 2027], while "0727" gives [727] and fails the size check below.
            val expiry = card.cardExpiryDateEditText.text.toString().split("/").mapNotNull { it.trim().toIntOrNull() }
            if (number.isEmpty() || expiry.size != 2) return null
            // The year keeps its last two digits plus 2000, so both 27 and 2027 become 2027.
            return CreditCardBookingManagement(type, number, ExpireDate(expiry[0], 2000 + expiry[1] % 100))
        }

    fun render(
        room: RoomDetailsViewModel,
        cancellationPolicyListener: () -> Unit,
        modifyGuaranteeListener: (GuaranteeType) -> Unit
    ) {
        // Stored first so that the getters and the spinner listener read this room.
        this.room = room
        val labels = context.labelManager
        with(binding) {
            roomNumberTextView.text = labels.getLabel(R.string.appBpRoomDinamyc, room.roomNumber.toString())
            roomTypeTextView.text = room.roomType
            stayTextView.text = labels.getPlurals(R.string.boNumNights1, room.numberOfNights)
            checkInTextView.text = formatDateTime(room.checkInDate, room.checkInTime)
            checkOutTextView.text = formatDateTime(room.checkOutDate, room.checkOutTime)
            guestsTextView.text = labels.getPlurals(R.string.boNumAdults1, room.occupancy.adults)
            // A new adapter on every render, bound to the same guest list the guests getter
            // returns.
            guestsRoomRecyclerView.adapter = GuestsRoomAdapter(room)
            specialRequestContainer.commentEditText.setText(room.specialRequest.orEmpty())

            cancellationPolicyTextView.text = labels.getLabel(R.string.bmdRateDetails)
            cancellationPolicyTextView.setOnClickListenerCustom { cancellationPolicyListener() }

            guaranteeTypeSpinner.adapter = SpinnerPlaceholderAdapter(context, items = room.guaranteeTypes.map { it.description })
            // If the stored type is not in the list, indexOf gives -1 and the first item is
            // selected.
            guaranteeTypeSpinner.setSelection(room.guaranteeTypes.indexOf(room.guaranteeType).coerceAtLeast(0))
            modifyGuaranteeTypeView.visibility = if (room.isGuaranteeTypeEditable) View.VISIBLE else View.GONE
            // Passes the room's stored guarantee type, not the spinner's current selection.
            modifyGuaranteeTypeView.setOnClickListenerCustom { modifyGuaranteeListener(room.guaranteeType) }

            with(creditCardDetailsContainer) {
                cardTypeSpinner.adapter = SpinnerPlaceholderAdapter(context, items = room.cardTypes.orEmpty().map { it.name })
                // With no stored card, the card fields are not touched.
                room.creditCardDetails?.let { details ->
                    cardTypeSpinner.setSelection(room.cardTypes.orEmpty().indexOfFirst { it.code == details.type.code }.coerceAtLeast(0))
                    cardNumberEditText.setText(details.number)
                    // Shown as MM/YY, e.g. month 3 of 2027 gives "03/27", which the card getter
                    // reads back as month 3, year 2027.
                    cardExpiryDateEditText.setText("%02d/%02d".format(details.expireDate.month, details.expireDate.year % 100))
                }
                // Follows the stored guarantee type until unlocking hands this over to the spinner
                // listener.
                root.visibility = if (room.guaranteeType.isCreditCard()) View.VISIBLE else View.GONE
            }
        }
        // Every render locks the guarantee again and resets guaranteeEnabled, even after an
        // earlier unlock.
        setGuaranteeEditable(false)
    }

    fun enableModifyGuarantee() {
        setGuaranteeEditable(true)
        // The unlock button is hidden once the guarantee is editable.
        binding.modifyGuaranteeTypeView.visibility = View.GONE
    }

    private fun setGuaranteeEditable(editable: Boolean) {
        guaranteeEnabled = editable
        with(binding) {
            guaranteeTypeSpinner.isEnabled = editable
            creditCardDetailsContainer.cardTypeSpinner.isEnabled = editable
            creditCardDetailsContainer.cardNumberEditText.isEnabled = editable
            creditCardDetailsContainer.cardExpiryDateEditText.isEnabled = editable
            // Locking only disables the inputs; clearing the fields and installing the listener
            // happen only on unlock.
            if (editable) {
                // A card entered afterwards replaces the booking's masked one.
                creditCardDetailsContainer.cardNumberEditText.setText("")
                creditCardDetailsContainer.cardExpiryDateEditText.setText("")
                guaranteeTypeSpinner.listener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // Reads the guaranteeType getter, which maps the new spinner position
                        // through room.guaranteeTypes.
                        creditCardDetailsContainer.root.visibility = if (guaranteeType.isCreditCard()) View.VISIBLE else View.GONE
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
                }
                guaranteeTypeSpinner.onItemSelectedListener = guaranteeTypeSpinner.listener
            }
        }
    }

    private fun formatDateTime(date: LocalDate?, time: LocalTime?): String {
        val formattedTime = if (DateFormat.is24HourFormat(context)) time?.to24format() else time?.to12format()
        // The date uses "LLL dd, yyyy" and the time follows the device's 12- or 24-hour setting; a
        // null part is dropped, so a date alone prints without a time and both null give "".
        return listOfNotNull(date?.formatPattern("LLL dd, yyyy"), formattedTime).joinToString(" ")
    }
}
