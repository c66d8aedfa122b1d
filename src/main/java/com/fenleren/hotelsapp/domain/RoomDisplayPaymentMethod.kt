/*
 * Lists the payment methods rooms can be shown for, defaulting to ALL.
 */
package com.fenleren.hotelsapp.domain

enum class RoomDisplayPaymentMethod {
    ALL,
    CASH,
    POINTS_CASH_AND_POINTS;

    companion object {

        val default = ALL

    }

}
