/*
 * PaymentMethod.validateExpirationDate throws this for unparseable MM/YY input.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.domain

class InvalidFormatException : Exception()
