package com.fenleren.hotelsapp.fnbo.redirectCard.domain

import com.fenleren.hotelsapp.fnbo.redirectCard.data.model.RedirectCardResponse

/**
 * The card application page the web view opens.
 */
data class RedirectCard(val url: String) {
    /**
     * Copies only the url, the one field the response holds.
     */
    constructor(response: RedirectCardResponse) : this(response.url)
}
