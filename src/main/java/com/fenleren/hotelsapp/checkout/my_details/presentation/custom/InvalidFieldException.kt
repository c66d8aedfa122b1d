/*
 * Carries the view that failed validation so a caller can move focus back onto it.
 */
package com.fenleren.hotelsapp.checkout.my_details.presentation.custom

import android.view.View

class InvalidFieldException(private val invalidField: View): Exception() {

    fun clearFocusAndRequest() {
        invalidField.clearFocus()
        invalidField.requestFocus()
    }

}
