/*
 * A review language's key and label, taken from a ReviewLanguageEntity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.ReviewLanguageEntity

data class ReviewLanguage(val key: String, val label: String) {
    constructor(entity: ReviewLanguageEntity) : this(entity.key, entity.label)
}
