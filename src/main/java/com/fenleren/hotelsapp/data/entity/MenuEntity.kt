/*
 * Pairs a menu title with the URL of its PDF.
 */
package com.fenleren.hotelsapp.data.entity

/**
 * Data class: equal when both fields match.
 */
data class MenuEntity(
    val title: String,
    val pdfUrl: String
)
