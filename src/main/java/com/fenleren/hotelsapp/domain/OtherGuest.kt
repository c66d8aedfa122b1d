/*
 * Holds a guest's first and last name; equality compares both.
 */
package com.fenleren.hotelsapp.domain

data class OtherGuest(val firstName: String, val lastName: String)
