// Stand-in for accompanist-pager (the real one needs the real snapper library, whose class names
// the project's dev/chrisbanes/snapper files take): the called members, handed on to Compose
// foundation's pager.
package com.google.accompanist.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.pager.HorizontalPager as FoundationHorizontalPager
import androidx.compose.foundation.pager.PagerState as FoundationPagerState
import androidx.compose.foundation.pager.rememberPagerState as rememberFoundationPagerState

@RequiresOptIn
annotation class ExperimentalPagerApi

interface PagerScope

private object PagerScopeImpl : PagerScope

@Stable
class PagerState internal constructor() {
    internal var pageCount by mutableIntStateOf(0)
    internal lateinit var state: FoundationPagerState

    val currentPage: Int get() = state.currentPage

    suspend fun animateScrollToPage(page: Int, pageOffset: Float = 0f) = state.animateScrollToPage(page, pageOffset)
}

@Composable
fun rememberPagerState(): PagerState {
    val pagerState = remember { PagerState() }
    pagerState.state = rememberFoundationPagerState { pagerState.pageCount }
    return pagerState
}

@Composable
fun HorizontalPager(
    count: Int,
    modifier: Modifier = Modifier,
    state: PagerState = rememberPagerState(),
    content: @Composable PagerScope.(page: Int) -> Unit,
) {
    state.pageCount = count
    FoundationHorizontalPager(state = state.state, modifier = modifier) { page -> PagerScopeImpl.content(page) }
}

@Composable
fun HorizontalPagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    pageCount: Int,
    activeColor: Color,
    inactiveColor: Color,
) {
    // Fixed 8 dp dots that jump between pages, unlike accompanist's indicator, which slides with
    // the scroll offset.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        repeat(pageCount) { page ->
            Box(Modifier.size(8.dp).background(if (page == pagerState.currentPage) activeColor else inactiveColor, CircleShape))
        }
    }
}
