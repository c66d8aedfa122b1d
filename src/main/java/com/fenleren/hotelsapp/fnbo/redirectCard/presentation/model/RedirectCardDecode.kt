/*
 * Marks a Uri as a valid decode when its authority contains RADISSON_AUTHORITY.
 */
package com.fenleren.hotelsapp.fnbo.redirectCard.presentation.model

import android.net.Uri

data class RedirectCardDecode(val url: Uri?) {
    /**
     * A null url or a null authority gives false; this is a substring match, not an equality
     * check.
     */
    val isValidDecode: Boolean = url?.authority?.contains(RADISSON_AUTHORITY) ?: false
}
