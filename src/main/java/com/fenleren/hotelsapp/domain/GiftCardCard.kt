/*
 * Domain card holding a title, a description and one link, built from its entity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.GiftCardCardEntity

data class GiftCardCard(
	val title: String,
	val description: String,
	val link: Link
) {
	constructor(entity: GiftCardCardEntity)
		: this(
			entity.title,
			entity.description,
			Link(entity.link)
		)
}
