/*
 * Title salutations whose text serves three roles: it is the Gson JSON value, the toString result
 * and the key for reverse lookup. getLabel maps each value to its own localized string resource.
 */
package com.fenleren.hotelsapp.domain

import com.google.gson.annotations.SerializedName
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.LabelManager

enum class Gender (

    val text: String

    ) {

    @SerializedName("Mr")
    MR("Mr"),

    @SerializedName("Mrs")
    MRS("Mrs"),

    @SerializedName("Miss")
    MISS("Miss");

    override fun toString() = text

    fun getLabel(labelManager: LabelManager): String = labelManager.getLabel(when(this) {
        MR -> R.string.chMr
        MRS -> R.string.chMrs
        MISS -> R.string.chMiss
    })

    companion object {
        private val valuesMap =
                values().associateBy(Gender::text)
        // Lookup is exact and case-sensitive. "Mr" gives MR, while "mr" or an unknown title gives
        // null.
        fun fromTitle (title: String): Gender? = valuesMap[title]
    }
}
