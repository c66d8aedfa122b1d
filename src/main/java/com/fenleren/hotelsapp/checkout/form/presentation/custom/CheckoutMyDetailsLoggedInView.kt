/*
 * Shows a person's full name, email and an action label from a MyDetailsViewModel in a layout
 * inflated once at construction; render can be called again to refresh all three fields.
 */
package com.fenleren.hotelsapp.checkout.form.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.MyDetailsViewModel
import com.fenleren.hotelsapp.common.extensions.getLabelManager
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import kotlinx.android.synthetic.main.checkout_my_details_logged_in.view.*

class CheckoutMyDetailsLoggedInView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflateCustomView(R.layout.checkout_my_details_logged_in)
    }

    fun render(model: MyDetailsViewModel) {
        // First and last name are joined with one space, so an empty last name leaves a trailing
        // space.
        checkoutMyDetailsLoggedInName.text = "${model.name} ${model.lastName}"
        checkoutMyDetailsLoggedInEmail.text = model.email
        // Travel agents get the appChAnotherGuest label instead of appChEdit, and the text is
        // resolved through the label manager.
        checkoutMyDetailsLoggedInEdit.text = context.getLabelManager().getLabel(
            if (model.isTravelAgent) R.string.appChAnotherGuest else R.string.appChEdit
        )
    }
}
