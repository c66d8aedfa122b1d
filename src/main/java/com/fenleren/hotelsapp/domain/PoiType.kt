/*
 * Pairs a PoiTypeEnum with a name.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.PoiTypeEntity

data class PoiType(val type: PoiTypeEnum, val name: String) {
    /**
     * valueOf throws if PoiTypeEnum lacks the entity type's name.
     */
    constructor(entity: PoiTypeEntity) : this(PoiTypeEnum.valueOf(entity.type.name), entity.name)
}
