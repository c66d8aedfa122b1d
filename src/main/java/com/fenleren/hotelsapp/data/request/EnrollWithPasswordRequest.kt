/*
 * Holds the enroll-with-password input as the single customer field of a request.
 */
package com.fenleren.hotelsapp.data.request

import com.fenleren.hotelsapp.domain.EnrollWithPasswordInput

data class EnrollWithPasswordRequest(val customer: EnrollWithPasswordInput)
