/*
 * Defines the screen that the search bar presenter drives. Its functions push preferences, codes,
 * rates and button state onto the screen, and its two read-only properties let the presenter read
 * back what the screen currently shows.
 */
package com.fenleren.hotelsapp.searchbar.root.presenter

import com.fenleren.hotelsapp.common.AlertView
import com.fenleren.hotelsapp.common.LoadingView
import com.fenleren.hotelsapp.domain.PaymentTypeFilter
import com.fenleren.hotelsapp.domain.RateSearchType
import com.fenleren.hotelsapp.domain.SearchPreferences

interface SearchBarView : AlertView, LoadingView {
  fun showInternalServerErrorDialog()
  fun displayPromotionalCode(promotionalCode: String)
  fun displaySpecialRate(rateSearchType: RateSearchType)
  fun render(searchPreferences: SearchPreferences)

  fun toggleSearchButton(enable: Boolean)

  fun resetPromotionalCode()

  val isPromotionalCodeVisible: Boolean

  val selectedPriceType : PaymentTypeFilter
}
