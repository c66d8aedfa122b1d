/*
 * Domain form of booking conditions, filled field by field from a ConditionsEntity; guarantee
 * policies are non-null here, while cancellation policies, features and instructions may be null.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.CancellationPoliciesExtended
import com.fenleren.hotelsapp.data.entity.ConditionsEntity

data class Conditions(
    val cancellationPoliciesExtended: CancellationPoliciesExtended?,
    val features: List<String>?,
    val guaranteePolicies: List<String>,
    val instructions: List<String>?
) {
    constructor(conditionsEntity: ConditionsEntity) : this(
        cancellationPoliciesExtended = conditionsEntity.cancellationPoliciesExtended,
        features = conditionsEntity.features,
        guaranteePolicies = conditionsEntity.guaranteePolicies,
        instructions = conditionsEntity.instructions
    )
}
