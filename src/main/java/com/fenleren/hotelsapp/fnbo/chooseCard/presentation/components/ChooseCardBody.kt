/*
 * Shows a horizontally swipeable set of cards, one page per card, each page holding an apply link,
 * the card's optional text fields and a terms link. ChooseCardBody keeps no state of its own: the
 * caller passes in the PagerState, so the current page can be read and moved from outside. Each
 * page hands its card and both callbacks to ChooseCardContent. That function drops any null field
 * together with the spacer after it, so missing fields leave no gap. Clicks do no work here and
 * are only passed up, and a preview builds two sample cards to show the layout.
 */
package com.fenleren.hotelsapp.fnbo.chooseCard.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.composables.label
import com.fenleren.hotelsapp.common.composables.theme.RadissonTheme
import com.fenleren.hotelsapp.common.composables.theme.bold
import com.fenleren.hotelsapp.common.composables.theme.grayLabel
import com.fenleren.hotelsapp.common.composables.theme.rustyRed
import com.fenleren.hotelsapp.common.view.compose.HtmlText
import com.fenleren.hotelsapp.domain.ExternalImage
import com.fenleren.hotelsapp.fnbo.chooseCard.domain.FNBOCard

/**
 * The pager is asked for exactly cards.size pages, so the page index it supplies stays between 0
 * and cards.size - 1 and cards[page] cannot go out of range. An empty list gives zero pages and
 * nothing inside the pager is drawn.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ChooseCardBody(
    cards: List<FNBOCard>,
    pageState: PagerState,
    onApply: () -> Unit,
    onTermsAndConditionsClicked: (String) -> Unit,
) {
    // The white background is set on the pager itself, so it spans every page rather than each
    // page's own column.
    HorizontalPager(
        count = cards.size,
        modifier = Modifier.background(color = RadissonTheme.colors.white),
        state = pageState,
        verticalAlignment = Alignment.Top,
    ) { page ->
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The same two callbacks go to every page; which card was applied for is not passed to
            // onApply, so a caller that needs it must read the pager state's current page.
            ChooseCardContent(
                cards[page],
                onApply,
                onTermsAndConditionsClicked,
            )
        }
    }
}

/**
 * The card parameter is nullable. With null, every field block is skipped and only the two links
 * and the spacer between them remain, and tapping the terms link does nothing.
 */
@Composable
fun ChooseCardContent(
    card: FNBOCard?,
    onApply: () -> Unit,
    onTermsAndConditionsClicked: (String) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The apply link is drawn first on every page whatever the card holds, and its click
            // ignores the tapped character offset and just calls onApply.
            ClickableText(
                text = AnnotatedString(label(R.string.rwFNBOApplyNow)),
                style = RadissonTheme.typography.subtitle1.rustyRed.bold,
                onClick = {
                    onApply.invoke()
                },
            )
            // Padding on a Spacer applies to all sides, so an 8dp padding gives a gap 16dp tall.
            Spacer(modifier = Modifier.padding(8.dp))
            // Each optional field is emitted together with its own trailing spacer inside the let
            // block, so a null field also drops its spacing instead of leaving an empty gap.
            card?.title?.let {
                Text(
                    text = it,
                    style = RadissonTheme.typography.h5.grayLabel.bold,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.padding(8.dp))
            }
            // The spacer after the subtitle uses 16dp padding, giving a 32dp gap, twice the gap
            // after the other fields, before the descriptive text starts.
            card?.subtitle?.let {
                Text(
                    text = it,
                    style = RadissonTheme.typography.subtitle1.grayLabel,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.padding(16.dp))
            }
            // Unlike title and subtitle, this text sets no TextAlign and fills the full width, so
            // it lines up at the start edge even though the column centres its children.
            card?.shortDescription?.let {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    style = RadissonTheme.typography.h6.grayLabel.bold,
                )
                Spacer(modifier = Modifier.padding(8.dp))
            }
            // The description goes through HtmlText rather than Text with the gray label colour
            // style, so it is the one field whose content is treated as markup; it also spans the
            // full width.
            card?.description?.let {
                HtmlText(it, Modifier.fillMaxWidth(), RadissonTheme.colors.grayLabelStyle)
                Spacer(modifier = Modifier.padding(8.dp))
            }
            // The terms link is always shown, even when the card has no terms string, and because
            // it fills the width its label sits at the start edge rather than centred.
            ClickableText(
                text = AnnotatedString(label(R.string.rwFNBOTermsConditions)),
                modifier = Modifier.fillMaxWidth(),
                style = RadissonTheme.typography.subtitle1.rustyRed.bold,
                onClick = {
                    card?.termsConditions?.let {
                        // The callback gets the card's termsConditions string itself, and only
                        // when it is not null; the tapped character offset is ignored.
                        onTermsAndConditionsClicked.invoke(it)
                    }
                },
            )

            // This spacer sits outside any null check, so the gap below the terms link is always
            // present.
            Spacer(modifier = Modifier.padding(8.dp))

            // The bottom text is the last child and has no trailing spacer, so the Box's 16dp
            // padding is the only space beneath it.
            card?.bottomText?.let {
                Text(
                    text = it,
                    style = RadissonTheme.typography.subtitle3.grayLabel,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * The preview needs the same pager opt-in as ChooseCardBody because it creates a PagerState with
 * rememberPagerState.
 */
@OptIn(ExperimentalPagerApi::class)
@Preview
@Composable
fun ChooseCardBodyPreview() {
    // Two cards are built so the pager has a second page to swipe to. Since both entries are
    // non-null, listOfNotNull returns them as they are. The empty lambdas make both links do
    // nothing when tapped in the preview.
    ChooseCardBody(
        listOfNotNull(
            FNBOCard(
                "Headline Card 1 Fee  Lorem ipsum dolor sit amet",
                "Subheading Card 1 Fee  Lorem ipsum dolor sit amet",
                "<p>Lorem ipsum dolor sit amet. Quo <strong>delectus</strong> eius qui quibusdam recusandae et aspernatur repellendus et voluptatem ratione. Eos voluptatem dolores sed iure accusamus quo suscipit amet et dicta quas eum nisi optio aut enim dolorem qui harum repellendus?\u00a0</p>\\n<ul>\\n<li>Est laborum molestias non dolore iusto et consectetur accusantium sed sunt nulla ut provident minima et tenetur quam et numquam obcaecati.\u00a0</li>\\n<li>Et quibusdam aliquam aut earum deserunt qui libero culpa ut asperiores natus. Est facilis quas in inventore esse quo maiores autem.\u00a0</li>\\n<li>Sit dolor architecto et facilis dolore hic reprehenderit odio id dicta fugiat 33 delectus incidunt vel numquam unde.\u00a0</li>\\n<li>Sit distinctio odit et ipsam illo sit veniam neque est aperiam quia!\u00a0</li>\\n<li>Cum expedita incidunt est aperiam consectetur non asperiores voluptas rem alias accusantium qui dolores mollitia est obcaecati omnis.\u00a0</li>\\n<li>At enim architecto et ducimus nesciunt qui dolores aperiam eum reiciendis dolorum!</li>\\n</ul>",
                "Lorem ipsum dolor sit amet. Quo delectus eius qui quibusdam recusandae et aspernatur repellendus et voluptatem ratione",
                "<p>Lorem ipsum dolor sit amet. Quo delectus eius qui quibusdam recusandae et aspernatur repellendus et voluptatem ratione. Eos voluptatem dolores sed iure accusamus quo suscipit amet et dicta quas eum nisi optio aut enim dolorem qui harum repellendus? TEST</p>\\n<ol>\\n<li>Est laborum molestias non dolore iusto et consectetur accusantium sed sunt nulla ut provident minima et tenetur quam et numquam obcaecati. Et quibusdam aliquam aut earum deserunt qui libero culpa ut asperiores natus.\u00a0</li>\\n<li>Est facilis quas in inventore esse quo maiores autem. Sit dolor architecto et facilis dolore hic reprehenderit odio id dicta fugiat 33 delectus incidunt vel numquam unde. Sit distinctio odit et ipsam illo sit veniam neque est aperiam quia! Cum expedita incidunt est aperiam consectetur non asperiores voluptas rem alias accusantium qui dolores mollitia est obcaecati omnis. At enim architecto et ducimus nesciunt qui dolores aperiam eum reiciendis dolorum!</li>\\n</ol>",
                "Lorem ipsum dolor sit amet. Quo delectus eius qui quibusdam recusandae et aspernatur repellendus et voluptatem ratione",
                "Card 1 fee",
                "FREE",
                ExternalImage("https://media.example/image/destination-pagesus/localattraction/20828-139885-f63244691_3xl.jpg")
            ),
            FNBOCard(
                "Headline Card 2 Fee  Lorem ipsum dolor sit amet",
                "Subheading Card 2 Fee  Lorem ipsum dolor sit amet",
                "<p>Lorem ipsum dolor sit amet. Quo <strong>delectus</strong> eius qui quibusdam recusandae et aspernatur repellendus et voluptatem ratione. Eos voluptatem dolores sed iure accusamus quo suscipit amet et dicta quas eum nisi optio aut enim dolorem qui harum repellendus?\u00a0</p>\\n<ul>\\n<li>Est laborum molestias non dolore iusto et consectetur accusantium sed sunt nulla ut provident minima et tenetur quam et numquam obcaecati.\u00a0</li>\\n<li>Et quibusdam aliquam aut earum deserunt qui libero culpa ut asperiores natus. Est facilis quas in inventore esse quo maiores autem.\u00a0</li>\\n<li>Sit dolor architecto et facilis dolore hic reprehenderit odio id dicta fugiat 33 delectus incidunt vel numquam unde.\u00a0</li>\\n<li>Sit distinctio odit et ipsam illo sit veniam neque est aperiam quia!\u00a0</li>\\n<li>Cum expedita incidunt est aperiam consectetur non asperiores voluptas rem alias accusantium qui dolores mollitia est obcaecati omnis.\u00a0</li>\\n<li>At enim architecto et ducimus nesciunt qui dolores aperiam eum reiciendis dolorum!</li>\\n</ul>",
                "Lorem ipsum dolor sit amet. Quo delectus eius qui quibusdam recusandae et aspernatur repellendus et voluptatem ratione",
                "<p>Lorem ipsum dolor sit amet. Quo delectus eius qui quibusdam recusandae et aspernatur repellendus et voluptatem ratione. Eos voluptatem dolores sed iure accusamus quo suscipit amet et dicta quas eum nisi optio aut enim dolorem qui harum repellendus? TEST</p>\\n<ol>\\n<li>Est laborum molestias non dolore iusto et consectetur accusantium sed sunt nulla ut provident minima et tenetur quam et numquam obcaecati. Et quibusdam aliquam aut earum deserunt qui libero culpa ut asperiores natus.\u00a0</li>\\n<li>Est facilis quas in inventore esse quo maiores autem. Sit dolor architecto et facilis dolore hic reprehenderit odio id dicta fugiat 33 delectus incidunt vel numquam unde. Sit distinctio odit et ipsam illo sit veniam neque est aperiam quia! Cum expedita incidunt est aperiam consectetur non asperiores voluptas rem alias accusantium qui dolores mollitia est obcaecati omnis. At enim architecto et ducimus nesciunt qui dolores aperiam eum reiciendis dolorum!</li>\\n</ol>",
                "Lorem ipsum dolor sit amet. Quo delectus eius qui quibusdam recusandae et aspernatur repellendus et voluptatem ratione",
                "Card 2 fee",
                "WITH_CHARGE",
                ExternalImage("https://media.example/image/destination-pagesus/localattraction/20828-139885-f63226533_3xl.jpg")
            )
        ),
        rememberPagerState(),
        {},
        {}
    )
}
