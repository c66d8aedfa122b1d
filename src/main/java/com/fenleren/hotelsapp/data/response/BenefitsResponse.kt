/*
 * Wraps a list of benefits; as a plain class it has no generated equals, hashCode or copy.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.BenefitEntity

class BenefitsResponse(
    val benefits: List<BenefitEntity>
)
