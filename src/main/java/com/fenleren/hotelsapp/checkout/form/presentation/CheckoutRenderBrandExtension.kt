/*
 * Composable wrapper that draws the hotel brand header from a BrandExtension's colors and logo.
 */
package com.fenleren.hotelsapp.checkout.form.presentation

import androidx.compose.runtime.Composable

import com.fenleren.hotelsapp.domain.BrandExtension
import com.fenleren.hotelsapp.overview.components.HotelBrandComponent

internal class CheckoutRenderBrandExtension(private val brandExtension: BrandExtension) {

    @Composable
    operator fun invoke() {
        // The arguments are positional, so their order must match HotelBrandComponent's parameter
        // order.
        HotelBrandComponent(
            brandExtension.colorBar,
            brandExtension.colorPanel,
            brandExtension.logoImageUrl,
            brandExtension.logoImageAltText
        )
    }

}
