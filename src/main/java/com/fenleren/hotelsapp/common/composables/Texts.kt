/*
 * Draws a line of styled text followed by a small icon, centered vertically in a row. The
 * resource-id overload converts its label to a String and hands off to the String overload, which
 * does all the layout.
 */
package com.fenleren.hotelsapp.common.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.fenleren.hotelsapp.common.composables.theme.RadissonTheme
import com.fenleren.hotelsapp.common.composables.theme.medium
import com.fenleren.hotelsapp.common.composables.theme.rustyRed

@Composable
fun TextWithImage(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    @StringRes label: Int,
    style: TextStyle = RadissonTheme.typography.subtitle3.medium.rustyRed,
    @DrawableRes image: Int,
) {
    // Passes the id through label() and forwards every other argument unchanged, so layout changes
    // only need to be made in the String overload.
    TextWithImage(modifier, horizontalArrangement, label(label), style, image)
}

@Composable
fun TextWithImage(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    text: String,
    style: TextStyle = RadissonTheme.typography.subtitle3.medium.rustyRed,
    @DrawableRes image: Int,
) {
    // The arrangement positions the text and icon as a pair. The icon always follows the text,
    // with no spacing added between them.
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            style = style,
        )
        // The icon is fixed at 14dp whatever the text style. Its null content description marks it
        // as decorative.
        Image(
            painter = painterResource(image),
            contentDescription = null,
            modifier = Modifier.size(14.dp)
        )
    }
}
