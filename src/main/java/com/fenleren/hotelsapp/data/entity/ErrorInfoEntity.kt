/*
 * Couples an ApiProblem type with title and detail strings.
 */
package com.fenleren.hotelsapp.data.entity

import com.fenleren.hotelsapp.domain.exception.ApiProblem

data class ErrorInfoEntity(val type: ApiProblem, val title: String, val detail: String)
