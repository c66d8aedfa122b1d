/*
 * Holds a policy's code, title and rich description as plain strings.
 */
package com.fenleren.hotelsapp.data.entity

data class PolicyEntity(
    val code: String,
    val title: String,
    val richDescription: String
)
