/*
 * Supplies the key list shared by every event, which each event reads before its own keys, and a
 * helper that drops empty values before data is sent.
 */
@file:JvmName("TealiumEventKt")

package com.fenleren.hotelsapp.common.analytics

import com.fenleren.hotelsapp.common.analytics.datalayer.ScreenAnalyticsDataLayer
import com.fenleren.hotelsapp.common.analytics.uncategorized.GlobalEventKeys
import com.fenleren.hotelsapp.common.analytics.uncategorized.UserInformationEventKeys

/**
 * Values are non-null Strings here, so only empty strings are removed.
 */
fun Map<String, String>.filterNullOrEmpty(): Map<String, String> = this.filterValues { !it.isNullOrEmpty() }

/**
 * A list containing set of keys common to all events
 */
internal val commonKeys: List<String> = GlobalEventKeys.get() +
        ScreenAnalyticsDataLayer.keys + UserInformationEventKeys.get()
