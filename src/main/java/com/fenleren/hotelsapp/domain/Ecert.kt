/*
 * Builds a Serializable domain value from an ecert entity, turning the expiration text into a
 * LocalDate.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.common.parseIsoDate
import com.fenleren.hotelsapp.data.entity.EcertEntity
import java.io.Serializable
import org.threeten.bp.LocalDate

data class Ecert(
    val code: String,
    val name: String,
    val expirationDate: LocalDate,
    val description: String,
) : Serializable {
    /**
     * The expiration date text goes through parseIsoDate, so it is expected in ISO form.
     */
    constructor(ecertEntity: EcertEntity) : this(
        code = ecertEntity.code,
        name = ecertEntity.name,
        expirationDate = parseIsoDate(ecertEntity.expirationDate),
        description = ecertEntity.description,
    )
}
