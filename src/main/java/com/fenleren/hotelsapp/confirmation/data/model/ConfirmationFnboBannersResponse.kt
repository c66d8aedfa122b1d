/*
 * Carries the API response's banner entity, which may be null.
 */
package com.fenleren.hotelsapp.confirmation.data.model

import com.fenleren.hotelsapp.data.response.FnboBannerEntity

data class ConfirmationFnboBannersResponse(
    val banner: FnboBannerEntity?
)
