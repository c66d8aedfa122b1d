/*
 * Non-cancelable dialog that shows a loading spinner, loaded through Coil, in a square sized by
 * the spinner_size dimension, over a background from the alpha_100 color, centered horizontally.
 */
package com.fenleren.hotelsapp.common.view.components

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import coil.load
import com.fenleren.hotelsapp.R
import kotlinx.android.synthetic.main.spinner_dialog.view.*

class TransparentDialogProgressBar(context: Context) : Dialog(context, R.style.FloatingDialog) {

    init {
        setTitle(null)
        setCancelable(false)
        setOnCancelListener(null)
        // The window's attribute object is edited and then assigned back, so the gravity change
        // takes effect.
        window?.attributes?.apply {
            gravity = Gravity.CENTER_HORIZONTAL
            window?.attributes = this
        }
        window?.setBackgroundDrawableResource(R.color.alpha_100)

        val layout: View = LayoutInflater.from(context).inflate(R.layout.spinner_dialog, null)
        layout.spinnerView.load(R.drawable.spinner_light)

        val size = context.resources.getDimensionPixelSize(R.dimen.spinner_size)
        addContentView(layout, LinearLayout.LayoutParams(
            size,
            size
        ))
    }
}
