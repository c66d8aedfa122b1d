/*
 * Domain email topic, built field by field from SendEmailTopicEntity; only `icon` may be null.
 */
package com.fenleren.hotelsapp.domain

import com.fenleren.hotelsapp.data.entity.SendEmailTopicEntity

data class SendEmailTopic (
    val name: String,
    val code: String,
    val icon: String?
) {
    constructor(entity: SendEmailTopicEntity): this(
        name = entity.name,
        code = entity.code,
        icon = entity.icon
    )
}
