/*
 * Composes the hotel brand component from a brand extension, passing its bar and panel colors and
 * its logo URL and alt text through unchanged. Holding the extension lets the activity build this
 * content inside setThemedContent.
 */
package com.fenleren.hotelsapp.confirmation.presentation

import androidx.compose.runtime.Composable
import com.fenleren.hotelsapp.domain.BrandExtension
import com.fenleren.hotelsapp.overview.components.HotelBrandComponent

internal class ConfirmationActivitySetBrandExtension(
    private val extension: BrandExtension
) {
    @Composable
    fun content() {
        HotelBrandComponent(
            colorBar = extension.colorBar,
            colorPanel = extension.colorPanel,
            logoImageUrl = extension.logoImageUrl,
            logoImageAltText = extension.logoImageAltText
        )
    }
}
