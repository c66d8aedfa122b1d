/*
 * Wraps exactly one banner entity in a non-nullable field.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.BannerEntity

data class BannerResponse(
    val banner: BannerEntity
)
