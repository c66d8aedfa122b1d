/*
 * Shows a blocking loading indicator: Loading opens a dialog that back presses and outside taps
 * cannot close, clears its window dim, and draws RadissonSpinner, a 65dp rounded translucent box
 * centering a 35dp spinner image.
 */
package com.fenleren.hotelsapp.common.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.composables.theme.RadissonTheme

@Composable
fun Loading(modifier: Modifier = Modifier) {
    // With an empty onDismissRequest, the dialog stays until the caller stops composing Loading.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        ),
        content = {
            val view = LocalView.current
            val parent = view.parent as? DialogWindowProvider
            parent?.window?.setDimAmount(0.0f)

            RadissonSpinner(modifier)
        }
    )
}

@Composable
fun RadissonSpinner(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(65.dp)
            .background(
                RadissonTheme.colors.dialogTranslucentBackground,
                RoundedCornerShape(7.dp)
            )
    ) {
        GifImage(
            gif = R.drawable.spinner_light,
            modifier = Modifier
                .size(35.dp)
                .align(Alignment.Center),
            contentDescription = label(R.string.cdLoadingDialog)
        )
    }
}
