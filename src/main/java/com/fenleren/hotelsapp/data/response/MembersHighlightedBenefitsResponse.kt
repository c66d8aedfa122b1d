/*
 * Wraps one highlighted-benefits entity in a plain class, so equality is by reference.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.MembersHighlightedBenefitsEntity

class MembersHighlightedBenefitsResponse(
    val membersHighlightedBenefits: MembersHighlightedBenefitsEntity
)
