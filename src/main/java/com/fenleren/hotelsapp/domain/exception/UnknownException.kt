/*
 * Single shared DomainException carrying the default generic label and the UNKNOWN_ERROR problem.
 */
package com.fenleren.hotelsapp.domain.exception

object UnknownException : DomainException()
