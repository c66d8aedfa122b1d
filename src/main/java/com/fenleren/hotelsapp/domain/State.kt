/*
 * Represents a state by its code and name. It can be stored in the cache under its code and passed
 * between Android components as a Parcelable.
 */
package com.fenleren.hotelsapp.domain

import android.os.Parcel
import android.os.Parcelable
import com.fenleren.hotelsapp.data.cache.Cacheable
import com.fenleren.hotelsapp.data.entity.StateWithCitiesEntity

data class State(
    val code: String,
    val name: String,
) : Cacheable, Parcelable {

    /**
     * The state code doubles as the cache key.
     */
    override val key: String = code

    /**
     * Keeps only the entity's code and name and drops its cities.
     */
    constructor(stateEntity: StateWithCitiesEntity) : this(code = stateEntity.code, name = stateEntity.name)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(code)
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<State> {
            // Reads the strings in the order writeToParcel wrote them, and fails on a null value.
            override fun createFromParcel(parcel: Parcel) = State(
                code = parcel.readString()!!,
                name = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<State>(size)
        }
    }
}
