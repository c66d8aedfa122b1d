/*
 * Pairs a nullable link address with nullable display text; instances compare by reference.
 */
package com.fenleren.hotelsapp.data.entity

class LinkEntity(
    val url: String?,
    val text: String?
)
