/*
 * Holds one category entity as the default tab; a plain class, so compared by reference.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.CategoryEntity

class DefaultTabResponse (
    val defaultTab: CategoryEntity
    )
