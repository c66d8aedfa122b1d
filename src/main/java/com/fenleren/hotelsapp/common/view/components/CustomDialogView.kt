/*
 * Builds an AlertDialog around the custom_view_lightbox layout, filling the title, body, button
 * texts and icon from an optional DialogBody, and leaving the layout's defaults for any null
 * field. Both buttons call their callback with this wrapper and then dismiss it. When isError is
 * set, the icon is shown and a non-null body is reported as an error-message analytics event,
 * together with the screen title. The context must be an Activity, because show and dismiss check
 * isFinishing on it.
 */
package com.fenleren.hotelsapp.common.view.components

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.RadissonApp
import com.fenleren.hotelsapp.common.analytics.TealiumEventsTitle
import com.fenleren.hotelsapp.common.extensions.setOnClickListenerCustom
import com.fenleren.hotelsapp.domain.DialogBody

import java.util.HashMap

import kotlinx.android.synthetic.main.custom_view_lightbox.view.*

class CustomDialogView(
    context: Context,
    dialogBody: DialogBody? = null,
    private val acceptButtonClicked: (CustomDialogView) -> Unit = {},
    private val cancelButtonClicked: (CustomDialogView) -> Unit = {},
    isCancellable: Boolean = true,
    private val isError: Boolean = false
) {
    // This cast throws if a context that is not an Activity is passed.
    private val context: Activity = context as Activity

    // Inflated without a parent, because the AlertDialog provides the container through setView.
    private val dialogView = LayoutInflater.from(context).inflate(R.layout.custom_view_lightbox, null)
    val dialog: AlertDialog
    // The application object is cast to the app class to reach its tag manager, which is used only
    // for error tracking.
    private val tagManager = (context.applicationContext as RadissonApp).tagManager

    init {

        dialogBody?.let { lightboxBody ->

            lightboxBody.title?.let {
                dialogView.lightboxTitleTextView.text = it
                dialogView.lightboxTitleTextView.visibility = View.VISIBLE
            }

            lightboxBody.body?.let {
                dialogView.lightboxBodyTextView.text = it
                if (this.isError){
                    trackEventErrorMessage(it,lightboxBody.screenTitle)
                }
            }
            lightboxBody.acceptButton?.let {
                dialogView.lightboxAcceptButton.text = it
            }
            // The cancel button is made visible only when a cancel label is given.
            lightboxBody.cancelButton?.let {
                dialogView.lightboxCancelButton.visibility = View.VISIBLE
                dialogView.lightboxCancelButton.text = it
            }

            lightboxBody.icon?.let {
                dialogView.lightboxImageView.setImageResource(it)
            }
        }
        // Icon visibility depends only on isError, so an icon given by DialogBody stays hidden in
        // dialogs that are not errors.
        dialogView.lightboxImageView.visibility = if (isError) View.VISIBLE else View.GONE

        dialogView.lightboxAcceptButton.setOnClickListenerCustom {
            // The callback runs before dismiss, so it can still read the dialog's views.
            acceptButtonClicked.invoke(this)
            this@CustomDialogView.dismiss()
        }

        dialogView.lightboxCancelButton.setOnClickListenerCustom {
            cancelButtonClicked.invoke(this)
            this@CustomDialogView.dismiss()
        }

        dialog = AlertDialog.Builder(context).setView(dialogView).create()

        dialog.setCancelable(isCancellable)
        // Outside taps never close the dialog, while the back key follows isCancellable.
        dialog.setCanceledOnTouchOutside(false)
    }

    val isShowing: Boolean
        get() = dialog.isShowing

    fun show() {
        // show and dismiss do nothing while the Activity is finishing, so a dialog is never
        // attached to or removed from a window that is going away.
        if (!context.isFinishing) {
            dialog.show()
        }
    }

    fun hideCancelButton() {
        dialogView.lightboxCancelButton.visibility = View.GONE
    }

    fun hideAcceptButton(){
        dialogView.lightboxAcceptButton.visibility = View.GONE
    }

    fun setLightBoxBodyText(message: String){
        dialogView.lightboxBodyTextView.text = message
    }

    fun dismiss() {
        if (!context.isFinishing) {
            dialog.dismiss()
        }
    }

    // Builds the event map with the form-error key set to the message, plus screen_title when it
    // is known.
    private fun trackEventErrorMessage(errorMessage: String, screenTitle: String? = null) {
        val eventParameter: HashMap<String, String> = HashMap()
        eventParameter[TealiumEventsTitle.FORM_ERROR.title] = errorMessage

        screenTitle?.let { title ->
            eventParameter["screen_title"] = title
        }
        tagManager.trackEvent(TealiumEventsTitle.ERROR_MESSAGE.title, eventParameter)
    }
}
