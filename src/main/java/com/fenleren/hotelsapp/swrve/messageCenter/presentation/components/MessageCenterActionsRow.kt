/*
 * Compose row that sits behind a swipeable campaign card and holds one delete button. Tapping the
 * button only calls onDelete.
 */
package com.fenleren.hotelsapp.swrve.messageCenter.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.composables.theme.RadissonTheme

/**
 * The actions drawn under a campaign card: a delete button at the end of the row, centred in the
 * CARD_OFFSET strip that the swiped card uncovers.
 */
@Composable
fun MessageCenterActionsRow(
    actionItemSize: Dp,
    onDelete: () -> Unit
) {
    // The end padding is (CARD_OFFSET − size) / 2. If CARD_OFFSET were 80 and the button 40 dp,
    // that gives 20 dp, leaving equal space on both sides within the strip. actionItemSize must
    // not exceed CARD_OFFSET dp, because padding rejects negative values.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = (CARD_OFFSET.dp - actionItemSize) / 2),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The button is sized to actionItemSize so the centring arithmetic above holds.
        IconButton(
            modifier = Modifier.size(actionItemSize),
            onClick = onDelete
        ) {
            // The close icon is tinted with the theme's white whatever the drawable's own colour.
            Icon(
                painter = painterResource(R.drawable.ic_close_small),
                contentDescription = null,
                tint = RadissonTheme.colors.white
            )
        }
    }
}
