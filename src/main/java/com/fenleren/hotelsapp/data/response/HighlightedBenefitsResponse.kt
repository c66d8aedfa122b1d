/*
 * Wraps the list of highlighted benefit slider entities in one value.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.HighlightedBenefitSliderEntity

data class HighlightedBenefitsResponse(val highlightedBenefits: List<HighlightedBenefitSliderEntity>)
