/*
 * Stacks the caller's content and a close icon in one Box, sized by the caller's modifier and the
 * content.
 */
package com.fenleren.hotelsapp.common.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.composables.theme.RadissonTheme

/**
 * Shows [content] with a close button over its top end corner; the button calls [onClose].
 */
@Composable
fun ClosableContainer(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    content: @Composable () -> Unit
) {
    Box(modifier = modifier) {
        // The content is drawn first, so the button declared after it sits on top and gets the
        // taps in its corner.
        content()
        IconButton(
            onClick = onClose,
            modifier = Modifier.align(Alignment.TopEnd)
        ) {
            // The label gives the icon a localized description for screen readers.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = label(R.string.sbClose),
                tint = RadissonTheme.colors.gunmetal
            )
        }
    }
}
