/*
 * Renders a full-screen, three-page onboarding sheet in Jetpack Compose and tells the caller
 * through onDismissRequest when the user leaves it. One pager state is read by the swipeable
 * pages, the dot indicator and the bottom button, so swiping and tapping stay in step. The bottom
 * button moves forward one page per tap and calls onDismissRequest only from the last page. The
 * close icon calls it from any page. The first two pages are static image layouts, and the third
 * runs two endless keyframe animations that nudge a pair of images.
 */
package com.drasavik.meldevel.uis.page

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.with
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import com.videosaver.meldevel.xdt.R
import kotlinx.coroutines.launch

@OptIn(ExperimentalAnimationApi::class, ExperimentalPagerApi::class)
@Composable
fun GuideDialog1(
    onDismissRequest: () -> Unit
) {
    // The outer Box covers the whole area and has an empty tap detector, so a tap outside the
    // white sheet, including in the 70dp gap above it, is caught and does nothing. The sheet is
    // closed only by the close icon or by the button on the last page.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .pointerInput(Unit) { detectTapGestures { } }
    ) {
        // The 70dp top padding is applied before the background, so the white rounded sheet starts
        // 70dp down and the space above it stays uncoloured.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 70.dp)
                .background(
                    colorResource(R.color.white),
                    RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                )
        ) {
            // Only the size of this list is used, and it sets the count for the pager, the
            // indicator and the button's bounds check. The when block below has branches only for
            // pages 0, 1 and 2, so any page index beyond those would render nothing.
            val pagerList = arrayListOf(0, 1, 2)
            // The pager starts on page 0. This single state is shared by HorizontalPager,
            // HorizontalPagerIndicator and the button, so a swipe and a button tap move all three
            // together.
            val pagerState = rememberPagerState()
            Box(
                modifier = Modifier.fillMaxHeight()
            ) {
                Column(
                    modifier = Modifier
                        .align(Alignment.TopCenter),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    HorizontalPager(
                        count = pagerList.size,
                        modifier = Modifier.fillMaxWidth(),
                        state = pagerState
                    ) { page ->
                        when (page) {
                            // In page 0 the third image is shifted 50dp up into the image above
                            // it. Inside the Column, the zIndex values 10 and 15 make the first
                            // two images draw over that overlap, because the third keeps the
                            // default zIndex of 0.
                            0 -> {
                                Box(
                                    contentAlignment = Alignment.TopEnd,
                                    modifier = Modifier.fillMaxSize()
                                ) {
                                    Column(
                                        modifier = Modifier
                                            .padding(top = 100.dp)
                                            .fillMaxHeight()
                                            .align(Alignment.TopCenter),
                                    ) {
                                        // With FillBounds each image is stretched to its exact dp
                                        // box, whatever its own aspect ratio.
                                        Image(
                                            painter = painterResource(id = R.drawable.pic_guide0),
                                            contentDescription = "guide0", contentScale = ContentScale.FillBounds,
                                            modifier = Modifier
                                                .zIndex(10f)
                                                .align(Alignment.CenterHorizontally)
                                                .width(199.dp)
                                                .height(156.dp)
                                        )
                                        Image(
                                            painter = painterResource(id = R.drawable.pic_guide100),
                                            contentDescription = "guide1", contentScale = ContentScale.FillBounds,
                                            modifier = Modifier
                                                .zIndex(15f)
                                                .align(Alignment.CenterHorizontally)
                                                .width(312.dp)
                                                .height(189.dp)
                                        )
                                        Image(
                                            painter = painterResource(id = R.drawable.pic_guide101),
                                            contentDescription = "guide3", contentScale = ContentScale.FillBounds,
                                            modifier = Modifier
                                                .align(Alignment.End)
                                                .offset(y = (-50).dp)
                                                .fillMaxWidth()
                                                .height(333.dp)
                                        )
                                    }
                                    // This image is a sibling of the Column inside the Box and
                                    // comes after it, so it draws on top. It is pinned to the
                                    // bottom-left corner, then moved 15dp right and 30dp up.
                                    Image(
                                        painter = painterResource(id = R.drawable.pic_guide10),
                                        contentDescription = "ic", modifier = Modifier
                                            .align(Alignment.BottomStart)
                                            .offset(x = 15.dp, y = (-30).dp)
                                            .width(250.dp)
                                            .height(376.dp)
                                    )
                                }
                            }
                            1 -> {
                                Box(
                                    contentAlignment = Alignment.TopCenter,
                                    modifier = Modifier.fillMaxSize()
                                ) {
                                    // FillHeight scales the picture to the 450dp height and keeps
                                    // its aspect ratio, so the 339dp width does not stretch it.
                                    Image(
                                        painter = painterResource(id = R.drawable.guide_page2),
                                        contentDescription = "bg", contentScale = ContentScale.FillHeight,
                                        modifier = Modifier
                                            .width(339.dp)
                                            .height(450.dp)
                                    )
                                }
                            }
                            2 -> {
                                Box(
                                    contentAlignment = Alignment.TopCenter,
                                    modifier = Modifier
                                        .fillMaxSize()
                                ) {
                                    // remember keeps the same spec object across recompositions.
                                    // Each cycle lasts 1000ms: the value holds at 0 for the first
                                    // 500ms, then moves to -20 by 1000ms. RepeatMode.Reverse then
                                    // plays that backwards, so the value returns to 0 over 500ms
                                    // and holds there. The result is a one-second pause at rest
                                    // between each 500ms move out and back.
                                    val animationSpec = remember {
                                        InfiniteRepeatableSpec(
                                            keyframes {
                                                durationMillis = 1000
                                                0f at 500
                                                -20f at 1000
                                            }, RepeatMode.Reverse
                                        )
                                    }
                                    // Both animated values are read only inside graphicsLayer
                                    // blocks below. Each frame of movement therefore updates the
                                    // drawn layer without recomposing the images.
                                    val infiniteTransition1 = rememberInfiniteTransition()
                                    val animateFloat1 by infiniteTransition1.animateFloat(
                                        initialValue = 0f,
                                        targetValue = -20f,
                                        animationSpec = animationSpec
                                    )
                                    // This spec has the same timing as the first one but a smaller
                                    // reach of -5. It starts together with the first, so the two
                                    // values move in phase.
                                    val animationSpec2 = remember {
                                        InfiniteRepeatableSpec(
                                            keyframes {
                                                durationMillis = 1000
                                                0f at 500
                                                -5f at 1000
                                            }, RepeatMode.Reverse
                                        )
                                    }
                                    val infiniteTransition2 = rememberInfiniteTransition()
                                    val animateFloat2 by infiniteTransition2.animateFloat(
                                        initialValue = 0f,
                                        targetValue = -5f,
                                        animationSpec = animationSpec2
                                    )
                                    // Children of this Box draw in the order written. The
                                    // background image and the text image come after the Row, so
                                    // they draw over the cat and dog where they overlap.
                                    Box(
                                        contentAlignment = Alignment.TopCenter,
                                        modifier= Modifier
                                            .align(Alignment.TopCenter)
                                            .fillMaxWidth()
                                            .padding(top = 50.dp)
                                    ) {
                                        // The Row sits 155dp below this Box's top, which is
                                        // already 50dp down. Both images are centred vertically,
                                        // so the 69dp image lines up with the middle of the 124dp
                                        // one, with a 6dp gap between them.
                                        Row(
                                            modifier = Modifier
                                                .align(Alignment.TopCenter)
                                                .padding(top = 155.dp),
                                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                                            verticalAlignment = Alignment.CenterVertically
                                        )
                                        {
                                            // translationX is in pixels, not dp, so the -20 swing
                                            // covers a different physical distance on screens of
                                            // different density.
                                            Image(
                                                painter = painterResource(id = R.drawable.halloween_guide_cat),
                                                contentDescription = "cat", contentScale = ContentScale.FillBounds,
                                                modifier = Modifier
                                                    .width(124.dp)
                                                    .height(124.dp)
                                                    .graphicsLayer { translationX = animateFloat1 }
                                            )
                                            Image(
                                                painter = painterResource(id = R.drawable.halloween_guide_dog),
                                                contentDescription = "dot", contentScale = ContentScale.FillBounds,
                                                modifier = Modifier
                                                    .width(69.dp)
                                                    .height(69.dp)
                                                    .graphicsLayer {
                                                        // Both images take the same horizontal offset, so
                                                        // they slide left together. Only this image also
                                                        // rises by up to 5 pixels.
                                                        translationX = animateFloat1
                                                        translationY = animateFloat2
                                                    }
                                            )
                                        }
                                        // FillWidth scales the image to the full width minus 11dp
                                        // on each side and sizes its height to match. The image is
                                        // anchored to the bottom of the Box.
                                        Image(
                                            painter = painterResource(id = R.drawable.halloween_guide_bg),
                                            contentDescription = "bg", contentScale = ContentScale.FillWidth,
                                            modifier = Modifier
                                                .padding(horizontal = 11.dp)
                                                .align(Alignment.BottomCenter)
                                                .fillMaxWidth()
                                        )
                                        // This image is drawn last in the Box, so it sits above
                                        // the Row and the background image at the top of the
                                        // block.
                                        Image(
                                            painter = painterResource(id = R.drawable.halloween_text),
                                            contentDescription = "text", contentScale = ContentScale.FillWidth,
                                            modifier = Modifier
                                                .padding(horizontal = 37.dp)
                                                .align(Alignment.TopCenter)
                                                .fillMaxWidth()
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // This is the 1-based page number, which is also the index of the next page. For
                // example, on page 0 it is 1, so a tap scrolls to page 1. On the last page it is
                // 3, which equals the list size.
                val currentPage = pagerState.currentPage + 1
                // animateScrollToPage is a suspend function, so the click handler needs this
                // scope. The scope is tied to this composable, so a scroll still running is
                // cancelled when the dialog leaves the composition.
                val coroutineScope = rememberCoroutineScope()
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 36.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The indicator reads the same pagerState, so the highlighted dot follows both
                    // swipes and button taps.
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        modifier = Modifier.padding(bottom = 36.dp),
                        pageCount = pagerList.size,
                        activeColor = colorResource(R.color.color_ff244c),
                        inactiveColor = colorResource(R.color.color_eeeeee),
                    )
                    // If currentPage is below 3, the tap animates to the next page. Otherwise the
                    // user is on page 2 and the dialog is dismissed. Tracing it: on page 1,
                    // currentPage is 2, which is below 3, so the pager moves to page 2. On page 2,
                    // currentPage is 3, so the else branch sees page 2 and calls onDismissRequest.
                    TextButton(
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(R.color.color_ff244c),
                            contentColor = colorResource(R.color.white)
                        ),
                        onClick = {
                            if (currentPage < pagerList.size) {
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(currentPage)
                                }
                            } else {
                                // The else branch is reached only when currentPage is at least 3,
                                // which means pagerState.currentPage is at least 2. With three
                                // pages that is only page 2, so this when matches only page 2 and
                                // nothing else can reach it.
                                when (pagerState.currentPage) {
                                    2 -> {
                                        onDismissRequest.invoke()
                                    }
                                }
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp)
                            .padding(horizontal = 28.dp),
                        content = {
                            AnimatedContent(targetState = currentPage, transitionSpec = {
                                slideInHorizontally(initialOffsetX = { it }) with slideOutHorizontally(
                                    targetOffsetX = { -it })
                            }) {
                                // AnimatedContent is keyed on currentPage, so each page change
                                // slides the old label out to the left and the new label in from
                                // the right. Values 1 and 2, for pages 0 and 1, show dialog_next.
                                // The last page shows the guide string instead.
                                Text(
                                    text = when (it) {
                                        1, 2 -> {
                                            stringResource(R.string.dialog_next)
                                        }
                                        else -> stringResource(R.string.guide
                                        )
                                    },
                                    maxLines = 1,
                                    color = Color.White,
                                    style = TextStyle(
                                        fontSize = 16.adjustText(maxFontSize = 20.sp),
                                        fontWeight = FontWeight.W500
                                    )
                                )
                            }
                        })
                }
                // The close icon is the last child of the Box, so it draws above the pager at the
                // top-right corner. It dismisses from any page, without checking the pager
                // position.
                IconButton(
                    onClick = {
                        onDismissRequest.invoke()
                    },
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 5.dp, end = 5.dp),
                    content = {
                        Image(
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = "close"
                        )
                    }
                )
            }
        }
    }
}
