/*
 * Contract for any screen that can show an alert for a DomainException.
 */
package com.fenleren.hotelsapp.common

import com.fenleren.hotelsapp.domain.exception.DomainException

interface AlertView {
    fun showServiceAlertError(error: DomainException)
}
