/*
 * Common contract that lets DomainException name both ApiProblem and InternalProblem values.
 */
package com.fenleren.hotelsapp.domain.exception

interface Problem {
    fun getName(): String
}
