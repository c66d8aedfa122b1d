/*
 * Shows a popup listing call-center phone numbers, pinned to an anchor view, that dismisses itself
 * before passing a phone or "see all" click to the caller's callbacks. The constructor inflates
 * the layout, attaches the adapter and sets the popup's size and touch behaviour. It also
 * registers a one-shot layout listener that moves the pointer arrow under the anchor's centre. The
 * popup opens at once unless showWhenCreated is false, in which case show() opens it later;
 * setPhones can be called at any time to refill the list.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.view.adapter.CallCenterPhonesAdapter
import com.fenleren.hotelsapp.domain.PhoneNumberCallCenter

const val X_OFFSET = 0
/**
 * Pixel offset passed to showAsDropDown; the negative value lifts the popup 10 px so it slightly
 * overlaps the anchor.
 */
const val Y_OFFSET = -10

class CallCenterPopupWindow(
    val context: Context,
    private val anchorView: View,
    val onPhoneClickedListener: ((PhoneNumberCallCenter) -> Unit),
    val onSeeAllPhonesClickedListener: (() -> Unit),
    showWhenCreated: Boolean = true
) : PopupWindow(context) {

    /**
     * Each callback dismisses the popup first, so the caller's code runs with the popup already
     * closing.
     */
    private val adapter = CallCenterPhonesAdapter(
        onPhoneClickedListener = {
            dismiss()
            onPhoneClickedListener.invoke(it)
        },
        onSeeAllPhonesClickedListener = {
            dismiss()
            onSeeAllPhonesClickedListener.invoke()
        }
    )

    /**
     * Declared lateinit so the listener lambda can refer to itself when unregistering.
     */
    private lateinit var treeObserverListener: OnGlobalLayoutListener

    init {
        val popupView = LayoutInflater.from(context)
            .inflate(R.layout.popup_call_center, null)
        // Once laid out, shift the pointer arrow so it sits centred under the anchor view
        treeObserverListener = OnGlobalLayoutListener {
            val location = IntArray(2)
            val poitnerLocation = IntArray(2)
            anchorView.getLocationOnScreen(location)
            popupView.findViewById<View>(R.id.pointer_call_center)
                .getLocationOnScreen(poitnerLocation)
            // Anchor centre minus arrow centre, both in screen coordinates; e.g. an anchor at
            // x=100 with width 40 and an arrow at x=30 with width 20 give 120 - 30 - 10 = 80 px of
            // left margin.
            val xOffset =
                location[0] + (anchorView.width / 2) - poitnerLocation[0] -
                popupView.findViewById<View>(R.id.pointer_call_center).width / 2
            val arrow = popupView.findViewById<View>(R.id.pointer_call_center)
            val layoutParams =
                arrow.layoutParams as ViewGroup.MarginLayoutParams
           (layoutParams as LinearLayout.LayoutParams).setMargins(xOffset, 0,0,0)
            popupView.findViewById<View>(R.id.pointer_call_center).layoutParams = layoutParams
            // Removed after the first layout so the shift happens once; a later pass would measure
            // the already moved arrow and reset the margin toward zero.
            popupView.findViewById<View>(R.id.pointer_call_center).viewTreeObserver.removeOnGlobalLayoutListener(treeObserverListener)
        }
        popupView.findViewById<View>(R.id.pointer_call_center)
            .viewTreeObserver.addOnGlobalLayoutListener(treeObserverListener)
        popupView.findViewById<RecyclerView>(R.id.phonesRecyclerView).adapter = adapter

        contentView = popupView
        // getDimension returns pixels as a float, truncated here.
        width = context.resources.getDimension(R.dimen.width_popup_call_center).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        // A transparent background leaves the inflated layout's own shape visible around the
        // content.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (showWhenCreated){
            showAsDropDown(anchorView, X_OFFSET, Y_OFFSET, Gravity.TOP)
        }
    }

    fun setPhones(phones: List<PhoneNumberCallCenter>) {
        adapter.phones = phones
    }

    /**
     * Opens the popup when it was built with showWhenCreated = false, using the same offsets as
     * the constructor.
     */
    fun show() {
        showAsDropDown(anchorView, X_OFFSET, Y_OFFSET, Gravity.TOP)
    }

}
