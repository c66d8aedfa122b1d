/*
 * Modifier extensions that paint gradient backgrounds, one horizontal and one vertical.
 */
package com.fenleren.hotelsapp.common.composables.theme

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

/**
 * Near-white at the left edge turns black within the first 3% of the width, then shades to gray at
 * the right edge.
 */
fun Modifier.backgroundBannerGradient() =
    this.background(
        Brush.horizontalGradient(
            0.00f to Color(0xDCFFFFFF),
            0.03f to Color(0xFF000000),
            1.00f to Color(0xFF53565A),
            tileMode = TileMode.Clamp
        )
    )

/**
 * Black overlay whose opacity grows from 20% at the top to 70% at the bottom.
 */
fun Modifier.backgroundEclipse() =
    this.background(
        brush = Brush.verticalGradient(
            colors = listOf(
                Color.Black.copy(alpha = 0.2f),
                Color.Black.copy(alpha = 0.7f)
            )
        )
    )
