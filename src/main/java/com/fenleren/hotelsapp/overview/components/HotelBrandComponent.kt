/*
 * Draws a hotel brand header: a full-width, 50dp-tall panel whose background comes from the panel
 * color enum. An optional logo, loaded from a URL, sits between two thin bars in a color given as
 * a string. The bars are drawn only when that string is non-null, and the string goes through the
 * platform color parser. Two previews show the same brand on each panel color.
 */
package com.fenleren.hotelsapp.overview.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.fenleren.hotelsapp.domain.HotelPanelColor

/**
 * Packed ARGB values for Color(Long), where the top byte is alpha.
 */
const val DARK_PANEL_COLOR = 0xFF2D2A26
const val WHITE_PANEL_COLOR = 0xFFFFFFFF

@Composable
fun HotelBrandComponent(
    colorBar: String?,
    colorPanel: HotelPanelColor,
    logoImageUrl: String?,
    logoImageAltText: String?
) {
    // SpaceBetween pins the first bar to the top and the second to the bottom, with the logo
    // between them. With all parts present, 3 + 38 + 3 = 44dp of the 50dp is used, leaving 3dp
    // gaps on each side of the logo.
    Column(
        modifier = Modifier
            .background(color = when (colorPanel) {
                HotelPanelColor.DARK -> Color(DARK_PANEL_COLOR)
                HotelPanelColor.WHITE -> Color(WHITE_PANEL_COLOR)
                           })
            .fillMaxWidth()
            .height(50.dp),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        if (colorBar != null)
            ColoredLine(color = colorBar)
        if (logoImageUrl != null) {
            // The height is applied before the padding, so the 38dp box keeps 30dp for the logo
            // after 4dp of padding at top and bottom.
            Image(
                painter = rememberImagePainter(logoImageUrl),
                contentDescription = logoImageAltText,
                modifier = Modifier
                    .background(Color.Transparent)
                    .height(38.dp)
                    .padding(vertical = 4.dp)
                    .align(Alignment.CenterHorizontally)
            )
        }

        if (colorBar != null)
            ColoredLine(color = colorBar)
    }
}

@Composable
private fun ColoredLine(color: String) {
    Box(
        Modifier
            .backgroundColor(color)
    )
}

private fun Modifier.backgroundColor(color: String): Modifier =
    this
        .background(Color.parse(color))
        .fillMaxWidth()
        .height(3.dp)

/**
 * android.graphics.Color.parseColor throws IllegalArgumentException on an unknown color string, so
 * a bad colorBar fails during composition.
 */
private fun Color.Companion.parse(colorString: String): Color {
    return Color(android.graphics.Color.parseColor(colorString))
}


@Preview
@Composable
fun HotelBrandComponentDarkPreview() {
    HotelBrandComponent(
        colorBar = "#FF5733",
        colorPanel = HotelPanelColor.DARK,
        logoImageUrl = "https://media.sample.example/image/brand/miscellaneous/20828-139853-f67686678_3xl.jpg",
        logoImageAltText = "Example Brand - Logo"
    )
}

@Preview
@Composable
fun HotelBrandComponentWhitePreview() {
    HotelBrandComponent(
        colorBar = "#FF5733",
        colorPanel = HotelPanelColor.WHITE,
        logoImageUrl = "https://media.sample.example/image/brand/miscellaneous/20828-139853-f67686678_3xl.jpg",
        logoImageAltText = "Example Brand - Logo"
    )
}
