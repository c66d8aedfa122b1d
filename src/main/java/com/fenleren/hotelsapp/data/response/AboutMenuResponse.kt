/*
 * Holds an ordered list of about-menu sections as one immutable value.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.AboutSectionEntity

data class AboutMenuResponse(
    val sections: List<AboutSectionEntity>
)
