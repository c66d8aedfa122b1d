/*
 * Domain model for a contact's title, phones, emails and faxes, copied field by field from a
 * stored ContactEntity.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.ContactEntity

data class Contact(
    val title: String,
    val phone: List<String>,
    val email: List<String>,
    val faxes: List<String>
) {
    constructor(
        entity: ContactEntity
    ) : this(
        title = entity.title,
        phone = entity.phones,
        email = entity.emails,
        faxes = entity.faxes
    )
}
