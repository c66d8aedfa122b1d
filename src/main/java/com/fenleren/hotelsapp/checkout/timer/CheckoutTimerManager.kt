/*
 * Turns each seconds value from the checkout countdown into session dialogs. At exactly five
 * minutes left it shows a reminder. At zero it swaps the reminder for a timeout dialog, whose
 * accept button finishes the host activity. Both dialogs are built lazily from the activity and
 * the labels. The companion holds the millisecond constants shared with CheckoutTimer.
 */
package com.fenleren.hotelsapp.checkout.timer

import android.app.Activity
import android.content.Context
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager
import com.fenleren.hotelsapp.common.view.components.CustomDialogView
import com.fenleren.hotelsapp.domain.DialogBody

class CheckoutTimerManager(context: Activity, private val labelManager: LabelManager) {

    /**
     * Lazy, so the dialog is created on first access, not when the manager is constructed.
     */
    private val fiveMinutesAlert: CustomDialogView by lazy { context.createFiveMinutesAlertDialog() }

    private val timeoutAlert: CustomDialogView by lazy { context.createTimeOutDialog() }

    private fun Context.createFiveMinutesAlertDialog() = CustomDialogView(
        this,
        DialogBody(
            title = labelManager.getLabel(R.string.chSessionReminderHeader),
            body = formatTimerMessage(FIVE_MINUTES_IN_MILLIS),
            acceptButton = labelManager.getLabel(R.string.chContinueBooking),
            icon = R.drawable.ic_session_timer_red
        ),
        isCancellable = false
    )

    /**
     * The title is empty; accepting closes the host only when the context is an Activity.
     */
    private fun Context.createTimeOutDialog() = CustomDialogView(
        this,
        DialogBody(
            title = "",
            body = labelManager.getLabel(R.string.chSessionExpired),
            acceptButton = labelManager.getLabel(R.string.chStartNewSearch),
            icon = R.drawable.ic_session_timer_red
        ),
        acceptButtonClicked = {
            (this as? Activity)?.finish()
        },
        isCancellable = true
    )

    fun countDown(secondsRemaining: Long) {
        // 300000 / 1000 gives 300, so the reminder opens on the tick that reports 300 seconds, and
        // only if it is not already open.
        if (FIVE_MINUTES_IN_MILLIS / SECOND_IN_MILLIS == secondsRemaining) {
            if (!fiveMinutesAlert.isShowing) fiveMinutesAlert.show()
        }
        if (secondsRemaining in 0 until FIVE_MINUTES_IN_MILLIS) {
            fiveMinutesAlert?.setLightBoxBodyText(formatTimerMessage(secondsRemaining))
        }
        // At zero the reminder is dismissed before the timeout dialog is shown, so the two dialogs
        // never overlap.
        if (secondsRemaining == 0L) {
            fiveMinutesAlert?.dismiss()
            timeoutAlert?.show()
        }
    }

    /**
     * Splits seconds into whole minutes and leftover seconds: 299 becomes 4 minutes and 59
     * seconds, placed between the localized labels.
     */
    private fun formatTimerMessage(secondsRemaining: Long): String {
        val minutes = secondsRemaining / 60
        val seconds = secondsRemaining - (60 * minutes)
        return "${labelManager.getLabel(R.string.chSessionExpiredMessageAsideMvl)} " +
                "$minutes ${labelManager.getLabel(R.string.chSessionExpiredMinutes)} $seconds " +
                "${labelManager.getLabel(R.string.chSessionExpiredSeconds)}"
    }

    companion object {
        const val SECOND_IN_MILLIS = 1000L
        const val FIVE_MINUTES_IN_MILLIS = 300000L
        const val FIFTEEN_MINUTES_IN_MILLIS = 900000L
        const val SIXTY_MINUTES_IN_MILLIS = 3600000L
    }
}
