/*
 * Carries a minimum-version reply: an Android version entity, two integer limits and two dates
 * kept as unparsed strings.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.AppVersionEntity

class MinVersionAppResponse(
        val android: AppVersionEntity,
        val numTimesOpenAppToShowMinRecommendedAlert: Int,
        val transitionMessageDisplayLimit: Int,
        val endOfLifeDate: String,
        val showTransitionMessageDate: String
)
