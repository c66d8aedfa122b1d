/*
 * Domain link with an optional url and text, copied directly from a LinkEntity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.LinkEntity

data class Link (val url: String?,
                 val text: String?) {

    constructor(entity: LinkEntity) : this(
        url = entity.url,
        text = entity.text

    )


}
