/*
 * Shows a full-screen enrollment message dialog with a close icon and two buttons. onCreate sets
 * the style and onCreateView inflates the layout. onStart runs once that layout is the dialog's
 * content, so it can size the window and wire the buttons by looking them up on the dialog.
 */
package com.fenleren.hotelsapp.checkout.form.presentation.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.common.view.components.CustomButton

class CheckoutDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the dialog is created, or the style has no effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        dialog?.run {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val bodyContent = findViewById<LinearLayout>(R.id.background)
            // Drawable alpha runs from 0 to 255, so 20 leaves the background about 8% opaque.
            bodyContent.background.alpha = 20

            val closeImageView = findViewById<ImageView>(R.id.closeImageView)
            closeImageView.setOnClickListenerCustom { dialog.dismiss() }

            val lightboxButtonRed = findViewById<CustomButton>(R.id.lightboxButtonRed)
            lightboxButtonRed.setOnClickListenerCustom { dialog.dismiss() }

            val lightboxButtonWhite = findViewById<CustomButton>(R.id.lightboxButtonWhite)
            // The close icon and the red button only dismiss the dialog, but this button goes back
            // through the host activity.
            lightboxButtonWhite.setOnClickListenerCustom {
                activity?.onBackPressed()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.checkout_enroll_message, container, false)
    }
}
