package com.fenleren.hotelsapp.checkout.my_details.presentation.custom

/**
 * Field length caps; the customer constructor truncates address and phone to the same values.
 */
private const val MAX_ADDRESS_LENGTH = 40
private const val MAX_PHONE_LENGTH = 14
