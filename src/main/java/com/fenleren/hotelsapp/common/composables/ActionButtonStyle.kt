package com.fenleren.hotelsapp.common.composables

/**
 * Design styles of [ActionButton]: red with white text, white with red text and a red border, or
 * no fill with a white border and white text.
 */
enum class ActionButtonStyle {
    DEFAULT,
    INVERTED,
    TRANSPARENT
}
