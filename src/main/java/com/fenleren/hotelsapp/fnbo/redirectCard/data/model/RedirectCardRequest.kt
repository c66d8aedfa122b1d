/*
 * Holds a redirect request as plain strings, with a default callback path.
 */
package com.fenleren.hotelsapp.fnbo.redirectCard.data.model

data class RedirectCardRequest(
    val cardType: String,
    val urlCallBack: String = "/en-us/roomdisplay",
    val originOfCall: String
)
