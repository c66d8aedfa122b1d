/*
 * Sealed base type whose subclasses, limited to this package and module, inherit a read-only size.
 */
package com.fenleren.hotelsapp.resultspage.container.presentation

sealed class HotelsNearMe(val size: Int)
