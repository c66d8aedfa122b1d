/*
 * Holds only a nullable rewards number; as a plain class, not a data class, it has no generated
 * equals, hashCode or copy.
 */
package com.fenleren.hotelsapp.data.request

class UserLogin(val rewardsNumber: String?)
