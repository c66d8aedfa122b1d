/*
 * Picks the one home-slider campaign to show for a geo location. getCampaignExtended asks
 * getCampaigns for the slider entries whose target groups contain the location, or the entries
 * tagged DEFAULT_TARGET_GROUP if none do, flattened in order. It returns the first campaign whose
 * start and end dates enclose the current local time.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.common.parseIsoDateTime
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem
import org.threeten.bp.LocalDateTime

data class HomeResponse(
    val mainScreenSlider: List<Campaigns>,
    val bonusOfferLinkUrl: String?
) {

    private fun getCampaigns(currentGeoLocation: String?): List<CampaignExtended> {
        // The fallback runs only when no entry matches the location; if the default group matches
        // nothing either, the result is empty.
        val targetGroups = mainScreenSlider.filter { it.targetGroups.contains(currentGeoLocation) }
            .ifEmpty { mainScreenSlider.filter { it.targetGroups.contains(DEFAULT_TARGET_GROUP) } }
        val campaignExtended = mutableListOf<CampaignExtended>()

        targetGroups.forEach { campaignExtended.addAll(it.campaignsExtended)}

        return campaignExtended
    }

    @Throws(InternalException::class)
    fun getCampaignExtended(currentGeoLocation: String?): CampaignExtended {
        val campaigns = getCampaigns(currentGeoLocation)
        val currentDateTime = LocalDateTime.now()
        // Prefer a campaign running now, then the default one
        return campaigns.find {
            val startDateTime = parseIsoDateTime(it.startDate)
            val endDateTime = parseIsoDateTime(it.endDate)
            // Both bounds are inclusive.
            currentDateTime >= startDateTime && currentDateTime <= endDateTime
        } ?: campaigns.find { it.defaultCampaign } ?: throw InternalException(
            problem = InternalProblem.HOME_SLIDER_NOT_FOUND
        )
    }
}
