/*
 * Defines a fixed set of named text styles, from large headings down to captions, for the app's
 * Compose text to use. Every style uses the system sans-serif family and color_black, except
 * toolbar, which uses color_gunmetal. Because each style is a constructor default of a data class,
 * a caller can replace any single style through named arguments or copy() and keep the rest.
 */
package com.fenleren.hotelsapp.common.composables.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Sizes step down from h1 at 96.sp to 12.sp, which subtitle3 and caption share. Several styles
 * share 16.sp or 14.sp and differ only in weight or letter spacing: body1 and subtitle1, for
 * example, differ just in spacing (0.5.sp against 0.15.sp). Negative spacing on h1 and h2 tightens
 * the large glyphs. menuItem sets fontStyle but no fontWeight, and toolbar sets no letterSpacing.
 * Those fields stay unspecified and take their values from whatever style this one is merged with,
 * or from the framework default.
 */
data class RadissonTypography(
    val h1: TextStyle = TextStyle(
        color = color_black,
        fontSize = 96.sp,
        fontWeight = FontWeight.Light,
        fontFamily = FontFamily.SansSerif,
        letterSpacing = (-1.5).sp
    ),
    val h2: TextStyle = TextStyle(
        color = color_black,
        fontSize = 60.sp,
        fontWeight = FontWeight.Light,
        fontFamily = FontFamily.SansSerif,
        letterSpacing = (-0.5).sp
    ),
    val h3: TextStyle = TextStyle(
        color = color_black,
        fontSize = 48.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.SansSerif,
        letterSpacing = 0.sp
    ),
    val h4: TextStyle = TextStyle(
        color = color_black,
        fontSize = 34.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.SansSerif,
        letterSpacing = 0.25.sp
    ),
    val h5: TextStyle = TextStyle(
        color = color_black,
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.SansSerif,
        letterSpacing = 0.sp
    ),
    val h6: TextStyle = TextStyle(
        color = color_black,
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily.SansSerif,
        letterSpacing = 0.15.sp
    ),
    val subtitle1: TextStyle = TextStyle(
        color = color_black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.SansSerif,
        letterSpacing = 0.15.sp
    ),
    val subtitle2: TextStyle = TextStyle(
        color = color_black,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily.SansSerif,
        letterSpacing = 0.1.sp
    ),
    val subtitle3: TextStyle = TextStyle(
        color = color_black,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.SansSerif,
        letterSpacing = 0.sp
    ),
    val body1: TextStyle = TextStyle(
        color = color_black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.SansSerif,
        letterSpacing = 0.5.sp
    ),
    val body2: TextStyle = TextStyle(
        color = color_black,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.SansSerif,
        letterSpacing = 0.25.sp
    ),
    val menuItem: TextStyle = TextStyle(
        color = color_black,
        fontSize = 14.sp,
        fontStyle = FontStyle.Normal,
        fontFamily = FontFamily.SansSerif,
        letterSpacing = 0.25.sp
    ),
    val button: TextStyle = TextStyle(
        color = color_black,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily.SansSerif,
        letterSpacing = 1.25.sp
    ),
    val caption: TextStyle = TextStyle(
        color = color_black,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.SansSerif,
        letterSpacing = 0.4.sp
    ),
    val toolbar: TextStyle = TextStyle(
        color = color_gunmetal,
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.SansSerif,
    )
)
