/*
 * Holds the same table name that PhoneNumbersByCountry's @Entity writes literally.
 */
package com.fenleren.hotelsapp.domain

const val PHONE_NUMBERS_BY_COUNTRY: String = "PhoneNumbersByCountry"
