/*
 * Turns a JSON object with place and places fields into one of two subclasses, chosen by the type
 * of the first nearby place. The JsonAdapter annotation sends every Gson parse of this type
 * through the nested Deserializer.
 */
package com.fenleren.hotelsapp.data.response

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Holds the place that was looked up alongside the places found near it. When those places are
 * cities or states (showTooManyHotelBanner) the answer is TooManyHotels, else List.
 */
@JsonAdapter(PlacesNearPlaceResponse.Deserializer::class)
sealed class PlacesNearPlaceResponse(
    val place: SinglePlaceNearPlaceResponse,
    val places: kotlin.collections.List<SinglePlaceNearPlaceResponse>
) {
    /**
     * Because this class is named List, it shadows kotlin.collections.List inside the sealed
     * class, so list types here are fully qualified.
     */
    class List(place: SinglePlaceNearPlaceResponse, places: kotlin.collections.List<SinglePlaceNearPlaceResponse>) :
        PlacesNearPlaceResponse(place, places)

    class TooManyHotels(place: SinglePlaceNearPlaceResponse, val hotels: kotlin.collections.List<SinglePlaceNearPlaceResponse>) :
        PlacesNearPlaceResponse(place, hotels)

    class Deserializer : JsonDeserializer<PlacesNearPlaceResponse> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PlacesNearPlaceResponse {
            val place: SinglePlaceNearPlaceResponse = context.deserialize(json.asJsonObject["place"], SinglePlaceNearPlaceResponse::class.java)
            // The anonymous TypeToken keeps the element type at runtime, so Gson builds
            // SinglePlaceNearPlaceResponse items.
            val places: kotlin.collections.List<SinglePlaceNearPlaceResponse> = context.deserialize(
                json.asJsonObject["places"], object : TypeToken<kotlin.collections.List<SinglePlaceNearPlaceResponse>>() {}.type
            )
            // A first place of type "state" gives TooManyHotels, while "country" or an empty list
            // gives List.
            return if (places.showTooManyHotelBanner) TooManyHotels(place, places) else List(place, places)
        }
    }
}
