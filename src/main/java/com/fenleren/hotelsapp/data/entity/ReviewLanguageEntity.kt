/*
 * A review language, held as a key and a label.
 */
package com.fenleren.hotelsapp.data.entity

data class ReviewLanguageEntity(val key: String, val label: String)
