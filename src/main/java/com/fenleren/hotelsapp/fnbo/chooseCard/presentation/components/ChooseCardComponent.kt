/*
 * Shows a screen for choosing between up to two cards. The optional left and right cards are
 * packed into one list in that order. One pager state is shared by the footer, the sticky image
 * tabs and the body, so all three follow the same current page. Both apply paths look up the card
 * type of the chosen page and pass it to `onApply` as a string. If that card has no type, they
 * pass the `FREE` name instead. A preview fills both cards with sample content.
 */
package com.fenleren.hotelsapp.fnbo.chooseCard.presentation.components

import com.google.accompanist.pager.ExperimentalPagerApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.google.accompanist.pager.rememberPagerState
import com.fenleren.hotelsapp.common.composables.ClosableContainer
import com.fenleren.hotelsapp.common.composables.theme.RadissonTheme
import com.fenleren.hotelsapp.domain.ExternalImage
import com.fenleren.hotelsapp.fnbo.chooseCard.domain.ChooseCard
import com.fenleren.hotelsapp.fnbo.chooseCard.domain.FNBOCard
import com.fenleren.hotelsapp.fnbo.redirectCard.data.model.CardType

/**
 * Opts into the Accompanist pager API so `rememberPagerState` can be used. Also requires the
 * Foundation experimental API, because `stickyHeader` below needs it, which means callers must opt
 * in as well.
 */
@OptIn(ExperimentalPagerApi::class)
@ExperimentalFoundationApi
@Composable
fun ChooseCardComponent(
    chooseCard: ChooseCard,
    onTermsAndConditionsClicked: (String) -> Unit,
    onApply: (String) -> Unit,
    onClose: () -> Unit,
) {

    // The single page position for the screen. Its `currentPage` sets the footer's index, drives
    // the tabs and body, and decides which card each apply callback resolves, so all three read
    // the same source.
    val pagerState = rememberPagerState()

    // Null cards are dropped while left-before-right order is kept, so indices point into this
    // list and not into the two slots. For example, with only `rightCard` present, that card is
    // index 0 and the pager has one page.
    val cards = listOfNotNull(
        chooseCard.leftCard,
        chooseCard.rightCard
    )

    // The footer sits in the scaffold's bottom bar, outside the scrolling list, so it stays
    // visible. It gets the current page and every card title in list order. Its click hands back
    // an index into `cards`; a null `cardType` at that index becomes `CardType.FREE.name`. In the
    // preview, index 1 yields `WITH_CHARGE` and index 0 yields `FREE`.
    Scaffold(
        backgroundColor = RadissonTheme.colors.backgroundWhiteSecondary,
        bottomBar = {
            ChooseCardFooter(
                cardIndex = pagerState.currentPage,
                cardTitle = cards.map { it.cardTitle },
                onClick = {
                    onApply(cards[it].cardType ?: CardType.FREE.name)
                }
            )
        }
    ) {
        // Wraps all scrolling content in a container that forwards its close action straight to
        // `onClose`. The footer stays outside this wrapper.
        ClosableContainer(
            modifier = Modifier.fillMaxWidth(),
            onClose = onClose
        ) {
            // A scope remembered inside this composition is cancelled when the composition leaves,
            // so any coroutine the tabs launch with it ends along with the screen.
            val coroutineScope = rememberCoroutineScope()
            // Items appear in a fixed order: header, pinned tabs, body, then trailing space. The
            // tabs are declared after the header so they scroll up with it and then stay pinned.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The header scrolls away normally and shows the title and description of the
                // overall choice, not of any single card.
                item {
                    ChooseCardHeader(
                        title = chooseCard.title,
                        description = chooseCard.description
                    )
                }
                // As a sticky header, the tab row stays at the top once the header has scrolled
                // past. Its tabs are the card images, built from the same `cards` list, so tab i
                // and page i always refer to the same card.
                stickyHeader {
                    ChooseCardTabs(
                        pageState = pagerState,
                        tabs = cards.map { it.image },
                        coroutineScope = coroutineScope
                    )
                }
                // The body's apply callback ignores any argument and reads
                // `pagerState.currentPage` at click time. It therefore applies for whichever card
                // is showing, with the same `FREE` fallback the footer uses.
                item {
                    ChooseCardBody(
                        cards = cards,
                        pageState = pagerState,
                        onApply = {
                            onApply(cards[pagerState.currentPage].cardType ?: CardType.FREE.name)
                        },
                        onTermsAndConditionsClicked = onTermsAndConditionsClicked
                    )
                }
                // Adds fixed trailing space after the body so the list can scroll its last content
                // further up.
                item {
                    Spacer(modifier = Modifier.height(RadissonTheme.spaces.space72))
                }
            }
        }
    }
}

/**
 * A preview needs the same Foundation opt-in as the component it renders.
 */
@ExperimentalFoundationApi
@Preview
@Composable
fun ChooseCardComponentPreview() {
    // Both slots are filled, so the pager has two pages: left with `FREE` and right with
    // `WITH_CHARGE`. Types are given as enum `name` strings, the same form as the fallback and as
    // the value sent to `onApply`. All callbacks do nothing, so clicks have no effect in the
    // preview.
    ChooseCardComponent(
        chooseCard = ChooseCard(
            title = "Lorem ipsum dolor sit amet",
            description = "Lorem ipsum dolor sit amet. Quo <strong>delectus</strong> eius qui quibusdam recusandae et aspernatur repellendus et voluptatem ratione. Eos voluptatem dolores sed iure accusamus quo suscipit amet et dicta quas eum nisi optio aut enim dolorem qui harum repellendus?",
            leftCard = FNBOCard(
                title = "Headline Card 1 Fee  Lorem ipsum dolor sit amet",
                subtitle = "Subheading Card 1 Fee  Lorem ipsum dolor sit amet",
                description = "<p>Lorem ipsum dolor sit amet. Quo <strong>delectus</strong> eius qui quibusdam recusandae et aspernatur repellendus et voluptatem ratione. Eos voluptatem dolores sed iure accusamus quo suscipit amet et dicta quas eum nisi optio aut enim dolorem qui harum repellendus?\u00a0</p><ol><li>Est laborum molestias non dolore iusto et consectetur accusantium sed sunt nulla ut provident minima et tenetur quam et numquam obcaecati.\u00a0</li><li>Et quibusdam aliquam aut earum deserunt qui libero culpa ut asperiores natus. Est facilis quas in inventore esse quo maiores autem.\u00a0</li><li>Sit dolor architecto et facilis dolore hic reprehenderit odio id dicta fugiat 33 delectus incidunt vel numquam unde.\u00a0</li><li>Sit distinctio odit et ipsam illo sit veniam neque est aperiam quia!\u00a0</li><li>Cum expedita incidunt est aperiam consectetur non asperiores voluptas rem alias accusantium qui dolores mollitia est obcaecati omnis.\u00a0</li><li>At enim architecto et ducimus nesciunt qui dolores aperiam eum reiciendis dolorum!</li></ol>",
                shortDescription = "Lorem ipsum dolor sit amet. Quo delectus eius qui quibusdam recusandae et aspernatur repellendus et voluptatem ratione",
                termsConditions = "<p>Lorem ipsum dolor sit amet. Quo delectus eius qui quibusdam recusandae et aspernatur repellendus et voluptatem ratione. Eos voluptatem dolores sed iure accusamus quo suscipit amet et dicta quas eum nisi optio aut enim dolorem qui harum repellendus? TEST</p><ol><li>Est laborum molestias non dolore iusto et consectetur accusantium sed sunt nulla ut provident minima et tenetur quam et numquam obcaecati. Et quibusdam aliquam aut earum deserunt qui libero culpa ut asperiores natus.\u00a0</li><li>Est facilis quas in inventore esse quo maiores autem. Sit dolor architecto et facilis dolore hic reprehenderit odio id dicta fugiat 33 delectus incidunt vel numquam unde. Sit distinctio odit et ipsam illo sit veniam neque est aperiam quia! Cum expedita incidunt est aperiam consectetur non asperiores voluptas rem alias accusantium qui dolores mollitia est obcaecati omnis. At enim architecto et ducimus nesciunt qui dolores aperiam eum reiciendis dolorum!</li></ol>",
                bottomText = "Lorem ipsum dolor sit amet. Quo delectus eius qui quibusdam recusandae et aspernatur repellendus et voluptatem ratione",
                cardTitle = "Card 1 fee",
                cardType = CardType.FREE.name,
                image = ExternalImage(
                    url = "https://media.hotel-app.example/image/destination-pagesus/localattraction/20828-139885-f63244691_3xl.jpg"
                )
            ),
            rightCard = FNBOCard(
                title = "Headline Card 2 Fee  Lorem ipsum dolor sit amet",
                subtitle = "Subheading Card 2 Fee  Lorem ipsum dolor sit amet",
                description = "<p>Lorem ipsum dolor sit amet. Quo <strong>delectus</strong> eius qui quibusdam recusandae et aspernatur repellendus et voluptatem ratione. Eos voluptatem dolores sed iure accusamus quo suscipit amet et dicta quas eum nisi optio aut enim dolorem qui harum repellendus?\u00a0</p><ol><li>Est laborum molestias non dolore iusto et consectetur accusantium sed sunt nulla ut provident minima et tenetur quam et numquam obcaecati.\u00a0</li><li>Et quibusdam aliquam aut earum deserunt qui libero culpa ut asperiores natus. Est facilis quas in inventore esse quo maiores autem.\u00a0</li><li>Sit dolor architecto et facilis dolore hic reprehenderit odio id dicta fugiat 33 delectus incidunt vel numquam unde.\u00a0</li><li>Sit distinctio odit et ipsam illo sit veniam neque est aperiam quia!\u00a0</li><li>Cum expedita incidunt est aperiam consectetur non asperiores voluptas rem alias accusantium qui dolores mollitia est obcaecati omnis.\u00a0</li><li>At enim architecto et ducimus nesciunt qui dolores aperiam eum reiciendis dolorum!</li></ol>",
                shortDescription = "Lorem ipsum dolor sit amet. Quo delectus eius qui quibusdam recusandae et aspernatur repellendus et voluptatem ratione",
                termsConditions = "<p>Lorem ipsum dolor sit amet. Quo delectus eius qui quibusdam recusandae et aspernatur repellendus et voluptatem ratione. Eos voluptatem dolores sed iure accusamus quo suscipit amet et dicta quas eum nisi optio aut enim dolorem qui harum repellendus? TEST</p><ol><li>Est laborum molestias non dolore iusto et consectetur accusantium sed sunt nulla ut provident minima et tenetur quam et numquam obcaecati. Et quibusdam aliquam aut earum deserunt qui libero culpa ut asperiores natus.\u00a0</li><li>Est facilis quas in inventore esse quo maiores autem. Sit dolor architecto et facilis dolore hic reprehenderit odio id dicta fugiat 33 delectus incidunt vel numquam unde. Sit distinctio odit et ipsam illo sit veniam neque est aperiam quia! Cum expedita incidunt est aperiam consectetur non asperiores voluptas rem alias accusantium qui dolores mollitia est obcaecati omnis. At enim architecto et ducimus nesciunt qui dolores aperiam eum reiciendis dolorum!</li></ol>",
                bottomText = "Lorem ipsum dolor sit amet. Quo delectus eius qui quibusdam recusandae et aspernatur repellendus et voluptatem ratione",
                cardTitle = "Card 2 fee",
                cardType = CardType.WITH_CHARGE.name,
                image = ExternalImage(
                    url = "https://media.hotel-app.example/image/destination-pagesus/localattraction/20828-139885-f63226533_3xl.jpg"
                )
            )
        ),
        onTermsAndConditionsClicked = { },
        onApply = {},
        onClose = {}
    )
}
