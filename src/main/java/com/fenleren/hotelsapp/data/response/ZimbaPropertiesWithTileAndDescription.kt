/*
 * Response holder that pairs nullable offer properties with an offer list; title and description
 * are deprecated in favour of offers.
 */
package com.fenleren.hotelsapp.data.response

data class ZimbaPropertiesWithTileAndDescription(
    @Deprecated("use offers") val title: String?,
    @Deprecated("use offers") val description: String?,
    val properties: ZimbaOfferProperties?,
    val offers: List<ZimbaOfferList>?
)
