/*
 * Draws two message-center banners for the rewards area: a dark box and a light card. Each lists
 * at most limitCampaigns campaigns, unseen ones first, or shows a no-messages label when the list
 * is empty. Both banners share the same sorting, truncation and divider rules. They differ in
 * colours, in where the see-all link sits, and in the isDark flag passed to
 * MessageCenterCampaignCard. The whole surface calls onClick, and no per-campaign click callback
 * is passed. The four previews run sample lists through both banners.
 */
package com.fenleren.hotelsapp.swrve.messageCenter.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.composables.TextWithImage
import com.fenleren.hotelsapp.common.composables.label
import com.fenleren.hotelsapp.common.composables.theme.RadissonTheme
import com.fenleren.hotelsapp.common.composables.theme.grayLabel
import com.fenleren.hotelsapp.common.composables.theme.normal
import com.fenleren.hotelsapp.common.composables.theme.rustyRed
import com.fenleren.hotelsapp.common.composables.theme.white
import com.fenleren.hotelsapp.swrve.messageCenter.domain.MessageCenterCampaign
import com.fenleren.hotelsapp.swrve.messageCenter.domain.MessageStatus
import com.fenleren.hotelsapp.swrve.messageCenter.domain.isUnseen

/**
 * Dark banner that puts the see-all link in the header row, opposite the title; callers cannot
 * pass a modifier, and onClick defaults to doing nothing.
 */
@Composable
fun UnauthenticatedBanner(
    messageCenterCampaigns: List<MessageCenterCampaign>,
    limitCampaigns: Int = 2,
    onClick: () -> Unit = {}
) {
    // clip comes before background and clickable, so the fill and the press ripple both stay
    // inside the 6dp rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(RadissonTheme.colors.gunmetal)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            // SpaceBetween pushes the title to the start and the see-all link to the end of the
            // full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = label(R.string.appRewardsMessages),
                    textAlign = TextAlign.Start,
                    style = RadissonTheme.typography.h6.normal.white.copy(fontSize = 19.3.sp)
                )
                TextWithImage(
                    text = label(R.string.appRewardsSeeAllMessages),
                    style = RadissonTheme.typography.subtitle2.white,
                    image = R.drawable.ic_arrow_white_right
                )
            }
            Spacer(modifier = Modifier.padding(4.dp))

            // Unseen campaigns first; null when there is nothing to show
            val campaigns = messageCenterCampaigns.sortedWith(compareBy { it.status == MessageStatus.SEEN })
                .takeIf { it.isNotEmpty() }?.take(limitCampaigns)
            // Only an empty input list reaches this branch; limitCampaigns of 0 gives an empty
            // non-null list, so no rows and no label are drawn, and a negative limit makes take
            // throw IllegalArgumentException.
            if (campaigns == null) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = label(R.string.appRewardsNoMessages),
                        style = RadissonTheme.typography.body2.white.copy(fontSize = 19.3.sp)
                    )
                }
            } else {
                // compareBy on a Boolean puts false before true, and the sort is stable, so
                // non-SEEN campaigns keep their order ahead of SEEN ones; for SEEN 1, UNSEEN 2,
                // SEEN 3 and a limit of 2 the rows are 2 then 1.
                campaigns.forEachIndexed { index, campaign ->
                    MessageCenterCampaignCard(
                        title = campaign.subject,
                        isUnseen = campaign.status.isUnseen(),
                        isDark = true
                    )
                    // A divider follows each row except the one at index limitCampaigns - 1, and
                    // none appears when the input has a single campaign; with three campaigns and
                    // a limit of 2, only row 0 gets a divider.
                    if (index < limitCampaigns - 1 && messageCenterCampaigns.size > 1) {
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .width(1.dp),
                            color = RadissonTheme.colors.whiteDivider
                        )
                    }
                }
            }
        }
    }
}

/**
 * Light card variant that takes a caller modifier and puts the see-all link centred below the list
 * instead of in the header.
 */
@Composable
fun AuthenticatedBanner(
    modifier: Modifier = Modifier,
    messageCenterCampaigns: List<MessageCenterCampaign>,
    limitCampaigns: Int = 2,
    onClick: () -> Unit = {}
) {
    // The caller's modifier is applied first, so its size or padding wraps the clip, background
    // and click handling added here.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(RadissonTheme.colors.white)
            .clickable(onClick = onClick)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            Text(
                text = label(R.string.appRewardsMessages),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                style = RadissonTheme.typography.h6.normal.copy(fontSize = 19.3.sp)
            )
            Spacer(modifier = Modifier.padding(4.dp))

            // Unseen campaigns first; null when there is nothing to show
            val campaigns = messageCenterCampaigns.sortedWith(compareBy { it.status == MessageStatus.SEEN })
                .takeIf { it.isNotEmpty() }?.take(limitCampaigns)
            // Same empty-list rule as the dark banner, but the label uses the gray label colour to
            // suit the white background.
            if (campaigns == null) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = label(R.string.appRewardsNoMessages),
                        style = RadissonTheme.typography.body2.grayLabel.copy(fontSize = 19.3.sp)
                    )
                }
            } else {
                // isDark false lets the card pick the styling for the white background; the sort
                // and take above order rows exactly as in the dark banner.
                campaigns.forEachIndexed { index, campaign ->
                    MessageCenterCampaignCard(
                        title = campaign.subject,
                        isUnseen = campaign.status.isUnseen(),
                        isDark = false
                    )
                    // The divider rule matches the dark banner; for SEEN 1, SEEN 2, UNSEEN 3 the
                    // rows are 3 then 1, with one gray divider between them.
                    if (index < limitCampaigns - 1 && messageCenterCampaigns.size > 1) {
                        Divider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .width(1.dp),
                            color = RadissonTheme.colors.grayDivider
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.padding(4.dp))
            // The link is drawn even when the no-messages label is shown, so the message list
            // stays reachable from an empty banner.
            TextWithImage(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                text = label(R.string.appRewardsSeeAllMessages),
                style = RadissonTheme.typography.subtitle2.rustyRed,
                image = R.drawable.ic_arrow_red_right_14
            )
        }
    }
}

/**
 * Three campaigns with one unseen in the middle: it moves to the top, the first seen one follows,
 * and the last is dropped by the default limit of 2.
 */
@Composable
@Preview(showBackground = true)
fun UnauthenticatedBannerPreview() {
    UnauthenticatedBanner(
        messageCenterCampaigns = listOf(
            MessageCenterCampaign(
                id = 1,
                status = MessageStatus.SEEN,
                subject = "Unplug and recharge with 100K points - offer ends soon!"
            ),
            MessageCenterCampaign(
                id = 2,
                status = MessageStatus.UNSEEN,
                subject = "Member save 30% on stays!"
            ),
            MessageCenterCampaign(
                id = 3,
                status = MessageStatus.SEEN,
                subject = "100K points - offer ends soon!"
            )
        )
    )
}

/**
 * A single seen campaign shows one row with no divider, because the input size is not greater than
 * one.
 */
@Composable
@Preview(showBackground = true)
fun UnauthenticatedBannerSinglePreview() {
    UnauthenticatedBanner(
        messageCenterCampaigns = listOf(
            MessageCenterCampaign(
                id = 1,
                status = MessageStatus.SEEN,
                subject = "Unplug and recharge with 100K points - offer ends soon!"
            )
        )
    )
}

@Composable
@Preview(showBackground = true)
fun AuthenticatedBannerPreview() {
    // The unseen campaign is last in the input, so this preview shows the sort moving it to the
    // first row.
    AuthenticatedBanner(
        messageCenterCampaigns = listOf(
            MessageCenterCampaign(
                id = 1,
                status = MessageStatus.SEEN,
                subject = "Unplug and recharge with 100K points - offer ends soon!"
            ),
            MessageCenterCampaign(
                id = 2,
                status = MessageStatus.SEEN,
                subject = "Member save 30% on stays!"
            ),
            MessageCenterCampaign(
                id = 3,
                status = MessageStatus.UNSEEN,
                subject = "100K points - offer ends soon"
            )
        )
    )
}

@Composable
@Preview(showBackground = true)
fun AuthenticatedBannerEmptyPreview() {
    // An empty list makes takeIf return null, so the centred no-messages label shows above the
    // see-all link.
    AuthenticatedBanner(
        messageCenterCampaigns = emptyList()
    )
}
