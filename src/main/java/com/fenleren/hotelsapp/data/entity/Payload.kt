/*
 * Bundles MemberData with the exp and iat integers and a sub string.
 */
package com.fenleren.hotelsapp.data.entity

class Payload(
    val memberData: MemberData,
    val exp: Int,
    val iat: Int,
    val sub: String
)
