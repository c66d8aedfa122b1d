/*
 * Callback object that reports a saved PDF's uri to the presenter when invoked.
 */
package com.fenleren.hotelsapp.confirmation.presentation

import android.net.Uri

internal class ConfirmationActivitySavePdfAction(
    private val activity: ConfirmationActivity,
    private val pdfUri: Uri
) : () -> Unit {
    override fun invoke() {
        activity.presenter.onSaveAsPdfClicked(pdfUri)
    }
}
