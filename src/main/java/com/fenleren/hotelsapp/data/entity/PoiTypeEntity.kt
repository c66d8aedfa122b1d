/*
 * Pairs a PoiTypeEnumEntity value with its name.
 */
package com.fenleren.hotelsapp.data.entity

data class PoiTypeEntity(val type: PoiTypeEnumEntity, val name: String)
