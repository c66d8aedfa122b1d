/*
 * Shows a full-screen dialog that offers sign-in or joining and reports the choice through a
 * callback. onCreate sets the full-screen style, and onCreateView inflates the layout. onStart
 * sizes the window and wires the close, sign-in and join views, because the dialog's views can be
 * found by then. Sign-in and join go through setDialogResult, which calls the callback before it
 * dismisses the dialog. Close only dismisses the dialog and never calls the callback.
 */
package com.fenleren.hotelsapp.common.view.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom

class AuthDialogFragment : DialogFragment() {

    /**
     * The caller sets this before showing the dialog; the default does nothing.
     */
    var callback: (AuthDialogAction) -> Unit = {}

    companion object {
        const val TAG = "AuthDialogFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { currentDialog ->
            currentDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val background = currentDialog.findViewById<LinearLayout>(R.id.background)
            // An alpha of 20 out of 255 keeps the background drawable nearly transparent.
            background.background.alpha = 20

            val closeImageView = currentDialog.findViewById<ImageView>(R.id.closeImageView)
            closeImageView.setOnClickListenerCustom {
                currentDialog.dismiss()
            }

            val signInButton = currentDialog.findViewById<CustomButton>(R.id.checkoutDialogSignInLink)
            signInButton.setOnClickListenerCustom {
                setDialogResult(AuthDialogAction.OnSignInClicked)
            }

            val joinButton = currentDialog.findViewById<CustomButton>(R.id.checkoutDialogJoinButton)
            joinButton.setOnClickListenerCustom {
                setDialogResult(AuthDialogAction.OnJoinClicked)
            }
        }
    }

    /**
     * The callback runs before dismissal, and each click fires it once.
     */
    private fun setDialogResult(authDialogAction: AuthDialogAction) {
        callback(authDialogAction)
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.checkout_auth_dialog, container, false)
    }
}
