/*
 * Renders a card that the user drags sideways to uncover an actions layer beneath it. The outer
 * Box owns a swipeable state with two pixel anchors: 0 means closed and cardOffset dp means open.
 * The actions composable is drawn first, and the content Box is drawn over it, shifted left by the
 * current swipe offset.
 */
package com.fenleren.hotelsapp.swrve.messageCenter.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.fenleren.hotelsapp.common.composables.theme.RadissonTheme
import kotlin.math.roundToInt

/**
 * The draggable composable that shows its actions underneath the content
 * when the content is swiped horizontally by [cardOffset] dp.
 * You must specify your actions and content respectively.
 *
 * */
@ExperimentalMaterialApi
@Composable
fun MessageCenterDraggableCampaign(
    cardOffset: Int,
    onClick: () -> Unit,
    actions: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // Starts at state 0, the closed anchor.
    val swipeableState = rememberSwipeableState(0)
    // Anchors are in pixels, so the dp value is converted; for example, 80 at density 2.5 gives
    // 200f.
    val cardOffsetInPx = with(LocalDensity.current) {
        cardOffset.dp.toPx()
    }
    // Anchor positions in px mapped to swipe states: 0 = closed, 1 = actions revealed
    val anchors = mapOf(
        CARD_DEFAULT_OFFSET to 0,
        cardOffsetInPx to 1
    )

    // With reverseDirection, a leftward drag raises the offset toward cardOffsetInPx. A release
    // past 30% of the gap (60 of 200 px) settles on the far anchor.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .swipeable(
                state = swipeableState,
                anchors = anchors,
                thresholds = { _, _ -> FractionalThreshold(0.3f) },
                orientation = Orientation.Horizontal,
                reverseDirection = true
            ),
        contentAlignment = Alignment.Center
    ) {
        // Drawn first so the content Box covers it until swiped.
        actions()

        // The negated offset moves the content left. The opaque background hides the actions while
        // closed.
        Box(
            modifier = Modifier
                .offset { IntOffset(-swipeableState.offset.value.roundToInt(), 0) }
                .fillMaxWidth()
                .background(RadissonTheme.colors.white)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}

/**
 * The closed anchor, keyed to state 0.
 */
private const val CARD_DEFAULT_OFFSET = 0f
