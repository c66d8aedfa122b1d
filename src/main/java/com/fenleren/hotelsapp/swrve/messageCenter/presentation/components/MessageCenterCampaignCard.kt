/*
 * Renders one message-center campaign row in Compose: a small circular dot, a gap, then the title
 * text cut off with an ellipsis after maxLines lines. The dot is filled red only while isUnseen is
 * true. isDark switches the title to the white body2 style, and both styles use 19.3 sp. Two
 * previews show the unseen and seen states with the other parameters left at their defaults.
 */
package com.fenleren.hotelsapp.swrve.messageCenter.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenleren.hotelsapp.common.composables.theme.RadissonTheme
import com.fenleren.hotelsapp.common.composables.theme.white

/**
 * Callers must pass title and isUnseen. maxLines defaults to 2, so a value of 1 gives a
 * single-line title.
 */
@Composable
fun MessageCenterCampaignCard(
    modifier: Modifier = Modifier,
    title: String,
    maxLines: Int = 2,
    isUnseen: Boolean,
    isDark: Boolean = false,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // A seen row still draws the 8 dp dot, just transparent, so titles in seen and unseen rows
        // start at the same left edge.
        Box(
            modifier = Modifier
                .size(8.dp)
                .clip(CircleShape)
                .background(
                    if (isUnseen) RadissonTheme.colors.rustyRed
                    else RadissonTheme.colors.transparent
                )
        )
        // The Spacer has no size of its own, so padding of 8 dp on every side makes the gap 16 dp
        // wide.
        Spacer(modifier = Modifier.padding(8.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The text takes the width left over after the dot and gap, and wraps inside that
            // width until maxLines is reached.
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = if (isDark) RadissonTheme.typography.body2.white.copy(fontSize = 19.3.sp) else RadissonTheme.typography.body2.copy(
                    fontSize = 19.3.sp
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun MessageCenterCampaignItemUnseenPreview() {
    MessageCenterCampaignCard(modifier = Modifier.padding(16.dp),title = "Unseen message title",isUnseen = true)
}
@Preview(showBackground = true)
@Composable
fun MessageCenterCampaignItemSeenPreview() {
    MessageCenterCampaignCard(modifier = Modifier.padding(16.dp),title = "Seen message title",isUnseen = false)
}
