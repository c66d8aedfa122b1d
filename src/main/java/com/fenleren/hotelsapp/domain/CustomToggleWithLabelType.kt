/*
 * Two-valued enum, FIRST or SECOND, with no fields or behavior of its own.
 */
package com.fenleren.hotelsapp.domain

enum class CustomToggleWithLabelType {
    FIRST,
    SECOND
}
