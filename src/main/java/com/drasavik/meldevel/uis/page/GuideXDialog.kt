/*
 * A three-page guide runs inside a dialog. GuideDialog keeps a step counter, and a LaunchedEffect
 * keyed on that counter animates a pager to the matching page. Users cannot swipe the pager, so
 * the page only changes through the step counter. A "next" label raises the step and is removed on
 * the last step. A close icon calls onDismissRequest at any step. GuideOne, GuideTwo and
 * GuideThree draw the static page bodies.
 */
package com.drasavik.meldevel.uis.page

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout

import com.videosaver.meldevel.xdt.R

/**
 * Shows the guide dialog. The caller's onDismissRequest runs both for the dialog's own dismiss
 * events and for a tap on the close icon.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GuideDialog(onDismissRequest: () -> Unit) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties()
    ) {
        // 当前步骤，对应引导页序号
        val currentStep = remember { mutableIntStateOf(0) }
        // Only steps.size is read, so this list sets the page count to 3. The pager draws the
        // GuideOne to GuideThree composables, not these drawables.
        val steps = listOf(R.drawable.guide_one, R.drawable.guide_two, R.drawable.guide_three)

        // Starts on page 0. The lambda reports the page count of 3.
        val pagerState = rememberPagerState(0) {
            steps.size
        }


        // A new step value cancels the running effect and starts it again. For example, two quick
        // taps take the step from 0 to 1 to 2, the scroll toward page 1 is abandoned, and the
        // pager animates straight to page 2.
        LaunchedEffect(currentStep.intValue) {
            // 当currentStep变化时，动画滚动到对应位置
            val targetPage = when (currentStep.intValue) {
                // Steps 0, 1 and 2 map to the same page index. Any other value falls back to page
                // 0.
                0 -> 0
                1 -> 1
                2 -> 2
                else -> 0
            }
            // This call suspends until the animation ends, so a cancellation from a later step
            // change stops it partway.
            pagerState.animateScrollToPage(targetPage)
        }

        // Fills the dialog window with a dim backdrop. The card is then inset by the system bars
        // plus 24dp on the sides and 16dp at top and bottom.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.black_40))
                .systemBarsPadding()
                .padding(horizontal = 24.dp, vertical = 16.dp)
        ) {
            val content = createRef()

            // The clip comes before the white background, so the fill gets the 12dp rounded
            // corners.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(colorResource(R.color.white))
                    .fillMaxSize()
                    // 拦截点击，避免穿透
                    .pointerInput(Unit) {
                        // The handlers are empty, so taps land on the card and do nothing.
                        detectTapGestures(
                            onDoubleTap = {},
                            onLongPress = {},
                            onPress = {}
                        )
                    }
                    .constrainAs(content) {
                        // Linking all four edges to the parent, together with fillMaxSize, makes
                        // the card fill the padded area.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
            ) {
                // The vertical gradient fills the card. It stays visible wherever a page leaves
                // space uncovered, such as the 80dp band above each page's white column.
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    colorResource(R.color.bg_linear_guide_start),
                                    colorResource(R.color.bg_linear_guide_end)
                                )
                            )
                        )
                ) {
                    // With user scrolling disabled, a swipe cannot move the pager away from
                    // currentStep, so the shown page and the button state stay in step.
                    HorizontalPager(
                        pagerState,
                        userScrollEnabled = false,
                    ) {
                        // content
                        when (it) {
                            // Page indexes 0 to 2 map one-to-one to the page composables. Any
                            // other index would render nothing.
                            0 -> GuideOne()
                            1 -> GuideTwo()
                            2 -> GuideThree()
                        }
                    }

                    // Declared after the pager, so the close icon draws above the page content at
                    // the top centre.
                    Image(
                        painter = painterResource(R.drawable.icon_close_20),
                        contentDescription = "quit",
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .clickable {
                                // close dialog
                                onDismissRequest()
                            }
                            .align(Alignment.TopCenter),
                        contentScale = ContentScale.Inside
                    )
                    // Hiding the button at step 2 caps the counter. Starting at 0, two taps reach
                    // 2 and the button disappears, so the else branch above is not reached through
                    // this UI.
                    if (currentStep.intValue != 2) {
                        // button
                        Box(
                            modifier = Modifier.align(Alignment.BottomCenter)
                        ) {
                            // The background image and the label share a Box. The label's padding
                            // places its text over the image.
                            Image(
                                painterResource(R.drawable.guide_btn_next_max),
                                "",
                                modifier = Modifier.padding(start = 5.dp, bottom = 4.dp),
                                contentScale = ContentScale.Inside
                            )
                            // Only the label handles clicks, so the clickable area is the padded
                            // text, not the whole button image.
                            Text(
                                text = stringResource(R.string.common_next),
                                Modifier
                                    .padding(bottom = 22.dp, start = 21.dp, end = 21.dp)
                                    .clickable {
                                        // Changing this state restarts the LaunchedEffect above,
                                        // which scrolls to the next page.
                                        currentStep.intValue = currentStep.intValue + 1
                                    },
                                color = colorResource(R.color.white),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }

                    }
                }
            }

        }
    }
}

/**
 * The first page shows a screenshot with a finger marker and a caption. The 80dp top padding is
 * applied before the white background, so the parent gradient shows in that band.
 */
@Composable
fun GuideOne() {
    // content
    Column(
        Modifier
            .padding(top = 80.dp)
            .background(colorResource(R.color.white))
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // This Box overlays the finger image on the screenshot.
        Box(Modifier, contentAlignment = Alignment.TopCenter) {
            Image(
                painter = painterResource(R.drawable.guide_popup_pic_01),
                contentDescription = null,
                Modifier.align(Alignment.TopCenter),
                contentScale = ContentScale.Inside
            )
            // The finger has no align modifier, so it follows the Box's TopCenter alignment. The
            // start and top padding enlarge it and push the drawn finger right and down relative
            // to the screenshot.
            Image(
                painter = painterResource(R.drawable.guide_pic_finger),
                contentDescription = null,
                Modifier.padding(start = 180.dp, top = 190.dp),
                contentScale = ContentScale.Inside
            )
        }
        // With minLines = 2, a short caption still takes two lines of height, which keeps the
        // layout steady across strings.
        Text(
            stringResource(R.string.common_copy_link_from_the_websites_or_apps),
            Modifier.padding(top = 55.dp),
            color = colorResource(R.color.color_text),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            minLines = 2
        )
    }
}

/**
 * Uses the same layout as GuideOne but shows the second screenshot, a finger offset of 115dp by
 * 131dp, and the paste-link caption.
 */
@Composable
fun GuideTwo() {
    Column(
        Modifier
            .padding(top = 80.dp)
            .background(colorResource(R.color.white))
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Box(Modifier, contentAlignment = Alignment.TopCenter) {
            // The screenshot and the finger below it share a Box, so the finger is drawn over the
            // screenshot.
            Image(
                painter = painterResource(R.drawable.guide_popup_pic_02),
                contentDescription = null,
                Modifier.align(Alignment.TopCenter),
                contentScale = ContentScale.Inside
            )
            Image(
                painter = painterResource(R.drawable.guide_pic_finger),
                contentDescription = null,
                Modifier.padding(start = 115.dp, top = 131.dp),
                contentScale = ContentScale.Inside
            )

        }
        Text(
            stringResource(R.string.common_go_back_to_the_downloader_and_paste_link),
            Modifier.padding(top = 55.dp),
            color = colorResource(R.color.color_text),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            minLines = 2
        )
    }
}

/**
 * The final page shows a heading over a background image, then an icon and the disclaimer body
 * text.
 */
@Composable
fun GuideThree() {
    Column(
        Modifier
            .padding(top = 80.dp)
            .background(colorResource(R.color.white))
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Both children set their own TopCenter alignment, so the TopStart default here does not
        // apply to either of them.
        Box(Modifier, contentAlignment = Alignment.TopStart) {
            // The image is drawn first, so the text paints on top of it.
            Image(
                painter = painterResource(R.drawable.guide_pic_text_bg_max),
                contentDescription = null,
                Modifier.align(Alignment.TopCenter),
                contentScale = ContentScale.Inside
            )
            Text(
                stringResource(R.string.common_disclaimer),
                Modifier.align(Alignment.TopCenter),
                color = colorResource(R.color.color_text),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // This icon sits 26dp below the heading block.
        Image(
            painter = painterResource(R.drawable.guide_icon_disclamier),
            contentDescription = null,
            Modifier.padding(top = 26.dp),
            contentScale = ContentScale.Inside
        )
        // The two padding calls add up: 26dp at the top and 48dp on each side, which narrows the
        // body text.
        Text(
            stringResource(R.string.common_disclaimer_content),
            Modifier
                .padding(top = 26.dp)
                .padding(horizontal = 48.dp),
            color = colorResource(R.color.color_text),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
