/*
 * Callback object that holds a saved passbook's uri and passes it to the presenter to open when
 * invoked.
 */
package com.fenleren.hotelsapp.confirmation.presentation

import android.net.Uri

internal class ConfirmationActivitySavePassbookAction(
    private val activity: ConfirmationActivity,
    private val passbookUri: Uri
) : () -> Unit {
    override fun invoke() {
        activity.presenter.openPassbook(passbookUri)
    }
}
