/*
 * Domain exception for a server error response that keeps the HTTP status alongside the decoded
 * ApiProblem and the label taken from it.
 */
package com.fenleren.hotelsapp.domain.exception

import com.fenleren.hotelsapp.data.entity.ErrorInfoEntity

class ApiException(label: String, apiProblem: ApiProblem, val httpCode: Int) : DomainException(label, apiProblem) {

    constructor(entity: ErrorInfoEntity, httpCode: Int, label: String = entity.type.label) :
            this(label, entity.type, httpCode)

}
