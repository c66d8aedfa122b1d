/*
 * Domain model of member benefits to highlight, with an optional title that may be null.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.MembersHighlightedBenefitsEntity

class MembersHighlightedBenefits(
  val title: String?,
  val benefits: List<HighlightedBenefit>
) {

  /**
   * Builds from the data-layer entity by copying its title and passing each entity benefit to
   * HighlightedBenefit, keeping list order.
   */
  constructor(entity: MembersHighlightedBenefitsEntity) : this(
    title = entity.title,
    benefits = entity.benefits.map { HighlightedBenefit(it) })
}
