/*
 * Spinner that, on every one-argument setSelection call, reports the pick to its own listener
 * field with id 0 and refreshes an attached SpinnerPlaceholderAdapter. The reset method hands off
 * to that same adapter.
 */
package com.fenleren.hotelsapp.common.view.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import com.fenleren.hotelsapp.common.view.adapter.SpinnerPlaceholderAdapter

class CustomSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs) {

    var listener: OnItemSelectedListener? = null

    override fun setSelection(position: Int) {
        super.setSelection(position)
        listener?.onItemSelected(this, selectedView, position, 0)
        (adapter as? SpinnerPlaceholderAdapter)?.notifyDataSetChanged()
    }

    fun reset() = (adapter as? SpinnerPlaceholderAdapter)?.resetSpinner()
}
