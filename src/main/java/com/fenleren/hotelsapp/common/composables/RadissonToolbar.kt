/*
 * Builds a white Material top app bar with a tinted-as-drawn back arrow on the left, a
 * caller-supplied title, and a right-hand action area. Both the string overload and the
 * string-resource overload lay out an optional 24dp icon and the text in a centered full-width
 * row, then delegate to the slot-based overload. The slot-based overload owns the back arrow and
 * action area. Two previews render the string overload with and without an icon.
 */
package com.fenleren.hotelsapp.common.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.composables.theme.RadissonTheme

@Composable
fun RadissonToolbar(
    title: @Composable () -> Unit,
    actions: (() -> Unit)? = null,
    onBackPressed: () -> Unit
) {

    // The padding comes before the clickable modifier, so only the icon itself, not its 16dp
    // margin, reacts to taps; Color.Unspecified draws the drawable in its own colors.
    TopAppBar(
        title = title,
        navigationIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_toolbar),
                contentDescription = null,
                modifier = Modifier
                    .padding(16.dp)
                    .clickable { onBackPressed() },
                tint = Color.Unspecified
            )
        },
        actions = {
            Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.TopStart) {
                // When actions is null the safe call yields null and the elvis branch adds a 50dp
                // spacer, so the action area keeps a width instead of collapsing; when actions is
                // set, invoke returns Unit, which is non-null, so the spacer is skipped.
                actions?.invoke() ?: run {
                    Spacer(modifier = Modifier.size(50.dp))
                }
            }
        },
        backgroundColor = Color.White
    )
}

@Composable
fun RadissonToolbar(
    titleText: String,
    @DrawableRes icon: Int? = null,
    onBackPressed: () -> Unit
) {
    RadissonToolbar(
        title = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Inside run the captured icon is smart-cast to non-null, so painterResource
                // receives a plain Int.
                icon?.run {
                    Icon(
                        painter = painterResource(id = icon),
                        contentDescription = "icon",
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.CenterVertically)
                    )
                    // A Spacer with 2dp padding on every side measures 4dp wide, giving a 4dp gap
                    // between icon and text.
                    Spacer(modifier = Modifier.padding(2.dp))
                }
                Text(
                    text = titleText,
                    textAlign = TextAlign.Center,
                    style = RadissonTheme.typography.toolbar
                )
            }
        },
        onBackPressed = { onBackPressed() }
    )
}

@Composable
fun RadissonToolbar(
    @StringRes label: Int,
    @DrawableRes icon: Int? = null,
    onBackPressed: () -> Unit
) {
    RadissonToolbar(
        title = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Unlike the string overload, this icon gets no CenterVertically alignment, so it
                // follows the row's Top alignment.
                icon?.run {
                    Icon(
                        painter = painterResource(id = icon),
                        contentDescription = "icon",
                        modifier = Modifier.size(24.dp)
                    )
                    Spacer(modifier = Modifier.padding(2.dp))
                }
                Label(
                    label,
                    textAlign = TextAlign.Center,
                    style = RadissonTheme.typography.toolbar
                )
            }
        },
        onBackPressed = { onBackPressed() }
    )
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun RadissonToolbarPreview() {
    // Renders the icon-plus-text title with a no-op back action.
    RadissonToolbar(titleText = "Title",icon = R.drawable.icon_settings,  onBackPressed = {})
}

@Preview(showBackground = true)
@Composable
fun RadissonToolbarWithoutIconPreview() {
    // Renders the title alone, with no icon and no spacing gap.
    RadissonToolbar(titleText = "Title", onBackPressed = {})
}
