/*
 * Booking helpers: a compact date pattern and a separator-free list fold.
 */
@file:JvmName("BookingEventDataKt")

package com.fenleren.hotelsapp.common.analytics.booking

internal const val DATE_TIME_FORMAT = "yyyyMMdd"

/**
 * Adults [2,1] with { it } give "21".
 */
internal fun <T> List<T>.foldToString(func: (T) -> Any) =
    fold("") { acc, searchOccupancy -> "$acc${func(searchOccupancy)}" }
