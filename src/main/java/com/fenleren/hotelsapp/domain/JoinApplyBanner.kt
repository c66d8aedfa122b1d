/*
 * Banner domain value built from a FnboBannerEntity, with every field nullable.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.response.FnboBannerEntity

data class JoinApplyBanner(val title: String?,
                           val subtitle: String?,
                           val image: ExternalImage?) {

    /**
     * A null entity image stays null and is not wrapped in an ExternalImage.
     */
    constructor(entity: FnboBannerEntity): this(
        title = entity.title,
        subtitle = entity.subtitle,
        image = if (entity.image != null) ExternalImage(entity.image) else null
    )

}
