/*
 * Entry point for theme values in composables; colors and typography resolve from the nearest
 * provider at each call site.
 */
package com.fenleren.hotelsapp.common.composables.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object RadissonTheme {
    val colors: RadissonColors
        @Composable
        @ReadOnlyComposable
        get() = LocalRadissonColors.current

    val typography: RadissonTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalRadissonTypography.current

    /**
     * Created once here rather than read from composition.
     */
    val spaces: RadissonSpaces = RadissonSpaces()
}
