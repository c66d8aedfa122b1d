/*
 * Lays out a full-width checkout banner as a column on the theme's gradient background, with a
 * white-tinted rewards logo on top and a row of two equal buttons under it. The composable keeps
 * no state, and both taps go straight to the caller's callbacks.
 */
package com.fenleren.hotelsapp.checkout.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.composables.ActionButton
import com.fenleren.hotelsapp.common.composables.label
import com.fenleren.hotelsapp.common.composables.theme.RadissonTheme
import com.fenleren.hotelsapp.common.composables.theme.backgroundBannerGradient

/**
 * Banner shown to guests at checkout: the rewards logo with a sign-in and a join button.
 */
@Composable
fun CheckoutSignInBanner(onSignInClick: () -> Unit, onJoinClick: () -> Unit) {
    // The background is applied before the padding, so the gradient also fills the 16dp padded
    // edge.
    Column(
        modifier = Modifier
            .backgroundBannerGradient()
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The tint paints the whole logo in one colour, white, in place of the drawable's own
        // colours.
        Icon(
            painter = painterResource(id = R.drawable.img_radisson_rewards),
            contentDescription = "Rewards Logo",
            modifier = Modifier.height(32.dp),
            tint = RadissonTheme.colors.white
        )
        Spacer(Modifier.height(16.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            // With weight(1f) on both buttons, each takes half of what the spacer leaves. On a
            // 360dp wide screen, the padding leaves 328dp; minus the 8dp spacer, that gives 160dp
            // per button.
            ActionButton(
                text = label(R.string.chSignIn),
                modifier = Modifier.weight(1f),
                onClick = onSignInClick
            )
            Spacer(Modifier.width(8.dp))
            ActionButton(
                text = label(R.string.rwJoinNowRadissonRewards),
                modifier = Modifier.weight(1f),
                onClick = onJoinClick
            )
        }
    }
}
