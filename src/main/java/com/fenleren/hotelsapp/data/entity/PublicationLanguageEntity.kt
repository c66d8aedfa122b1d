/*
 * A publication language, held as a code and a name.
 */
package com.fenleren.hotelsapp.data.entity

data class PublicationLanguageEntity(val code: String, val name: String)
