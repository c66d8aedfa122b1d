/*
 * Renders a full-width text button with rounded corners in one of three looks chosen by
 * ActionButtonStyle. The public ActionButton only branches on the style. It passes the text,
 * modifier, padding and click handler unchanged to one private composable per style. Each private
 * variant remembers its own interaction source and watches its pressed state, swapping the
 * background colour while the button is held. It then draws the label uppercased and centred. The
 * three variants differ only in the kind of button, the border and the theme colours they choose.
 */
package com.fenleren.hotelsapp.common.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenleren.hotelsapp.common.composables.ActionButtonStyle.DEFAULT
import com.fenleren.hotelsapp.common.composables.ActionButtonStyle.INVERTED
import com.fenleren.hotelsapp.common.composables.ActionButtonStyle.TRANSPARENT
import com.fenleren.hotelsapp.common.composables.theme.RadissonTheme
import com.fenleren.hotelsapp.common.composables.theme.medium
import com.fenleren.hotelsapp.common.composables.theme.rustyRed
import com.fenleren.hotelsapp.common.composables.theme.white

/**
 * Action button.
 *
 * Text, clickable, full width.
 *
 * Available design styles: [ActionButtonStyle.DEFAULT], [ActionButtonStyle.INVERTED], [ActionButtonStyle.TRANSPARENT].
 *
 * @param text button label.
 * @param modifier modifier.
 * @param textPadding paddings for button label, 8dp by default.
 * @param style design, [ActionButtonStyle.DEFAULT] by default.
 * @param onClick button "on click" action.
 */
@Composable
fun ActionButton(
    text: String,
    modifier: Modifier = Modifier,
    textPadding: Dp = 8.dp,
    style: ActionButtonStyle = ActionButtonStyle.DEFAULT,
    onClick: () -> Unit
) = when (style) {
    // The when is the function's result expression, so it must cover every ActionButtonStyle
    // entry; adding a new entry fails compilation until a branch is added here.
    DEFAULT -> DefaultActionButton(
        text = text,
        modifier = modifier,
        textPadding = textPadding,
        onClick = onClick
    )

    INVERTED -> InvertedActionButton(
        text = text,
        modifier = modifier,
        textPadding = textPadding,
        onClick = onClick
    )

    TRANSPARENT -> TransparentActionButton(
        text = text,
        modifier = modifier,
        textPadding = textPadding,
        onClick = onClick
    )
}

/**
 * Filled button on the theme's rustyRed background, with no border and white label text.
 */
@Composable
private fun DefaultActionButton(
    text: String,
    modifier: Modifier,
    textPadding: Dp,
    onClick: () -> Unit
) {
    // Remembering the source keeps the same instance across recompositions; a new one on each pass
    // would drop the pressed state in the middle of a press.
    val interactionSource = remember { MutableInteractionSource() }
    // Delegated state: each press or release triggers recomposition, which picks the colour below
    // again.
    val isPressed by interactionSource.collectIsPressedAsState()
    val color = if (isPressed) {
        RadissonTheme.colors.rustyRedPressed
    } else {
        RadissonTheme.colors.rustyRed
    }

    // The interactionSource passed here is the one collected above, so the colour tracks presses
    // on this very button.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth(),
        interactionSource = interactionSource,
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = color,
        )
    ) {
        // Kotlin's uppercase() is locale-independent, so "Book now" shows as "BOOK NOW";
        // textPadding is applied on all four sides of the label.
        Text(
            text = text.uppercase(),
            modifier = Modifier
                .padding(textPadding),
            textAlign = TextAlign.Center,
            style = RadissonTheme.typography.button.medium.white
        )
    }
}

/**
 * Outlined variant: white background, 1dp rustyRed border and rustyRed text, the reverse of the
 * default look.
 */
@Composable
private fun InvertedActionButton(
    text: String,
    modifier: Modifier,
    textPadding: Dp,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Only the background swaps while pressed; the border and label colours stay fixed.
    val color = if (isPressed) {
        RadissonTheme.colors.whitePressed
    } else {
        RadissonTheme.colors.white
    }

    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth(),
        interactionSource = interactionSource,
        shape = RoundedCornerShape(6.dp),
        border = BorderStroke(1.dp, RadissonTheme.colors.rustyRed),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = color,
        )
    ) {
        Text(
            text = text.uppercase(),
            modifier = Modifier
                .padding(textPadding),
            textAlign = TextAlign.Center,
            style = RadissonTheme.typography.button.medium.rustyRed
        )
    }
}

/**
 * Transparent fill, so whatever lies behind shows through, with a 1dp white border and white text;
 * while pressed the fill becomes whitePressed.
 */
@Composable
private fun TransparentActionButton(
    text: String,
    modifier: Modifier,
    textPadding: Dp,
    onClick: () -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val color = if (isPressed) {
        RadissonTheme.colors.whitePressed
    } else {
        RadissonTheme.colors.transparent
    }

    // This has the same structure as the other two variants, so a change to shape, width or text
    // layout must be repeated in all three functions.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth(),
        interactionSource = interactionSource,
        shape = RoundedCornerShape(6.dp),
        border = BorderStroke(1.dp, RadissonTheme.colors.white),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = color,
        )
    ) {
        Text(
            text = text.uppercase(),
            modifier = Modifier
                .padding(textPadding),
            textAlign = TextAlign.Center,
            style = RadissonTheme.typography.button.medium.white
        )
    }
}

/**
 * One preview per style, each excluded from coverage reports by annotation; the empty trailing
 * lambda is the onClick handler.
 */
@ExcludeFromJacocoGeneratedReport
@AppPreviews
@Composable
private fun ActionButtonDefaultPreview() {
    // Uses the default style and the default 8dp text padding.
    ActionButton(text = "Default") { }
}

@ExcludeFromJacocoGeneratedReport
@AppPreviews
@Composable
private fun ActionButtonInvertedPreview() {
    ActionButton(text = "Inverted", style = INVERTED) { }
}

@ExcludeFromJacocoGeneratedReport
@AppPreviews
@Composable
private fun ActionButtonTransparentPreview() {
    ActionButton(text = "Transparent", style = TRANSPARENT) { }
}
