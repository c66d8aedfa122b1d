/*
 * Wraps one PolicyEntity in a plain class with no generated equals.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.PolicyEntity

class PolicyResponse(
    val policy: PolicyEntity
)
