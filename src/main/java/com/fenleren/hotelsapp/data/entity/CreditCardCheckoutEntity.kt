/*
 * Card code, number and expiry date for checkout, built from the domain CreditCardCheckout.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.CreditCardCheckout

data class CreditCardCheckoutEntity(
  val code: String,
  val number: String,
  val expireDate: ExpireDateEntity
) {
  /**
   * Copies the domain fields, converting the expiry through the ExpireDateEntity constructor.
   */
  constructor(creditCardCheckout: CreditCardCheckout) : this(
      creditCardCheckout.code,
      creditCardCheckout.number,
      ExpireDateEntity(creditCardCheckout.expireDate)
  )
}
