/*
 * PaymentMethod.validateExpirationDate throws this for blank or too-short input.
 */
package com.fenleren.hotelsapp.checkout.payment_methods.domain

class EmptyFieldException : Exception()
