/*
 * Groups the app's colours into one value type; each field defaults to the matching constant from
 * Color.kt, so RadissonColors() yields the standard palette while named arguments or copy()
 * replace single colours.
 */
package com.fenleren.hotelsapp.common.composables.theme

import androidx.compose.ui.graphics.Color

/**
 * Composables read it through RadissonTheme.colors, which returns whatever LocalRadissonColors
 * currently provides.
 */
data class RadissonColors(
    val white: Color = color_white,
    val black: Color = color_black,
    val grayLabelStyle: Color = color_gray_label_style,
    val dialogTranslucentBackground: Color = color_dialog_translucent_background,
    val brownishGray: Color = color_brownish_gray,
    val rustyRed: Color = color_rusty_red,
    val rustyRedPressed: Color = color_rusty_red_pressed,
    val gunmetal: Color = color_gunmetal,
    val grayDivider: Color = color_gray_divider,
    val whiteDivider: Color = color_white_divider,
    val designDefaultError: Color = color_design_default_color_error,
    val defaultHypertextLink: Color = color_default_hypertext_link,
    val whitePressed: Color = color_white_pressed,
    val transparent: Color = color_transparent,
    val backgroundWhiteSecondary: Color = color_background_white_secondary,
)
