/*
 * Renders one line of text in a gray subtitle style, centered in all the space the caller gives
 * it; the preview function draws it with its default modifier.
 */
package com.fenleren.hotelsapp.swrve.messageCenter.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.composables.label
import com.fenleren.hotelsapp.common.composables.theme.RadissonTheme
import com.fenleren.hotelsapp.common.composables.theme.grayLabel

@Composable
fun MessageCenterEmptyList(
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first, so fillMaxSize and the 16 dp side padding come after
    // anything it adds, and the text is centered in what remains.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // copy keeps the rest of the gray subtitle style and changes only the font size.
        Text(
            style = RadissonTheme.typography.subtitle1.grayLabel.copy(
                fontSize = 19.3.sp
            ),
            text = label(R.string.appRewardsNoMessages)
        )
    }
}

@Preview
@Composable
fun MessageCenterEmptyListPreview() {
    MessageCenterEmptyList()
}
