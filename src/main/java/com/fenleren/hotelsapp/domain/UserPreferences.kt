/*
 * Holds a user's stored login name, password and token together.
 */
package com.fenleren.hotelsapp.domain

class UserPreferences(
        val user: String,
        val password: String,
        val token: String
)
