/*
 * Push tag instance that carries the fixed tag value "anonymousUser".
 */
package com.fenleren.hotelsapp.domain

object AnonymousUser : PushTag("anonymousUser")
