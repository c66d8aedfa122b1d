/*
 * Domain gift card built from its data-layer entity, with the image wrapped as an ExternalImage
 * and each entity link mapped to a Link.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.GiftCardEntity

data class GiftCard(
	val title: String,
	val subtitle: String,
	val description: String,
	val image: ExternalImage,
	val links: List<Link>
) {
	constructor(entity: GiftCardEntity)
		: this(
			entity.title,
			entity.subtitle,
			entity.description,
			ExternalImage(entity.image),
			entity.links.map(::Link)
		)
}
