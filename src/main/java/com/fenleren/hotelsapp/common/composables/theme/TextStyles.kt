package com.fenleren.hotelsapp.common.composables.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** This style in bold. */
val TextStyle.bold: TextStyle get() = copy(fontWeight = FontWeight.Bold)

/** This style in medium weight. */
val TextStyle.medium: TextStyle get() = copy(fontWeight = FontWeight.Medium)

/** This style in normal weight. */
val TextStyle.normal: TextStyle get() = copy(fontWeight = FontWeight.Normal)

/** This style in the gray label colour. */
val TextStyle.grayLabel: TextStyle get() = copy(color = color_gray_label_style)

/** This style in rusty red. */
val TextStyle.rustyRed: TextStyle get() = copy(color = color_rusty_red)

/** This style in white. */
val TextStyle.white: TextStyle get() = copy(color = color_white)
