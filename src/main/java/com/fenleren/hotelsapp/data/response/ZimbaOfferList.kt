/*
 * Title and description may be null; properties and targetGroups are required.
 */
package com.fenleren.hotelsapp.data.response

data class ZimbaOfferList(
    val title: String?,
    val description: String?,
    val properties: ZimbaOfferProperties,
    val targetGroups: List<String>
)
