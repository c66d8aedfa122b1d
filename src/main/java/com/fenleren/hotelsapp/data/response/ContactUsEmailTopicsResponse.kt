/*
 * Wraps the list of email topic entities carried by one response.
 */
package com.fenleren.hotelsapp.data.response

import com.fenleren.hotelsapp.data.entity.SendEmailTopicEntity

data class ContactUsEmailTopicsResponse (
    val topics : List<SendEmailTopicEntity>
    )
