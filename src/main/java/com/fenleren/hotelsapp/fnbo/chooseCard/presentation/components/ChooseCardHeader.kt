/*
 * Renders a centred header for the card-choice screen. It shows a tinted logo, then an optional
 * bold title, then an optional HTML description, with fixed gaps between them. The preview
 * supplies sample text that contains a strong tag, so the HTML styling can be checked.
 */
package com.fenleren.hotelsapp.fnbo.chooseCard.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.composables.theme.RadissonTheme
import com.fenleren.hotelsapp.common.composables.theme.bold
import com.fenleren.hotelsapp.common.composables.theme.grayLabel
import com.fenleren.hotelsapp.common.view.compose.HtmlText

/**
 * A null title or description skips only that element. The spacers still render, so the space
 * reserved above and below stays the same.
 */
@Composable
fun ChooseCardHeader(
    title: String?,
    description: String?,
    modifier: Modifier = Modifier
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
            .padding(horizontal = 16.dp)
    ) {
        // The height is fixed at 48dp and the width comes from the painter. The tint recolours the
        // drawable to the gray label colour.
        Icon(
            modifier = Modifier
                .height(48.dp),
            painter = painterResource(R.drawable.img_radisson_rewards),
            contentDescription = "Radisson Logo",
            tint = RadissonTheme.colors.grayLabelStyle
        )
        // An empty Spacer with 16dp padding on every side takes up 32dp of vertical space.
        Spacer(modifier = Modifier.padding(16.dp))
        title?.let {
            Text(
                text = title,
                style = RadissonTheme.typography.h5.bold.grayLabel,
                textAlign = TextAlign.Center
            )
        }
        // The 8dp padding on both sides gives a 16dp gap between the title and the description.
        Spacer(modifier = Modifier.padding(8.dp))
        description?.let {
            // The description goes through HtmlText rather than Text, so inline markup such as
            // strong is rendered as styling.
            HtmlText(
                html = description,
                color = RadissonTheme.colors.grayLabelStyle
            )
        }
        Spacer(modifier = Modifier.padding(16.dp))
    }
}

@Preview
@Composable
fun ChooseCardHeaderPreview() {
    ChooseCardHeader(
        title = "Lorem ipsum dolor sit amet",
        description = "Lorem ipsum dolor sit amet. Quo <strong>delectus</strong> eius qui quibusdam recusandae et aspernatur repellendus et voluptatem ratione. Eos voluptatem dolores sed iure accusamus quo suscipit amet et dicta quas eum nisi optio aut enim dolorem qui harum repellendus?"
    )
}
