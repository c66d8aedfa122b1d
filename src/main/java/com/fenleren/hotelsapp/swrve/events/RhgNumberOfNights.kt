/*
 * Data event sending firstName, tierLevel and numberOfNights, all as strings.
 */
package com.fenleren.hotelsapp.swrve.events

data class RhgNumberOfNights(
    val firstName: String,
    val tierLevel: String,
    val numberOfNights: Int
): SwrveEvent
