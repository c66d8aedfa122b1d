/*
 * Builds the app's modal dialogs in Compose from a DialogBody: one shared dialog shell, two error
 * variants and a discard-changes confirmation. The public helpers fill a DialogBody with labels
 * and call RadissonDialog, which wraps the private RadissonDialogBody in a platform Dialog. The
 * body stacks an optional icon, an optional title, the message and a row of buttons. Each button
 * runs its own callback and then onDismissRequested, so callers hide the dialog in that callback.
 */
package com.fenleren.hotelsapp.common.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.composables.theme.RadissonTheme
import com.fenleren.hotelsapp.common.composables.theme.bold
import com.fenleren.hotelsapp.common.composables.theme.grayLabel
import com.fenleren.hotelsapp.domain.DialogBody
import com.fenleren.hotelsapp.domain.exception.DomainException

@Composable
fun RadissonDialog(
    body: DialogBody,
    onDismissRequested: () -> Unit,
    cancelable: Boolean = true,
    isError: Boolean = false,
    onCancelClicked: () -> Unit = {},
    onAcceptClicked: () -> Unit = {},
) {
    // Back press dismisses only when cancelable is true, and taps outside never dismiss, so a
    // non-cancelable dialog can only be closed through its buttons.
    Dialog(
        onDismissRequest = onDismissRequested,
        properties = DialogProperties(
            dismissOnBackPress = cancelable,
            dismissOnClickOutside = false,
        )
    ) {
        RadissonDialogBody(
            body = body,
            isError = isError,
            onCancelClicked = onCancelClicked,
            onDismissRequested = onDismissRequested,
            onAcceptClicked = onAcceptClicked
        )
    }
}

@Composable
fun ErrorDialog(
    e: DomainException?,
    onDismissRequested: () -> Unit,
    onAccept: () -> Unit = {}
) {
    // A null exception, or one whose label is null, falls back to the generic error message.
    val errorMessage = e?.label?.let { label(it) } ?: label(R.string.errBmGenericError)
    ErrorDialog(message = errorMessage, onDismissRequested = onDismissRequested, onAccept = onAccept)
}

@Composable
fun ErrorDialog(
    message: String,
    onDismissRequested: () -> Unit,
    title: String? = null,
    onAccept: () -> Unit = {}
) {
    // A null title is replaced by the generic modal title, so error dialogs always show a title
    // line.
    val dialogBody = DialogBody(
        title = title ?: label(R.string.errBoGenericModalTitle),
        body = message
    )
    // With isError true, the body shows the error icon whenever the DialogBody carries no icon of
    // its own.
    RadissonDialog(
        body = dialogBody,
        onDismissRequested = onDismissRequested,
        isError = true,
        onAcceptClicked = onAccept
    )
}

@Composable
fun DiscardChangesConfirmationDialog(
    onDismissRequested: () -> Unit,
    goBack: () -> Unit,
) {
    val body = DialogBody(
        title = label(R.string.appChCancelChangesAlertTitle),
        body = label(R.string.appChCancelChangesAlertSubtitle),
        acceptButton = label(R.string.appGeneralAccept),
        cancelButton = label(R.string.appGeneralCancel),
        icon = R.drawable.ic_info_red
    )

    // onCancelClicked keeps its empty default, so the cancel button only dismisses, while accept
    // runs goBack and then onDismissRequested.
    RadissonDialog(
        body = body,
        onDismissRequested = onDismissRequested,
        isError = false,
        onAcceptClicked = goBack,
    )
}

@Composable
private fun RadissonDialogBody(
    body: DialogBody,
    isError: Boolean = false,
    onCancelClicked: () -> Unit = {},
    onDismissRequested: () -> Unit,
    onAcceptClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(RadissonTheme.colors.white)
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An explicit icon wins; otherwise errors fall back to the error icon
        val icon =
            body.icon
                ?: if (isError) R.drawable.ic_error_icon else null

        // The leading spacer sits inside the let, so a dialog without an icon starts straight at
        // the title or message with no 24dp gap.
        icon?.let {
            Spacer(modifier = Modifier.size(24.dp))
            Image(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.alert_dialog_icon_size))
                    .align(Alignment.CenterHorizontally),
            )
        }

        body.title?.let {
            Spacer(modifier = Modifier.size(24.dp))
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = RadissonTheme.typography.h6.bold
            )
        }

        // The message block is always laid out. A null body renders as empty text, which keeps the
        // 16dp and 32dp spacing around it.
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text = body.body.orEmpty(),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = RadissonTheme.typography.body1.grayLabel
        )
        Spacer(modifier = Modifier.size(32.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // With a cancel button, it and the accept button each take weight 1f and split the row
            // evenly. Without one, the accept button fills the row alone.
            body.cancelButton?.let {
                ActionButton(
                    it,
                    modifier = Modifier.weight(1f),
                    style = ActionButtonStyle.INVERTED,
                    onClick = {
                        onCancelClicked()
                        onDismissRequested()
                    }
                )
            }
            // This spacer is emitted even when there is no cancel button, so a lone accept button
            // is shifted 8dp from the start.
            Spacer(modifier = Modifier.size(8.dp))
            // A missing accept label falls back to the general accept string. The callback runs
            // before the dismiss, so it executes while the dialog is still shown.
            ActionButton(
                text = body.acceptButton ?: label(R.string.appGeneralAccept),
                modifier = Modifier.weight(1f),
                onClick = {
                    onAcceptClicked()
                    onDismissRequested()
                }
            )
        }
    }
}
