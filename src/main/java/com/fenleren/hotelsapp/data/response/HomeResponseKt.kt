/*
 * Target-group tag that HomeResponse falls back to when no location matches.
 */
package com.fenleren.hotelsapp.data.response

const val DEFAULT_TARGET_GROUP = "DEFAULT"
