/*
 * Clickable text span drawn without an underline. On click it cancels pending input events on the
 * view, then runs the supplied callback.
 */
package com.fenleren.hotelsapp.common

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class ClickableSpanNotUnderline(private val onClickListener: (View) -> Unit = {}) : ClickableSpan() {

    override fun onClick(v: View) {
        v.cancelPendingInputEvents()
        onClickListener.invoke(v)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }

}
