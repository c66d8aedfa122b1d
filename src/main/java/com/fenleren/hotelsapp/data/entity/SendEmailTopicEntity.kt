/*
 * An email topic value that holds a name and a code, with only the icon allowed to be null.
 */
package com.fenleren.hotelsapp.data.entity

data class SendEmailTopicEntity(
    val name: String,
    val code: String,
    val icon: String?,
)
