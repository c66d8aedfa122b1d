/*
 * Domain read states of a message center campaign, mapped from the SDK states.
 */
package com.fenleren.hotelsapp.swrve.messageCenter.domain

enum class MessageStatus {
    UNSEEN,
    SEEN,
    DELETED
}
