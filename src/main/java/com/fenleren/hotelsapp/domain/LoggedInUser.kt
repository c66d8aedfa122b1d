/*
 * Declares one shared PushTag instance labelled "logged-user".
 */
package com.fenleren.hotelsapp.domain

object LoggedInUser : PushTag("logged-user")
