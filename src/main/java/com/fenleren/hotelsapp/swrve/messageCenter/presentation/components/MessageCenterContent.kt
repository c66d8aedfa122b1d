/*
 * Renders a scrollable list of message center campaigns, one row per campaign, each row a
 * full-width colored Box holding a draggable campaign with a divider beneath it. The draggable
 * campaign receives a delete action row and a campaign card as slot content. Clicks and deletions
 * are reported upward with the campaign's id rather than its list position. No state is kept here
 * beyond the campaigns list passed in, whose ids must be unique because they serve as item keys.
 */
package com.fenleren.hotelsapp.swrve.messageCenter.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenleren.hotelsapp.common.composables.theme.RadissonTheme
import com.fenleren.hotelsapp.swrve.messageCenter.domain.MessageCenterCampaign
import com.fenleren.hotelsapp.swrve.messageCenter.domain.MessageStatus
import com.fenleren.hotelsapp.swrve.messageCenter.domain.isUnseen

/**
 * Passed unchanged as the draggable campaign's cardOffset Int; unlike ACTION_ITEM_SIZE it is not
 * converted to dp here.
 */
const val CARD_OFFSET = 56
/**
 * Converted to dp only where it is handed to the actions row.
 */
const val ACTION_ITEM_SIZE = 30

/**
 * Composable function to display the message center content, which manages the draggable actions and campaigns.
 *
 * @param modifier Modifier to be applied to the lazy column - whole content
 * @param campaigns List of campaigns to display
 * @param onDelete Callback to handle campaign deletion events
 * @param onCampaignClicked Callback to handle campaign click events
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MessageCenterContent(
    modifier: Modifier = Modifier,
    campaigns: List<MessageCenterCampaign>,
    onDelete: (Int) -> Unit = {},
    onCampaignClicked: (Int) -> Unit = {}
) {
    LazyColumn(modifier) {
        // Keying by id keeps each item's composition state with its campaign when the list
        // changes, and Compose throws if two campaigns share an id.
        items(
            count = campaigns.size,
            key = { index ->
                campaigns[index].id
            },
        ) { index ->
            val campaign = campaigns[index]

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The Box fills the row's width and paints the background color behind the
                // draggable campaign.
                Box(
                    modifier = Modifier.background(RadissonTheme.colors.rustyRed).fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    // Both callbacks capture the campaign id, so deleting the sample campaign with
                    // id 2 calls onDelete(2) wherever it sits in the list.
                    MessageCenterDraggableCampaign(
                        cardOffset = CARD_OFFSET,
                        onClick = {
                            onCampaignClicked(campaign.id)
                        },
                        actions = {
                            MessageCenterActionsRow(
                                actionItemSize = ACTION_ITEM_SIZE.dp,
                                onDelete = {
                                    onDelete(campaign.id)
                                }
                            )
                        },
                        content = {
                            MessageCenterCampaignCard(
                                modifier = Modifier.padding(8.dp),
                                title = campaign.subject,
                                maxLines = Int.MAX_VALUE,
                                isUnseen = campaign.status.isUnseen()
                            )
                        }
                    )
                }

                // Placed after the Box in the same Column, so every row, including the last, ends
                // with a divider.
                Divider(
                    modifier = Modifier.fillMaxWidth().width(1.dp),
                    color = RadissonTheme.colors.grayDivider
                )
            }
        }
    }
}

@Composable
@Preview
fun MessageCenterContentPreview() {
    // One unseen and one seen campaign, so the preview shows both card states; the callbacks keep
    // their no-op defaults.
    val campaigns: List<MessageCenterCampaign> = mutableListOf(
        MessageCenterCampaign(
            id = 1,
            status = MessageStatus.UNSEEN,
            subject = "Unplug and recharge with 100K points - offer ends soon!"
        ),
        MessageCenterCampaign(
            id = 2,
            status = MessageStatus.SEEN,
            subject = "Member save 30% on stays!"
        )
    )
    MessageCenterContent(
        modifier = Modifier.padding(16.dp),
        campaigns = campaigns
    )
}
