/*
 * Not a data class, so instances compare by reference, not content.
 */
package com.fenleren.hotelsapp.data.response

class Campaigns(
    val targetGroups: List<String>,
    val campaignsExtended: List<CampaignExtended>
)
