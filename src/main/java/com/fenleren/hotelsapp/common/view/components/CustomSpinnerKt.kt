/*
 * Turns a lambda into an AdapterView.OnItemSelectedListener that passes every selection callback
 * to it and does nothing when the selection is cleared. Callers supply only the selection handler.
 */
@file:JvmName("CustomSpinnerKt")

package com.fenleren.hotelsapp.common.view.components

import android.view.View
import android.widget.AdapterView

fun onSelectedListener(
    listener: (parent: AdapterView<*>, view: View?, position: Int, id: Long) -> Unit,
): AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) =
        listener.invoke(parent, view, position, id)

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // Do not remove. Default function.
    }
}
