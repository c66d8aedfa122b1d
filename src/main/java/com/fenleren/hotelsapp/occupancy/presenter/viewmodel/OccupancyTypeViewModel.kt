/*
 * These are the preset occupancy choices: one room with one or two adults, or MORE, which has no
 * preset occupancy.
 */
package com.fenleren.hotelsapp.occupancy.presenter.viewmodel

enum class OccupancyTypeViewModel(val occupancy: OccupancyViewModel?) {
    ONE_ADULTS(OccupancyViewModel(1, 1, 0)),
    TWO_ADULTS(OccupancyViewModel(1, 2, 0)),
    MORE(null);
}
