/*
 * Orders rates by the declaration order of their category enum, so earlier-declared categories
 * sort first.
 */
package com.fenleren.hotelsapp.roomdisplay.root.presentation

import com.fenleren.hotelsapp.domain.Rate

object RateCategoryComparator : Comparator<Rate> {

    override fun compare(o1: Rate, o2: Rate): Int {
        return compareValues(o1.category.ordinal, o2.category.ordinal)
    }

}
