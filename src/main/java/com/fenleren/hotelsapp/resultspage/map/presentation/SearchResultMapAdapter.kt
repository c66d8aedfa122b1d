package com.fenleren.hotelsapp.resultspage.map.presentation

/**
 * Lets the map select a card by hotel code and scroll to its position.
 */
interface SearchResultMapAdapter {
    /**
     * Selects a specific item by its hotel code
     * @param codeSelected Hotel code of the item to select
     */
    fun updateItemSelected(codeSelected: String)

    /**
     * Returns the adapter position for the code, or -1 if absent.
     */
    fun getPosition(hotelCode: String): Int
}
