/*
 * Holds a postal address, built directly or from an AddressEntity, and prints it as a single
 * comma-separated line.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.AddressEntity

data class Address(
  val street: String?,
  val city: String,
  val state: String?,
  val stateCode: String?,
  val zip: String?,
  val country: String,
  val countryCode: String
) {

  /**
   * Null optional entity fields become empty strings, so addresses built this way never hold null
   * for them.
   */
  constructor(addressEntity: AddressEntity) : this(
    street = addressEntity.street ?: "",
    city = addressEntity.city,
    state = addressEntity.state ?: "",
    stateCode = addressEntity.stateCode ?: "",
    zip = addressEntity.zip ?: "",
    country = addressEntity.country,
    countryCode = addressEntity.countryCode

  )

  /**
   * Order is street, city, zip, state, then country; stateCode and countryCode are not printed.
   * For example, "1 Main", "Oslo", null zip, null state and "Norway" gives "1 Main, Oslo, Norway".
   */
  override fun toString() =
      "${addSeparator(street)}${addSeparator(city)}${addSeparator(zip)}${addSeparator(
          state)}${country}"

  /**
   * Only null is skipped; an empty string still adds ", ".
   */
  private fun addSeparator(value: String?): String {
    return value?.let { "$it, " } ?: ""
  }
}
