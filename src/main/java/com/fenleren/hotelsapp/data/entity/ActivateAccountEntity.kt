/*
 * Carries name, rewards number, email and password for account activation; only lastName is
 * mutable.
 */
package com.fenleren.hotelsapp.data.entity

data class ActivateAccountEntity(
    val firstName: String,
    var lastName: String,
    val rewardsNumber: String,
    val email: String,
    val password: String
)
