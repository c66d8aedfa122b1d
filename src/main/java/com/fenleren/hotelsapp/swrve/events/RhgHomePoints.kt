/*
 * Data event sending points and firstName, both turned into strings.
 */
package com.fenleren.hotelsapp.swrve.events

data class RhgHomePoints(val points: Int, val firstName: String): SwrveEvent
