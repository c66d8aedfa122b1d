/*
 * A contact section: a title with its phone, email and fax lists.
 */
package com.fenleren.hotelsapp.data.entity

data class ContactEntity(
    val title: String,
    val phones: List<String>,
    val emails: List<String>,
    val faxes: List<String>
)
