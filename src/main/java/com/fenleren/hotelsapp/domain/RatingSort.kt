/*
 * Names the sort orders offered for ratings, each by its lowercase constant.
 */
package com.fenleren.hotelsapp.domain

enum class RatingSort {
    highest,
    lowest,
    newest,
    oldest,
    answered
}
