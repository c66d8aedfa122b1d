/*
 * Declares a file-private constant that sets a default count of six lines.
 */
package com.fenleren.hotelsapp.overview.view

private const val DEFAULT_LINES = 6
