/*
 * Gson reads arrival-type strings from JSON into these constants through SerializedName, so each
 * HowToArriveEntity carries a typed kind.
 */
package com.fenleren.hotelsapp.data.entity

import com.google.gson.annotations.SerializedName

enum class HowToArriveTypeIdEntity {

    @SerializedName("boat")
    BOAT,

    @SerializedName("bus")
    BUS,

    @SerializedName("ferry")
    FERRY,

    @SerializedName("airline-desk")
    AIRLINE_DESK,

    /**
     * Both "transfer" and "shuttle" read as TRANSFER; Gson writes it back only as "transfer".
     */
    @SerializedName(value = "transfer", alternate = ["shuttle"])
    TRANSFER,

    @SerializedName("car-rental")
    CAR_RENTAL,

    @SerializedName(value = "train", alternate = ["train-station"])
    TRAIN,

    @SerializedName("walking")
    WALKING,

    @SerializedName("tram-stop")
    TRAM_STOP,

    @SerializedName("bus-stop")
    BUS_STOP,

    @SerializedName("taxi-car")
    TAXI_CAR

}
