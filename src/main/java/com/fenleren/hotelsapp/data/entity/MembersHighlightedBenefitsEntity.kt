/*
 * Pairs an optional title with a benefit list; it is not a data class, so equality is by identity.
 */
package com.fenleren.hotelsapp.data.entity

class MembersHighlightedBenefitsEntity(val title: String?, val benefits: List<HighlightedBenefitEntity>)
