/*
 * ARGB colour constants in 0xAARRGGBB form, used as the defaults of RadissonColors.
 */
package com.fenleren.hotelsapp.common.composables.theme

import androidx.compose.ui.graphics.Color

val color_white = Color(0xFFFFFFFF)

val color_black = Color(0xFF000000)

/**
 * Same value as color_gunmetal.
 */
val color_gray_label_style = Color(0xFF53565A)

/**
 * Black at about 26% alpha (0x42 of 0xFF).
 */
val color_dialog_translucent_background = Color(0x42000000)

val color_brownish_gray = Color(0xFF5B5B5B)

val color_rusty_red = Color(0xFFC00D0D)

/**
 * Same red as color_rusty_red at about 50% alpha (0x80).
 */
val color_rusty_red_pressed = Color(0x80C00D0D)

val color_gray_divider = Color(0x4D979797)

val color_gunmetal = Color(0xFF53565A)

val color_white_divider = Color(0x80FFFFFF)

val color_design_default_color_error = Color(0xFFB00020)

val color_default_hypertext_link = Color(0xFFB1B3B3)

val color_white_pressed = Color(0xA5FFFFFF)

val color_transparent = Color(0x00000000)

val color_background_white_secondary = Color(0xFFF5F5F5)
