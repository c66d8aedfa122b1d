package com.fenleren.hotelsapp.main

/**
* Interface for handling onBackButton clicks.
*/
interface BackButtonListener {
    /**
     * Called by the host when back is pressed, letting the fragment handle it instead of the
     * default back behaviour.
     */
    fun onBackButtonClick()
}
