/*
 * Classifies a Throwable by checking whether it is an ApiException or InternalException and
 * comparing its problem or httpCode; any other throwable type, or a mismatch, yields false.
 */
package com.fenleren.hotelsapp.common.extensions

import com.fenleren.hotelsapp.domain.exception.ApiException
import com.fenleren.hotelsapp.domain.exception.ApiProblem
import com.fenleren.hotelsapp.domain.exception.InternalException
import com.fenleren.hotelsapp.domain.exception.InternalProblem

fun Throwable.isApiProblem(problem: ApiProblem): Boolean {
    return this is ApiException && this.problem == problem
}

fun Throwable.isInternalProblem(problem: InternalProblem): Boolean {
    return this is InternalException && this.problem == problem
}

/**
 * Only the status number is compared, so an ApiException with any problem but code 404 matches.
 */
fun Throwable.isHttpCodeNotFound(): Boolean {
    return this is ApiException && this.httpCode == 404
}

fun Throwable.isHttpCodeInternalServerError(): Boolean {
    return this is ApiException && this.httpCode == 500
}

/**
 * Same check as isInternalProblem(InternalProblem.UNRECOVERABLE_ERROR).
 */
fun Throwable.isUnrecoverableException(): Boolean {
    return this is InternalException && this.problem == InternalProblem.UNRECOVERABLE_ERROR
}
