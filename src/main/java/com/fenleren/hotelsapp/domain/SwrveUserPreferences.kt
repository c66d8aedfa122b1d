/*
 * Holds per-category notification preferences together with a master toggle.
 */
package com.fenleren.hotelsapp.domain

data class SwrveUserPreferences(
        val homePoints: Boolean,
        val searchAbandonment: Boolean,
        val offersAbandonment: Boolean,
        val globalToggle: Boolean
) {
    /**
     * Derives globalToggle from the three flags: true if any is on, e.g. (false, true, false)
     * gives true, and false only when all three are off.
     */
    constructor(
            homePoints: Boolean,
            searchAbandonment: Boolean,
            offersAbandonment: Boolean
    ) : this(
            homePoints,
            searchAbandonment,
            offersAbandonment,
            globalToggle = homePoints || searchAbandonment || offersAbandonment
    )
}
