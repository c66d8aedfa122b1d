/*
 * Holds a policy's code, title and rich description, with a secondary constructor that copies
 * those three fields from a PolicyEntity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.PolicyEntity

data class Policy (
    val code: String,
    val title: String,
    val richDescription: String
) {
    constructor(policyEntity: PolicyEntity) : this(
        code = policyEntity.code,
        title = policyEntity.title,
        richDescription = policyEntity.richDescription
    )
}
