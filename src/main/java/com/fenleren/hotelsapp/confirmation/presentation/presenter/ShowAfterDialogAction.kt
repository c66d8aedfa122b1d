/*
 * Wraps a given function in a class so it can be passed as a plain callback, and invoking it just
 * runs that function.
 */
package com.fenleren.hotelsapp.confirmation.presentation.presenter

class ShowAfterDialogAction(private val afterDialog: () -> Unit) : () -> Unit {
    override fun invoke() {
        afterDialog.invoke()
    }
}
