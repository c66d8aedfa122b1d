/*
 * Lists three categories; Gson matches each constant to its lowercase JSON string through
 * SerializedName.
 */
package com.fenleren.hotelsapp.data.entity

import com.google.gson.annotations.SerializedName

enum class CategoryEntity {
    @SerializedName("standard")
    STANDARD,
    @SerializedName("loyalty")
    LOYALTY,
    @SerializedName("package")
    PACKAGE
}
