/*
 * Draws a row of image tabs tied to a pager. The selected tab and the red indicator both come from
 * the pager's current page, so the row follows swipes as well as taps. Tapping a tab animates the
 * pager to that page in the coroutine scope the caller passes in. Each tab image is full opacity
 * when selected and dimmed otherwise. A preview builds two tabs with a remembered pager state and
 * scope.
 */
package com.fenleren.hotelsapp.fnbo.chooseCard.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.fenleren.hotelsapp.R
import com.fenleren.hotelsapp.common.composables.theme.RadissonTheme
import com.fenleren.hotelsapp.domain.ExternalImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun ChooseCardTabs(
    pageState: PagerState,
    tabs: List<ExternalImage?>,
    coroutineScope: CoroutineScope,
) {
    // The indicator looks up tabPositions by currentPage, and there is one position per tab, so
    // the pager's current page must stay below tabs.size.
    TabRow(
        selectedTabIndex = pageState.currentPage,
        backgroundColor = RadissonTheme.colors.backgroundWhiteSecondary,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.tabIndicatorOffset(
                    tabPositions[pageState.currentPage]
                ),
                height = 4.dp,
                color = RadissonTheme.colors.rustyRed,
            )
        }
    ) {
        // A null entry still gets a tab at its index; TabHeader then loads with no data and shows
        // the error placeholder, so indexes stay matched with pager pages.
        tabs.forEachIndexed { index, pages ->
            Tab(
                selected = pageState.currentPage == index,
                onClick = {
                    coroutineScope.launch {
                        // animateScrollToPage suspends, so it runs in a coroutine in the given
                        // scope rather than in the click callback itself.
                        pageState.animateScrollToPage(index)
                    }
                },
                modifier = Modifier
                    .height(110.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                icon = {
                    TabHeader(
                        image = pages,
                        selected = pageState.currentPage == index
                    )
                },
                selectedContentColor = RadissonTheme.colors.backgroundWhiteSecondary
            )
        }
    }
}

@Composable
fun TabHeader(
    modifier: Modifier = Modifier,
    image: ExternalImage?,
    selected: Boolean = false,
) {
    // Unselected tabs use 0.4 alpha, for example, with page 1 current, tab 0 draws at 40% opacity
    // and tab 1 at full.
    val alpha = if (selected) 1f else 0.4f
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = 4.dp)
            .background(RadissonTheme.colors.transparent),
        contentAlignment = Alignment.BottomCenter
    ) {
        // matchParentSize sizes the image to the Box without changing the Box's size.
        // ContentScale.Fit keeps the image's aspect ratio inside those bounds. If loading fails,
        // the place_holder_error drawable is drawn instead.
        Image(
            painter = rememberImagePainter(
                request = ImageRequest.Builder(LocalContext.current)
                    .data(image?.url)
                    .error(R.drawable.place_holder_error)
                    .build(),
                imageLoader = LocalImageLoader.current
            ),
            contentDescription = image?.altText,
            modifier = Modifier
                .matchParentSize()
                .alpha(alpha),
            contentScale = ContentScale.Fit
        )
    }
}

//Previews

@OptIn(ExperimentalPagerApi::class)
@Preview
@Composable
fun ChooseCardTabsPreview() {
    val state = rememberPagerState()
    // listOfNotNull drops any nulls, so here both images are kept and the preview shows two tabs.
    val list = listOfNotNull(
        ExternalImage(url = "https://media.demo-cdn.example/image/destination-pagesus/localattraction/20828-139885-f63244691_3xl.jpg"),
        ExternalImage(url = "https://media.demo-cdn.example/image/destination-pagesus/localattraction/20828-139885-f63226533_3xl.jpg")
    )
    val coroutineScope = rememberCoroutineScope()
    ChooseCardTabs(pageState = state, tabs = list, coroutineScope = coroutineScope)
}
