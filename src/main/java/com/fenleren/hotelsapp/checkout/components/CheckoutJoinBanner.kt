/*
 * Renders a join-the-rewards-program banner at checkout, drawn inside an ImageBox fed by the
 * banner's optional image. Inside, a padded column stacks a tinted logo, the optional title and
 * subtitle, and an apply button that calls the caller's callback. Whether the banner has an image
 * picks the background layer, and the two previews cover each case.
 */
package com.fenleren.hotelsapp.checkout.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.composables.ActionButton
import com.fenleren.hotelsapp.common.composables.ImageBox
import com.fenleren.hotelsapp.common.composables.label
import com.fenleren.hotelsapp.common.composables.theme.RadissonTheme
import com.fenleren.hotelsapp.common.composables.theme.backgroundBannerGradient
import com.fenleren.hotelsapp.common.composables.theme.backgroundEclipse
import com.fenleren.hotelsapp.common.composables.theme.bold
import com.fenleren.hotelsapp.common.composables.theme.white
import com.fenleren.hotelsapp.domain.ExternalImage
import com.fenleren.hotelsapp.domain.JoinApplyBanner

/**
 * The modifier parameter goes to the inner Box, not to ImageBox. onApplyClicked runs on each
 * button click and gets no arguments.
 */
@Composable
fun CheckoutJoinBanner(banner: JoinApplyBanner, modifier: Modifier = Modifier, onApplyClicked: () -> Unit) {
    // When banner.image is null, the safe calls pass null for both url and contentDescription.
    ImageBox(url = banner.image?.url, contentDescription = banner.image?.altText) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = modifier
                .then(if (banner.image != null) Modifier.backgroundEclipse() else Modifier.backgroundBannerGradient())
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
            ) {
                val radissonLogo = painterResource(id = R.drawable.img_radisson_rewards)
                // The theme's white tint replaces the drawable's own colors, and the height is
                // fixed at 48dp.
                Icon(
                    painter = radissonLogo, contentDescription = "Rewards Logo", modifier = Modifier.height(48.dp),
                    tint = RadissonTheme.colors.white
                )
                // Padding on an empty Spacer applies to all sides, so 8dp here gives a 16dp
                // vertical gap.
                Spacer(Modifier.padding(8.dp))
                // Title and subtitle each bring their own trailing spacer only when present, so a
                // missing field leaves no extra gap before the button.
                banner.title?.let { title ->
                    Text(
                        text = title,
                        style = RadissonTheme.typography.h6.white.bold
                    )
                    Spacer(Modifier.padding(8.dp))
                }
                banner.subtitle?.let { subtitle ->
                    Text(
                        text = subtitle,
                        style = RadissonTheme.typography.subtitle3.white
                    )
                    Spacer(Modifier.padding(8.dp))
                }
                // fillMaxWidth(0.5f) sizes the button to half the column's width, which already
                // excludes the 16dp and 8dp paddings.
                ActionButton(text = label(R.string.rwFNBOApplyNow), modifier = Modifier.fillMaxWidth(0.5f)) {
                    onApplyClicked()
                }
            }
        }
    }
}

/**
 * Preview with an image set, which takes the backgroundEclipse branch.
 */
@Preview
@Composable
fun JoinApplyBannerAutPreview() {
    CheckoutJoinBanner(
        banner = JoinApplyBanner(
            title = "PROMO A Lorem ipsum dolor sit amet, consectetur adipisci elit, sed eiusmod tempor incidunt ut labore et dolore magna aliqua",
            subtitle = "PROMO A Lorem ipsum dolor sit amet, consectetur adipisci elit, sed eiusmod tempor incidunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrum exercitationem ullam corporis suscipit laboriosam, nisi ut aliquid ex ea commodi consequatur",
            image = ExternalImage("https://media.example/image/rewards/banner_3xl.jpg")
        ),
        onApplyClicked = {}
    )
}

/**
 * Preview with image = null, which takes the backgroundBannerGradient branch and gives ImageBox a
 * null url.
 */
@Preview
@Composable
fun JoinApplyBannerPreview() {
    CheckoutJoinBanner(
        banner = JoinApplyBanner(
            title = "PROMO A Lorem ipsum dolor sit amet, consectetur adipisci elit, sed eiusmod tempor incidunt ut labore et dolore magna aliqua",
            subtitle = "PROMO A Lorem ipsum dolor sit amet, consectetur adipisci elit, sed eiusmod tempor incidunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrum exercitationem ullam corporis suscipit laboriosam, nisi ut aliquid ex ea commodi consequatur",
            image = null
        ),
        onApplyClicked = {}
    )
}
