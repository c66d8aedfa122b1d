/*
 * URL span with an empty URL whose click only runs the given callback.
 */
package com.fenleren.hotelsapp.common

import android.text.style.URLSpan
import android.view.View

open class ClickableSpanWithLine(private val onClickListener: (View) -> Unit = {}) : URLSpan("") {

    override fun onClick(view: View) {
        onClickListener.invoke(view)
    }
}
