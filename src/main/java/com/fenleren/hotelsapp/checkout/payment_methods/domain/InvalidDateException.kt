/*
 * PaymentMethod.validateExpirationDate throws this for months already past.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.domain

class InvalidDateException : Exception()
