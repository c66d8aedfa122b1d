/*
 * Event payload with one flag, is_globalseo, typed as EventData.
 */
package com.fenleren.hotelsapp.common.analytics.deeplinks

import com.fenleren.hotelsapp.common.analytics.EventData

data class SeoEventData(
    val is_globalseo: Boolean,
) : EventData
