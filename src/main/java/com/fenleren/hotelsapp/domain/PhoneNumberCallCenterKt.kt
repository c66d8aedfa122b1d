/*
 * Names the Room table used by PhoneNumberCallCenter's @Entity annotation.
 */
package com.fenleren.hotelsapp.domain

const val PHONE_CALL_CENTER_TABLE_NAME: String = "PhoneNumberCallCenter"
