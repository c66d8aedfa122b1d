/*
 * Two constants, the first of which repeats the enum's own name.
 */
package com.fenleren.hotelsapp.domain

enum class RadissonRewardsPoints {
    RadissonRewardsPoints,
    AirlineMilesPoints
}
