/*
 * A collapsible menu row: a full-width header with a one-line title and an arrow, and below it a
 * caller-supplied content slot shown only while expanded. One remembered boolean drives the whole
 * row. Tapping the header or the arrow flips it, which bolds the title, rotates the arrow and adds
 * or removes the content. The outer surface animates the resulting height change.
 */
package com.fenleren.hotelsapp.common.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForwardIos
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenleren.hotelsapp.common.composables.theme.RadissonTheme

/**
 * The clickable Surface overload used for the header is experimental in Material, so this function
 * and its callers must opt in.
 */
@ExperimentalMaterialApi
@Composable
fun ExpandableMenu(title: String, content: @Composable () -> Unit) {
    // Starts collapsed; plain remember keeps the flag only while this call stays in composition,
    // not across configuration changes.
    var expanded by remember { mutableStateOf(false) }
    // Animates between 0 and 90 degrees, so the right-pointing arrow turns to point down when
    // expanded and back when collapsed.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 90f else 0f
    )

    // Without animateContentSize, adding or removing the content would change the height instantly
    // instead of over 300 ms.
    Surface(modifier = Modifier
        .fillMaxWidth()
        .animateContentSize(
            animationSpec = tween(
                durationMillis = 300,
                easing = LinearOutSlowInEasing
            )
        )) {
        Box {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Title/Name of Option
                Surface (
                    onClick = {
                        expanded = !expanded
                    }
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // With weights 6 and 1, the title gets six sevenths of the row width and
                        // is cut to one ellipsized line.
                        Text(
                            modifier = Modifier
                                .weight(6f)
                                .padding(start = 24.dp, top = 16.dp, bottom = 16.dp),
                            text = title,
                            fontWeight = if (expanded) FontWeight.Bold else FontWeight.Normal,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = RadissonTheme.typography.menuItem
                        )
                        // This button consumes its own taps, so a tap on the arrow toggles once
                        // rather than also reaching the header's onClick.
                        IconButton(
                            modifier = Modifier
                                .weight(1f)
                                .rotate(rotation),
                            onClick = {
                                expanded = !expanded
                            }
                        ) {
                            Icon(Icons.Default.ArrowForwardIos, contentDescription = "ArrowForward")
                        }
                    }
                }

                // Content
                if (expanded) {
                    // Content leaves composition on collapse, so any state it remembers is lost
                    // and rebuilt on the next expand.
                    Box(Modifier.padding(horizontal = 24.dp, vertical = 8.dp)) {
                        content()
                    }
                }
            }
        }
    }

}

@ExperimentalMaterialApi
@Composable
@Preview(showSystemUi = true)
fun ExpandableCardPreview() {

    // The empty slot means expanding shows only the padded, empty box.
    ExpandableMenu(title = "My Title", content = {})
}
