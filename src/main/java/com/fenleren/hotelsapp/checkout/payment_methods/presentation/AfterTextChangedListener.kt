package com.fenleren.hotelsapp.checkout.payment_methods.presentation

import android.text.Editable
import android.text.TextWatcher

/**
 * [TextWatcher] that delegates to provided [afterTextChange] lambda.
 * Takes additional “isDeleting” flag while source text is changing.
 * See [beforeTextChanged] for more info.
 */
class AfterTextChangedListener(private val afterTextChange: (Editable, Boolean) -> Unit) :
    TextWatcher {
    /**
     * Set by beforeTextChanged, so it reflects only the most recent edit; starts false before any
     * change.
     */
    var isDeleting: Boolean = false
    override fun afterTextChanged(it: Editable) = afterTextChange(it, isDeleting)


    /** This method is overridden to add “isDeleting” argument.
     * It means whether source text is deleting.
     */
    override fun beforeTextChanged(before: CharSequence, start: Int, count: Int, after: Int) {
        // True when more characters are removed than inserted, e.g. replacing 3 chars with 1 gives
        // count 3 > after 1.
        isDeleting = count > after
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

}
