/*
 * Immutable pair of a menu's display title and the URL of its PDF.
 */
package com.fenleren.hotelsapp.domain

data class Menu(val title: String, val pdfUrl: String)
