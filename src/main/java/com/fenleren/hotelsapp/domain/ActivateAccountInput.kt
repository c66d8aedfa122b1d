/*
 * Holds the name, rewards number, email and password used to activate an account.
 */
package com.fenleren.hotelsapp.domain

data class ActivateAccountInput(
        val firstName: String,
        var lastName: String,
        val rewardsNumber: String,
        val email: String,
        val password: String
)
