package com.fenleren.hotelsapp.fnbo.redirectCard.data.model

/**
 * Answer of the redirect-url call: the address of the bank's card application page.
 */
data class RedirectCardResponse(
    val url: String
)
