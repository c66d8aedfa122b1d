/*
 * Draws a full-width checkout banner: a gradient box padded by 16dp holds a row with a
 * white-tinted rewards icon on the left and a column with the title above the subtitle on the
 * right. Both texts use white theme styles, and the title is also bold. The sample function below
 * calls the banner with long placeholder strings.
 */
package com.fenleren.hotelsapp.checkout.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.composables.theme.RadissonTheme
import com.fenleren.hotelsapp.common.composables.theme.backgroundBannerGradient
import com.fenleren.hotelsapp.common.composables.theme.bold
import com.fenleren.hotelsapp.common.composables.theme.white

@Composable
fun CheckoutInfoBanner(title: String, subtitle: String) {
    // The gradient comes before the padding, so it fills the padded area too. fillMaxWidth also
    // comes before the padding, so the 16dp inset sits inside the full width.
    Box(
        modifier = Modifier
            .backgroundBannerGradient()
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val painter = painterResource(id = R.drawable.img_radisson_rewards)

            // Padding is applied after the fixed 32dp height, so it eats into that height. The
            // icon draws in 24dp, shifted 8dp down from the row's top.
            Icon(
                painter = painter,
                contentDescription = "Radisson Logo",
                modifier = Modifier
                    .height(32.dp)
                    .padding(top = 8.dp),
                tint = RadissonTheme.colors.white
            )
            // Padding on every side of an empty Spacer gives it 16dp width and 16dp height. In the
            // row, this makes a 16dp gap between icon and text.
            Spacer(modifier = Modifier.padding(8.dp))
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = RadissonTheme.typography.subtitle1.white.bold,
                )
                // The 4dp padding above and below gives an 8dp vertical gap between title and
                // subtitle.
                Spacer(modifier = Modifier.padding(4.dp))
                Text(
                    text = subtitle,
                    style = RadissonTheme.typography.subtitle3.white
                )
            }
        }
    }
}

@Composable
fun InfoBannerPreview() {
    // Long texts show how the banner looks when the title and subtitle may wrap inside the column.
    CheckoutInfoBanner(
        "Instant credit payment Instant credit payment",
        "Vestibulum tempor magna in lectus sodales, at sodales ipsum rhoncus. Ut scelerisque ultricies iaculis"
    )
}
