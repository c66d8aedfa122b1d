/*
 * Base for domain errors holding a label key and a Problem. The message is the problem's name, and
 * getStackTrace prepends a frame naming that problem.
 */
package com.fenleren.hotelsapp.domain.exception

abstract class DomainException(val label: String = "errBmGenericError",
                               val problem: Problem = InternalProblem.UNKNOWN_ERROR) : Exception(problem.getName()) {

    override fun getStackTrace(): Array<StackTraceElement> {
        val topElement = listOf(StackTraceElement("DomainException", "init", problem.getName(), 3))
        val fullStackCapture = topElement + super.getStackTrace().toList()
        return fullStackCapture.toTypedArray()
    }
}
