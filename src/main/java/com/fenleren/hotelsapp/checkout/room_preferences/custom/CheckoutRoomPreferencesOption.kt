/*
 * A FrameLayout row that inflates its option layout once and then fills it from a RoomOption and a
 * selected flag on each render call. render picks the bed icon by resource name, applies the
 * selected or unselected styling, shows or hides the badge icons, sets the title text and attaches
 * a tooltip to the info icon. Child views are looked up by id on every call, so render can run
 * again on the same row to show a new selection.
 */
package com.fenleren.hotelsapp.checkout.room_preferences.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.labelManager
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.common.extensions.showTooltip
import com.fenleren.hotelsapp.common.view.components.CustomTextView
import com.fenleren.hotelsapp.domain.RoomOption

import java.util.Locale

class CheckoutRoomPreferencesOption @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // The layout must be inflated here, before any render call, because every findViewById
        // below depends on these children.
        inflateCustomView(R.layout.item_checkout_room_preferences_option)
    }

    fun render(option: RoomOption, selected: Boolean) {
        findViewById<AppCompatImageView>(R.id.checkoutRoomOptionItemBed)
            .setImageResource(getBedTypeDrawableId(option))
        toggleOptionStyle(selected)
        toggleIconVisibility(option)
        findViewById<CustomTextView>(R.id.checkoutRoomOptionItemTitle).text =
            option.formatBedType(context.labelManager)
        // The tooltip is attached only when accessibleDescription is non-null, while the info
        // icon's visibility follows hasAccessibilityDescription.
        option.accessibleDescription?.let {
            findViewById<AppCompatImageView>(R.id.checkoutRoomOptionItemInfoIcon)
                .setOnClickListener { view ->
                    view.showTooltip(it)
                }
        }
    }

    private fun getBedTypeDrawableId(option: RoomOption): Int {
        // Builds the drawable name from the bed code, with "default" when the code is null, so
        // "KING" gives "bed_king" and null gives "bed_default".
        val bedImgData = "bed_${option.bedTypeCode ?: "default"}".lowercase(Locale.getDefault())
        val bedImgId =
            context.resources.getIdentifier(bedImgData, "drawable", context.packageName)
        // No drawable for this bed type: use the default bed icon
        if (bedImgId == 0) {
            return context.resources.getIdentifier(
                "bed_default",
                "drawable",
                context.packageName
            )
        }
        return bedImgId
    }

    private fun toggleIconVisibility(option: RoomOption) {
        findViewById<AppCompatImageView>(R.id.checkoutRoomOptionItemAccessibleIcon).visibility =
            if (option.accessible == true) VISIBLE else GONE
        findViewById<AppCompatImageView>(R.id.checkoutRoomOptionItemSmockingIcon).visibility =
            if (option.smokingAllowed) VISIBLE else GONE
        findViewById<AppCompatImageView>(R.id.checkoutRoomOptionItemInfoIcon).visibility =
            if (option.hasAccessibilityDescription) VISIBLE else GONE
    }

    private fun toggleOptionStyle(selected: Boolean) {
        // Selected rows get the checked box, a fully opaque bed icon, a red border and a bold
        // title, while unselected rows get the empty box, 0.7 alpha, a grey border and a
        // normal-weight title.
        findViewById<AppCompatImageView>(R.id.checkoutRoomOptionItemCheckBox).setImageResource(
            if (selected) R.drawable.ic_check_radius_red else R.drawable.ic_checkbox_border_red
        )
        findViewById<AppCompatImageView>(R.id.checkoutRoomOptionItemBed).alpha =
            if (selected) 1f else .7f
        findViewById<ConstraintLayout>(R.id.checkoutRoomOptionItemContainer).background =
            ContextCompat.getDrawable(
                context,
                if (selected) R.drawable.checkout_room_option_item_shape_border_red
                else R.drawable.checkout_room_option_item_shape_border_grey
            )
        findViewById<CustomTextView>(R.id.checkoutRoomOptionItemTitle).setTypeface(
            findViewById<CustomTextView>(R.id.checkoutRoomOptionItemTitle).typeface,
            if (selected) Typeface.BOLD else Typeface.NORMAL
        )
    }
}
