/*
 * Wraps a spinner with a title and an error label so a form can pick one SpinnerItem, validate it
 * and clear it. Assigning items builds a placeholder adapter from the item names and installs a
 * selection listener. User picks and programmatic calls both go through setCurrentItem, which
 * moves the spinner, notifies onItemSelected and stores currentItem. Call setUp before assigning
 * items, since the adapter reads the placeholder text when it is built.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.checkout.my_details.presentation.custom.InvalidFieldException
import com.fenleren.hotelsapp.common.extensions.inflateCustomView
import com.fenleren.hotelsapp.common.view.adapter.SpinnerPlaceholderAdapter
import kotlinx.android.synthetic.main.custom_item_spinner.view.*
import kotlin.properties.Delegates

class ItemSpinnerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflateCustomView(R.layout.custom_item_spinner)
    }

    /**
     * Fires on every setCurrentItem call, including null from reset, before currentItem is
     * updated, so getCurrentItem inside it still returns the previous value.
     */
    var onItemSelected: (SpinnerItem?) -> Unit = {}

    private var _placeHolder: String = ""
    private var currentItem: SpinnerItem? = null

    // TODO handle list update and set current item accordingly.
    var items: List<SpinnerItem> by Delegates.observable(emptyList()) { _, _, newItems ->
        val adapter = buildAdapter(context, newItems)
        // Each assignment replaces both the adapter and the listener; the listener captures this
        // adapter and list, so a position indexes newItems directly.
        itemSpinnerCustomSpinner.adapter = adapter
        itemSpinnerCustomSpinner.listener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                itemSpinnerError.isVisible = adapter.isDisplayPlaceholder
                setCurrentItem(newItems[position])
            }
        }
    }


    fun setUp(label: String, placeHolder: String) {
        this._placeHolder = placeHolder
        itemSpinnerTitle.text = label
    }

    fun getCurrentItem(): SpinnerItem? {
        return currentItem
    }

    fun setCurrentItem(value: SpinnerItem?) {
        // A value not in items, such as null, gives -1, so the spinner position is left as is
        // while the callback and currentItem still update.
        items.indexOf(value)
            .takeIf { it >= 0 }
            ?.let { pos ->
                // Detach the listener so the programmatic selection doesn't trigger it
                val currentListener = itemSpinnerCustomSpinner.listener
                itemSpinnerCustomSpinner.listener = null
                itemSpinnerCustomSpinner.setSelection(pos)
                itemSpinnerCustomSpinner.listener = currentListener
            }
        onItemSelected(value)
        currentItem = value
    }

    /**
     * A fresh adapter puts the spinner back on its placeholder, and setCurrentItem(null) then
     * skips setSelection and only clears the state.
     */
    fun reset() {
        val adapter = buildAdapter(context, items)
        this.itemSpinnerCustomSpinner.adapter = adapter
        setCurrentItem(null)
    }

    private fun buildAdapter(
        context: Context, items: List<SpinnerItem>
    ): SpinnerPlaceholderAdapter {
        val list = items.map(SpinnerItem::name).toMutableList()
        return SpinnerPlaceholderAdapter(
            context,
            items = list,
            placeholderLabel = _placeHolder,
            placeholderResourceColor = R.color.gunmetal
        )
    }


    @Throws(InvalidFieldException::class)
    fun validated(): SpinnerItem = validatedOrNull() ?: throw InvalidFieldException(this)

    /**
     * Also toggles the error label, so calling it shows the error whenever nothing is chosen.
     */
    fun validatedOrNull(): SpinnerItem? {
        setValidationError()
        return currentItem
    }

    fun setValidationError() {
        itemSpinnerError.isVisible = currentItem == null
    }

    fun hideError() {
        itemSpinnerError.isVisible = false
    }
}
