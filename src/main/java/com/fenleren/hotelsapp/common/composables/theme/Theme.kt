/*
 * Supplies the Radisson colours and typography to Compose content through composition locals. The
 * ComposeView extension lets a classic view host content wrapped in that theme.
 */
package com.fenleren.hotelsapp.common.composables.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView

@Composable
fun RadissonHotelTheme(
    colors: RadissonColors = RadissonTheme.colors,
    typography: RadissonTypography = RadissonTheme.typography,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalRadissonColors provides colors,
        LocalRadissonTypography provides typography,
        content = content
    )
}

/**
 * A helper function to set composable content in a ComposeView with
 * the [RadissonHotelTheme] theme applied.
 */
inline fun ComposeView.setThemedContent(crossinline content: @Composable () -> Unit) {
    // The content lambda is marked crossinline because it is called from inside the setContent
    // lambda rather than directly.
    setContent {
        RadissonHotelTheme {
            content()
        }
    }
}
