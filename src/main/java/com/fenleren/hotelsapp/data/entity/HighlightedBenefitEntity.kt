/*
 * Holds a benefit's nullable title, description and icon, as a plain, non-data class.
 */
package com.fenleren.hotelsapp.data.entity

class HighlightedBenefitEntity(val title: String?, val description: String?, val icon: String?)
