/*
 * Holds only a non-null list of domain State objects.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.domain.State

data class StatesResponse(
    val states: List<State>
)
