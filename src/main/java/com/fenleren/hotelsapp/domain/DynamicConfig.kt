/*
 * Copies a config response's total and its key-to-flag map into a domain object.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.response.DynamicConfigResponse

data class DynamicConfig(
    val total: Int,
    val keys: Map<String, Boolean>,
) {
    constructor(response: DynamicConfigResponse) : this(
        total = response.total,
        keys = response.keys,
    )
}
