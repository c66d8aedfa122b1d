/*
 * Groups a list of reviews with a list of review languages and one paging entity, all three
 * non-null.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.PagingEntity
import com.fenleren.hotelsapp.data.entity.ReviewEntity
import com.fenleren.hotelsapp.data.entity.ReviewLanguageEntity

data class ReviewsResponse(
    val reviews: List<ReviewEntity>,
    val reviewLanguages: List<ReviewLanguageEntity>,
    val paging: PagingEntity
)
