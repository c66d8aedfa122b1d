/*
 * Marks a type as carrying a promo code, which may be null.
 */
package com.fenleren.hotelsapp.domain

interface HasPromoCode {

    val promoCode: String?
}
