package com.fenleren.hotelsapp.common.composables.theme

import androidx.compose.runtime.staticCompositionLocalOf

/** The palette that [RadissonTheme.colors] reads; the standard one unless a theme provides another. */
val LocalRadissonColors = staticCompositionLocalOf { RadissonColors() }

/** The text styles that [RadissonTheme.typography] reads; the standard ones unless a theme provides others. */
val LocalRadissonTypography = staticCompositionLocalOf { RadissonTypography() }
