package com.fenleren.hotelsapp.common.composables.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Fixed spacing values of the design. */
data class RadissonSpaces(
    val space72: Dp = 72.dp,
)
