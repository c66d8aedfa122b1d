/*
 * Builds and manages the form for a single checkout guest as a self-inflating ConstraintLayout
 * with name, surname, email, phone and rewards fields. The constructor fills the fields from a
 * CheckoutGuest, then sets which fields are enabled or visible, their hints, the title and the
 * clear icons, based on whether the guest is a CheckoutMainGuest and which room it belongs to.
 * getGuest reads the fields back into a new CheckoutMainGuest or CheckoutOtherGuest, and setGuest
 * overwrites them. User actions reach the owner through the onRemove and onChange callbacks, each
 * of which receives this view.
 */
package com.fenleren.hotelsapp.checkout.additional_guests.presentation

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.InvalidFieldException
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.moveCaretToEnd
import com.fenleren.hotelsapp.common.view.components.CustomTextInputLayout
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.CheckoutGuest
import com.fenleren.hotelsapp.domain.CheckoutMainGuest
import com.fenleren.hotelsapp.domain.CheckoutOtherGuest

/**
 * roomIndex and numberGuest only shape labels and the read-only rule, and are not stored; the
 * callbacks let a container hold several of these forms and tell which one was removed or edited.
 */
class AdditionalGuestsFormView(
    roomIndex: Int,
    guest: CheckoutGuest,
    context: Context,
    numberGuest: Int,
    private val onRemove: (AdditionalGuestsFormView) -> Unit,
    private val onChange: (AdditionalGuestsFormView) -> Unit
) :
    ConstraintLayout(context) {

    /**
     * Fixed at construction, so a later setGuest with a different guest subtype refills values but
     * keeps the layout, visibility and listeners chosen here.
     */
    private val isMainGuest = guest is CheckoutMainGuest
    /**
     * Null for any guest that is not a CheckoutMainGuest, which leaves the rewards field empty.
     */
    private val rewardsNumber = (guest as? CheckoutMainGuest)?.rewardsNumber

    init {
        inflateCustomView(R.layout.checkout_additional_guests_from_view)
        buildView(guest.name, guest.surname, guest.email, guest.phoneNumber, rewardsNumber)
        // The main guest of the first room is read-only
        val isTheSame = roomIndex == 1 && isMainGuest
        findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemRewardsCode).isEnabled =
            !isTheSame
        findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemSurname).isEnabled =
            !isTheSame
        findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemName).isEnabled =
            !isTheSame
        findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemEmail).isEnabled =
            !isTheSame
        findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemPhoneNumber).isEnabled =
            !isTheSame
        // The remove action and the rewards field are shown in opposite cases: a main guest cannot
        // be removed but shows its rewards number, and any other guest can be removed but has no
        // rewards field.
        findViewById<CustomTextView>(R.id.checkoutAdditionalGuestItemRemove).visibility =
            if (isMainGuest) View.GONE else View.VISIBLE
        findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemRewardsCode).visibility =
            if (isMainGuest) View.VISIBLE else View.GONE
        // Runs after buildView has filled the fields, so filling them in the constructor does not
        // fire onChange; only main-guest forms get these listeners.
        if (isMainGuest) bindInputFields()
        findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemRewardsCode).apply {
            hint = context.labelManager.getLabel(R.string.chRadissonRewardsNumber)
        }
        findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemSurname).apply {
            hint = context.labelManager.getLabel(R.string.bmgSurnameGuest, numberGuest)
        }
        findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemName).apply {
            hint = context.labelManager.getLabel(R.string.bmgNameGuest, numberGuest)
        }
        findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemEmail).apply {
            hint = context.labelManager.getLabel(R.string.bmgEmailGuest, numberGuest)
        }
        findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemPhoneNumber).apply {
            hint = context.labelManager.getLabel(R.string.bmgPhoneNumberGuest, numberGuest)
        }
        findViewById<CustomTextView>(R.id.checkoutAdditionalGuestItemTitle).apply {
            // The room index is passed into the label and numberGuest is appended after a space,
            // so roomIndex 2 and numberGuest 3 yield the formatted label followed by " 3".
            text = "${context.labelManager.getLabel(R.string.chGuest, roomIndex)} $numberGuest"
        }

        // Passes the view itself so the owner can find and drop this exact form.
        findViewById<CustomTextView>(R.id.checkoutAdditionalGuestItemRemove).setOnClickListener {
            onRemove(this)
        }
        findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemName).apply {
            endIconMode =
                if (isTheSame) TextInputLayout.END_ICON_NONE else TextInputLayout.END_ICON_CLEAR_TEXT
        }
        findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemSurname).apply {
            endIconMode =
                if (isTheSame) TextInputLayout.END_ICON_NONE else TextInputLayout.END_ICON_CLEAR_TEXT
        }
        findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemRewardsCode).apply {
            endIconMode =
                if (isTheSame) TextInputLayout.END_ICON_NONE else TextInputLayout.END_ICON_CLEAR_TEXT
        }
        findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemEmail).apply {
            endIconMode =
                if (isTheSame) TextInputLayout.END_ICON_NONE else TextInputLayout.END_ICON_CLEAR_TEXT
        }
        findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemPhoneNumber).apply {
            endIconMode =
                if (isTheSame) TextInputLayout.END_ICON_NONE else TextInputLayout.END_ICON_CLEAR_TEXT
        }
        // Applied after the end icon modes are set, because setting a mode installs that mode's
        // default icon and would replace this drawable if done afterwards.
        findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemName).apply {
            setEndIconDrawable(R.drawable.ic_close_small)
        }
        findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemSurname).apply {
            setEndIconDrawable(R.drawable.ic_close_small)
        }
        findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemEmail).apply {
            setEndIconDrawable(R.drawable.ic_close_small)
        }
        findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemPhoneNumber).apply {
            setEndIconDrawable(R.drawable.ic_close_small)
        }
        findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemRewardsCode).apply {
            setEndIconDrawable(R.drawable.ic_close_small)
        }


    }

    /**
     * Kotlin has no checked exceptions, so this annotation only declares InvalidFieldException to
     * Java callers and callers must still catch it themselves.
     */
    @Throws(InvalidFieldException::class)
    fun getGuest(): CheckoutGuest {
        // The subtype returned follows isMainGuest from construction, not the guest last passed to
        // setGuest.
        return if (isMainGuest) {
            CheckoutMainGuest(
                name = findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemName).validated(),
                surname = findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemSurname).validated(),
                email = findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemEmail).validated(),
                phoneNumber = findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemPhoneNumber).validated(),
                rewardsNumber = findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemRewardsCode).validatedOrNull()
            )
        } else {
            // The rewards field is hidden for these guests and buildView sets it to an empty
            // string, so the value read here comes from that hidden field.
            CheckoutOtherGuest(
                name = findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemName).validated(),
                surname = findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemSurname).validated(),
                email = findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemEmail).validated(),
                phoneNumber = findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemPhoneNumber).validated(),
                rewardsNumber = findViewById<CustomTextInputLayout>(R.id.checkoutAdditionalGuestItemRewardsCode).validatedOrNull()
            )
        }
    }

    /**
     * On a main-guest form each setText inside buildView fires the bound text watchers, so one
     * call can invoke onChange up to five times.
     */
    fun setGuest(guest: CheckoutGuest) {
        buildView(
            name = guest.name,
            surname = guest.surname,
            email = guest.email,
            phoneNumber = guest.phoneNumber,
            rewardsCode = (guest as? CheckoutMainGuest)?.rewardsNumber
        )
        // Places the cursor after the new text in the name, surname and rewards fields; the email
        // and phone fields keep wherever setText leaves their cursor.
        findViewById<TextInputEditText>(R.id.checkoutAdditionalGuestItemNameEt).moveCaretToEnd()
        findViewById<TextInputEditText>(R.id.checkoutAdditionalGuestItemSurnameEt).moveCaretToEnd()
        findViewById<TextInputEditText>(R.id.checkoutAdditionalGuestItemRewardsCodeEt).moveCaretToEnd()
    }

    /**
     * Adds one watcher per field, and every watcher reports only that the form changed, not which
     * field or what text; it is added just once per view, from the constructor.
     */
    private fun bindInputFields() {
        findViewById<TextInputEditText>(R.id.checkoutAdditionalGuestItemNameEt).addTextChangedListener(
            object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Fires after every edit, including text set in code, so onChange can run once per
                // keystroke.
                override fun afterTextChanged(s: Editable?) {
                    onChange(this@AdditionalGuestsFormView)
                }

            })
        findViewById<TextInputEditText>(R.id.checkoutAdditionalGuestItemSurnameEt).addTextChangedListener(
            object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    onChange(this@AdditionalGuestsFormView)
                }

            })
        findViewById<TextInputEditText>(R.id.checkoutAdditionalGuestItemRewardsCodeEt).addTextChangedListener(
            object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    onChange(this@AdditionalGuestsFormView)
                }
            })

        findViewById<TextInputEditText>(R.id.checkoutAdditionalGuestItemEmailEt).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    onChange(this@AdditionalGuestsFormView)
                }
            })
        findViewById<TextInputEditText>(R.id.checkoutAdditionalGuestItemPhoneNumberEt).addTextChangedListener(
            object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    onChange(this@AdditionalGuestsFormView)
                }
            })
    }

    /**
     * Writes all five values in one pass and is shared by the constructor and setGuest; it does no
     * validation.
     */
    private fun buildView(
        name: String?,
        surname: String?,
        email: String?,
        phoneNumber: String?,
        rewardsCode: String?
    ) {
        // Only the rewards code is turned from null into an empty string here; the other values go
        // to setText unchanged.
        findViewById<TextInputEditText>(R.id.checkoutAdditionalGuestItemRewardsCodeEt).setText(
            rewardsCode ?: ""
        )
        findViewById<TextInputEditText>(R.id.checkoutAdditionalGuestItemSurnameEt).setText(surname)
        findViewById<TextInputEditText>(R.id.checkoutAdditionalGuestItemNameEt).setText(name)
        findViewById<TextInputEditText>(R.id.checkoutAdditionalGuestItemEmailEt).setText(email)
        findViewById<TextInputEditText>(R.id.checkoutAdditionalGuestItemPhoneNumberEt).setText(
            phoneNumber
        )
    }

}
