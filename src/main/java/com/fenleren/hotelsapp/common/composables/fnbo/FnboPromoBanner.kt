/*
 * Draws a promotional banner as a Compose composable: an image box holding a logo, an optional
 * title and subtitle, a swipeable pager of benefit cards with a page indicator, and an optional
 * apply button. FnboPromoBanner owns the pager state and passes each benefit to
 * FnboPromoBannerItem, which lays out one card. The two previews send sample data through the same
 * path. Null title, subtitle, benefits or icon are each skipped or replaced by a spacer.
 */
package com.fenleren.hotelsapp.common.composables.fnbo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.composables.ActionButton
import com.fenleren.hotelsapp.common.composables.ImageBox
import com.fenleren.hotelsapp.common.composables.label
import com.fenleren.hotelsapp.common.composables.theme.RadissonTheme
import com.fenleren.hotelsapp.common.composables.theme.backgroundBannerGradient
import com.fenleren.hotelsapp.common.composables.theme.backgroundEclipse
import com.fenleren.hotelsapp.common.composables.theme.bold
import com.fenleren.hotelsapp.common.composables.theme.white
import com.fenleren.hotelsapp.common.extensions.findIconResourceId
import com.fenleren.hotelsapp.domain.BannerBenefit
import com.fenleren.hotelsapp.domain.ExternalImage
import com.fenleren.hotelsapp.domain.PromoBanner

/**
 * The caller's modifier goes on the inner Column, not on ImageBox, so caller sizing shapes the
 * content layer. onApplyClicked can only fire when showApplyNowButton is true, because the button
 * is not composed otherwise.
 */
@ExperimentalPagerApi
@Composable
fun FnboPromoBanner(
    modifier: Modifier = Modifier, banner: PromoBanner, showApplyNowButton: Boolean = false, onApplyClicked: () -> Unit = {}
) {
    ImageBox(
        url = banner.image?.url, contentDescription = banner.image?.altText
    ) {
        // One state is shared by the pager and the indicator, so the indicator follows the page
        // the user swipes to.
        val state = rememberPagerState()

        // With an image, the eclipse background is drawn over it. Without one, the gradient is
        // used instead. Padding is chained after the background, so the 16dp sits inside it.
        Column(
            modifier = modifier
                .then(if (banner.image != null) Modifier.backgroundEclipse() else Modifier.backgroundBannerGradient())
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = painterResource(id = R.drawable.img_radisson_rewards),
                contentDescription = "Radisson Logo",
                tint = RadissonTheme.colors.white,
                modifier = Modifier.height(32.dp)
            )
            Spacer(modifier = Modifier.padding(4.dp))
            banner.title?.let {
                // The fixed 52dp height holds the block the same size whether the title takes one
                // line or two. The trailing spacer is added only when a title exists.
                Text(
                    text = it,
                    style = RadissonTheme.typography.h6.white.bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    modifier = Modifier.height(52.dp)
                )
                Spacer(modifier = Modifier.padding(4.dp))
            }
            banner.subtitle?.let {
                Text(
                    text = it,
                    style = RadissonTheme.typography.subtitle3.white,
                    modifier = Modifier.padding(horizontal = 32.dp),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3
                )
            }
            // A null benefits list drops the pager, the spacer and the indicator together. An
            // empty list still composes them with a page count of zero.
            banner.benefits?.let {
                HorizontalPager(
                    count = it.count(), modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(), state = state, verticalAlignment = Alignment.Top
                ) { page ->
                    FnboPromoBannerItem(it[page])
                }

                Spacer(modifier = Modifier.padding(8.dp))

                HorizontalPagerIndicator(
                    pagerState = state,
                    activeColor = RadissonTheme.colors.rustyRed,
                    inactiveColor = RadissonTheme.colors.white.copy(alpha = 0.5F),
                )
            }

            if (showApplyNowButton) {
                Spacer(modifier = Modifier.padding(8.dp))
                // The button is half the width of the column and shows the localized apply label.
                ActionButton(
                    text = label(R.string.rwFNBOApplyNow),
                    onClick = { onApplyClicked() },
                    modifier = Modifier.fillMaxWidth(.5f)
                )
            }
        }
    }
}

@ExperimentalPagerApi
@Composable
private fun FnboPromoBannerItem(benefit: BannerBenefit) {
    // Each card stacks an icon slot, a one-line title and a subtitle of up to three lines. Fixed
    // heights keep cards of different text lengths aligned across pages.
    Column(
        modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.padding(8.dp))
        // The elvis branch runs only when icon is null, because the let block ends with a spacer
        // call and yields Unit. That case gets a 42dp gap but not the 4dp spacer below the icon.
        benefit.icon?.let {
            val context = LocalContext.current

            // A result of 0 is treated as no matching drawable. A 42dp spacer of the same height
            // as the icon then takes its place, so the text below does not move up.
            val iconResourceId = context.findIconResourceId(it)
            if (iconResourceId == 0) {
                Spacer(modifier = Modifier.height(42.dp))
            } else {
                Icon(
                    painter = painterResource(id = iconResourceId),
                    contentDescription = "Benefit icon",
                    tint = RadissonTheme.colors.white,
                    modifier = Modifier.height(42.dp)
                )
            }
            Spacer(modifier = Modifier.padding(4.dp))
        } ?: Spacer(modifier = Modifier.height(42.dp))


        // A null title becomes an empty string, so the Text is still composed.
        Text(
            text = benefit.title ?: "", style = RadissonTheme.typography.subtitle2.white.bold, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1
        )

        Spacer(modifier = Modifier.padding(2.dp))

        // The fixed 48dp height stops a short subtitle from shrinking its card next to longer
        // ones.
        Text(
            text = benefit.subtitle ?: "",
            style = RadissonTheme.typography.subtitle3.white,
            modifier = Modifier
                .padding(horizontal = 48.dp)
                .height(48.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
    }
}

@ExperimentalPagerApi
@Preview
@Composable
fun FnboPromoBannerItemPreview() {
    // Previews a single card, using the icon name "bus" for the resource lookup.
    FnboPromoBannerItem(
        BannerBenefit("All eligible nights count", "Points + Cash and Award Nights count toward Elite status.", "bus")
    )
}

@ExperimentalPagerApi
@Preview
@Composable
fun FnboPromoBannerPreview() {
    // Passes an image, so the preview takes the eclipse background path. It also turns the apply
    // button on.
    FnboPromoBanner(
        banner = PromoBanner(
            "Lorem ipsum dolor sit amet, consectetur adipisci elit, sed eiusmod tempor incidunt ut labore et dolore magna aliqua",
            "Lorem ipsum dolor sit amet, consectetur adipisci elit",
            listOf(
                BannerBenefit("All eligible nights count", "Points + Cash and Award Nights count toward Elite status.", "bus")
            ),
            ExternalImage("https://media.hotels.example/image/rewards/banner.jpg")
        ),
        showApplyNowButton = true
    )
}
