/*
 * Renders a footer for choosing a card: a thin gradient strip sits above a white panel that shows
 * the selected card's title and an apply button. The caller passes the title list and the selected
 * index, and the button sends that index back through onClick.
 */
package com.fenleren.hotelsapp.fnbo.chooseCard.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.composables.ActionButton
import com.fenleren.hotelsapp.common.composables.label
import com.fenleren.hotelsapp.common.composables.theme.RadissonTheme
import com.fenleren.hotelsapp.common.composables.theme.grayLabel

@Composable
fun ChooseCardFooter(
    modifier: Modifier = Modifier,
    cardIndex: Int,
    cardTitle: List<String?>,
    onClick: (Int) -> Unit
) {
    Column(
        modifier = modifier.shadow(8.dp)
    ) {
        // A 4dp strip whose gradient runs from 10% to 60% opacity of brownishGray, so it is
        // darkest at the bottom edge where the panel starts.
        Box(
            Modifier
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            RadissonTheme.colors.brownishGray.copy(alpha = 0.1f),
                            RadissonTheme.colors.brownishGray.copy(alpha = 0.6f)
                        )
                    )
                )
                .height(4.dp)
                .fillMaxWidth()
        )
        Column(
            Modifier
                .background(RadissonTheme.colors.white)
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = cardTitle[cardIndex] ?: "",
                style = RadissonTheme.typography.body2.grayLabel,
                overflow = TextOverflow.Ellipsis
            )
            // Padding of 2dp on each side makes a 4dp gap between the title and the button.
            Spacer(modifier = Modifier.padding(2.dp))
            ActionButton(
                text = label(R.string.rwFNBOApplyNow),
                onClick = remember(onClick, cardIndex) { { onClick(cardIndex) } }
            )
        }
    }
}

@Composable
fun ChooseCardFooterPreview() {
    // Selects index 0 of two sample titles and passes a click handler that does nothing.
    ChooseCardFooter(cardIndex = 0, cardTitle = listOf("Card Free", "Card with charge"), onClick = {  })
}
