/*
 * Domain error limited to InternalProblem values that can optionally wrap an underlying cause.
 */
package com.fenleren.hotelsapp.domain.exception

@Suppress("unused")
class InternalException(label: String = "errBmGenericError",
                        problem: InternalProblem = InternalProblem.UNKNOWN_ERROR,
                        override val cause: Throwable? = null) : DomainException(label, problem)
