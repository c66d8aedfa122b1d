/*
 * Lists the transport and arrival modes a how-to-arrive entry can name.
 */
package com.fenleren.hotelsapp.domain

enum class HowToArriveTypeId {
    BOAT,
    BUS,
    FERRY,
    AIRLINE_DESK,
    TRANSFER,
    CAR_RENTAL,
    TRAIN,
    WALKING,
    TRAM_STOP,
    BUS_STOP,
    TAXI_CAR
}
