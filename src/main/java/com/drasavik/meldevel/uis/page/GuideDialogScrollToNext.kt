package com.drasavik.meldevel.uis.page

import com.google.accompanist.pager.PagerState

// Scrolls the guide pager to the next page.
suspend fun scrollToNextPage(pagerState: PagerState) = pagerState.animateScrollToPage(
    pagerState.currentPage + 1,
    0f
)
