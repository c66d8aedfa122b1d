/*
 * Callbacks the presenter uses while validating a promotional code.
 */
package com.fenleren.hotelsapp.overview.view.priceCalendar

import com.fenleren.hotelsapp.domain.exception.DomainException

interface PromotionalCodeView {
    fun showLoading()
    fun hideLoading()
    fun showError(error: DomainException)
}
