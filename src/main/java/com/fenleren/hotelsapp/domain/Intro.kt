/*
 * Domain intro with a nullable title and description, copied field by field from an IntroEntity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.IntroEntity

data class Intro(val title: String?, val description: String?) {

    constructor(entity: IntroEntity): this(
        title = entity.title,
        description = entity.description
    )
}
