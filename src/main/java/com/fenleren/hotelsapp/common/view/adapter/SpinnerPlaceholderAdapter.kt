/*
 * Adapts a string list for a Spinner so that the closed view can show a placeholder label once,
 * until the adapter is reset. getView checks two flags only on its first call after construction
 * or resetSpinner. It then clears isFirstTime, so later calls show the ArrayAdapter text for the
 * selected position. getDropDownView always lists the real items.
 */
package com.fenleren.hotelsapp.common.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import com.fenleren.hotelsapp.R

class SpinnerPlaceholderAdapter constructor(
    context: Context,
    @LayoutRes
    dropDownItemLayout: Int = R.layout.item_default_spinner,
    val items: List<String>,
    private val placeholderLabel: String? = null,
    @ColorRes
    private val placeholderResourceColor: Int? = null
) : ArrayAdapter<String>(context, dropDownItemLayout, items) {

    /**
     * Only the first getView call clears this, and only resetSpinner sets it back.
     */
    private var isFirstTime: Boolean = true
    /**
     * Starts true only when a placeholder label was given.
     */
    var isDisplayPlaceholder = placeholderLabel != null

    override fun getCount(): Int = items.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView

        val padding = 0
        view.setPadding(padding, padding, padding, padding)

        // On the first draw after creation or reset, show the placeholder instead of the selected item
        if (isFirstTime) {
            if (isDisplayPlaceholder) {
                isDisplayPlaceholder = false
                placeholderLabel?.let { view.text = it }
            } else {
                view.text = items[position]
                // Only reached on a first draw that has no placeholder to show.
                notifyDataSetChanged()
            }
            isFirstTime = false
        }
        // The colour is set on every call, so it applies to selected item text as well as to the
        // placeholder.
        placeholderResourceColor?.let { view.setTextColor(ContextCompat.getColor(context, it)) }
        return view
    }

    fun resetSpinner() {
        isFirstTime = true
        // This is set even when no label exists; the next first draw then keeps the item text that
        // ArrayAdapter wrote.
        isDisplayPlaceholder = true
        notifyDataSetChanged()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.text = items[position]
        return view
    }
}
