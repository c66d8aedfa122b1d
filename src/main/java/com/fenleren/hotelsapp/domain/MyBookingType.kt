/*
 * Enumerates booking states. fromPosition maps an ordinal back to its state and falls back to
 * FUTURE, so 5 gives FUTURE.
 */
package com.fenleren.hotelsapp.domain

enum class MyBookingType {
    FUTURE, PAST, CANCELLED;

    companion object {
        val default = FUTURE

        fun fromPosition(position: Int): MyBookingType =
            values().associateBy(MyBookingType::ordinal)[position] ?: default
    }
}
