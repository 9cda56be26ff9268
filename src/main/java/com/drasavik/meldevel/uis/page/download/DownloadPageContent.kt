/*
 * Builds the download page as one composable: a fixed top bar over a scrolling column, with two
 * bottom overlays drawn on top. The column holds the URL input, action buttons, an embedded
 * Android view, task output, a video card, error content and caller-supplied content. The class
 * keeps no state of its own. Each value and callback arrives through the constructor, and each
 * section's visibility is worked out again from downloaderState, errorState and the boolean flags
 * on every recomposition. The overlays are declared after the column in the same Box, so they
 * paint above the scrolling content.
 */
package com.drasavik.meldevel.uis.page.download

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.foundation.layout.PaddingValues
import com.drasavik.meldevel.DownloaderX
import com.drasavik.meldevel.uis.component.NavigationBarSpacer
import com.videosaver.meldevel.xdt.R

internal class DownloadPageContent(
    private val downloaderState: DownloaderX.State,
    private val showProcessingToast: Boolean,
    private val cancelCallback: () -> Unit,
    private val hapticFeedback: HapticFeedback,
    private val taskState: DownloaderX.DownloadTaskItem,
    private val errorState: DownloaderX.ErrorState,
    private val content: @Composable () -> Unit,
    private val viewState: DownloadViewModel.ViewState,
    private val showDownloadProgress: Boolean,
    private val showVideoCard: Boolean,
    private val downloadCallback: () -> Unit,
    private val onUrlChanged: (String) -> Unit,
    private val downloadViewModel: DownloadViewModel,
    private val pasteCallback: () -> Unit,
    private val showOutput: Boolean,
    private val onVideoCardClicked: () -> Unit,
    private val showDownloadStarPage: () -> Unit,
    private val openProcessingToast: () -> Unit,
    private val closeProcessingToast: () -> Unit,
    private val isPreview: Boolean
) {
    /**
     * Being an operator function, an instance is called like a composable, for example
     * page(innerPadding), and only from inside a composition.
     */
    @Composable
    operator fun invoke(values: PaddingValues) {
        // Only the DownloadingPlaylist and DownloadingVideo states count as downloading;
        // FetchingInfo and every other state give false, which hides the top bar and uses the
        // larger top padding.
        val isDownloading = downloaderState is DownloaderX.State.DownloadingPlaylist || downloaderState is DownloaderX.State.DownloadingVideo
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            // The padding values apply to this column only, not to the enclosing Box, so the
            // bottom overlays further down are positioned against the unpadded Box.
            Column(
                modifier = Modifier
                    .padding(values)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The top bar sits outside the scrolling column, so it stays fixed while the
                // content below scrolls.
                AnimatedVisibility(visible = isDownloading) {
                    DownloadTopBar(cancelCallback,hapticFeedback,downloaderState)
                }
                // weight(1f) gives this scrolling column whatever height the top bar leaves; as
                // the bar animates in or out, the scroll area shrinks or grows to match.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(state = rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .padding(top = if (isDownloading) 10.dp else 20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Read once and shared by the input and the error section, so both follow
                        // the same value within one pass.
                        val hasError = errorState.isErrorOccurred()
                        // The third argument is true only when progress is shown and the video
                        // card is not; with showDownloadProgress true and showVideoCard false it
                        // is true, and it turns false once the card is shown.
                        InputUrl(
                            viewState.url,
                            hasError,
                            showDownloadProgress && !showVideoCard,
                            taskState.progress,
                            downloadCallback,
                            onUrlChanged
                        )

                        FABs(
                            modifier = if (showDownloadProgress) Modifier else Modifier.imePadding(),
                            downloadViewModel,
                            downloadCallback,pasteCallback)

                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 20.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The factory runs when the view first enters the composition; with no
                            // update lambda, later recompositions leave the created view
                            // untouched.
                            AndroidView(
                                factory = {
                                    DownloadAdView(it)
                                },
                            )
                        }

                        // Both conditions must hold: an empty progressText hides the output even
                        // when showOutput is true.
                        AnimatedVisibility(
                            visible = taskState.progressText.isNotEmpty() && showOutput,
                            modifier = Modifier.fillMaxWidth(),
                            enter = expandVertically() + fadeIn(),

                            exit = shrinkVertically() + fadeOut()
                        ) {
                            DownloadOutput(taskState)
                        }
                        // The card appears only when both flags are true; showing progress alone
                        // is the case passed to the input above instead.
                        AnimatedVisibility(visible = showDownloadProgress && showVideoCard) {
                           DownloadVideoCard(taskState,
                               errorState,
                               onVideoCardClicked,
                               showDownloadStarPage,
                               openProcessingToast,
                               closeProcessingToast,
                               isPreview)
                        }

                        // Driven by the same hasError value passed to the input, so the error
                        // section and the input's error flag change together.
                        AnimatedVisibility(visible = hasError) {
                            DownloadErrorContent(viewState,errorState)
                        }
                        // Caller-supplied content is placed after all the built-in sections,
                        // inside the same padded, scrolling column.
                        content.invoke()
                        NavigationBarSpacer()
                        // Together with NavigationBarSpacer, this fixed 160dp gap adds blank space
                        // below the last item so it can scroll up clear of the screen bottom.
                        Spacer(modifier = Modifier.height(160.dp))
                    }
                }
            }
            // Endless rotation for the loading icon while the URL is being checked
            val infiniteTransition = rememberInfiniteTransition()
            // The angle runs linearly from 0 to 360 every 1000 ms and restarts, so at 250 ms it is
            // 90f and at 500 ms it is 180f.
            val rotateAngle by infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec = infiniteRepeatable(tween(1000, easing = LinearEasing)),
            )
            // The checking overlay is shown only in the FetchingInfo state; it sits 188dp above
            // the bottom of the Box, which takes no scaffold padding.
            if (downloaderState is DownloaderX.State.FetchingInfo){
                Row(modifier =  Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 188.dp)
                    .height(40.dp)
                    .background(colorResource(R.color.color_191a1b), RoundedCornerShape(8.dp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Icon(
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .graphicsLayer {
                                // The angle is read inside the graphicsLayer block, so each
                                // animation frame updates only the layer rather than recomposing
                                // the whole page.
                                rotationZ = rotateAngle
                            },
                        painter = painterResource(id = R.drawable.home_icon_loading),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    Text(
                        modifier = Modifier.padding(start = 6.dp, end = 12.dp),
                        text = stringResource(R.string.common_checking_url),
                        textAlign = TextAlign.Center,
                        color = colorResource(R.color.white),
                        fontSize = 15.sp,
                        lineHeight = 15.sp
                    )
                }
            }
            // This overlay uses the same position, height and background as the checking overlay;
            // if both flags hold at once, they overlap, and this one is drawn on top because it
            // comes later.
            if (showProcessingToast){
                Row(modifier =  Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 188.dp)
                    .height(40.dp)
                    .background(colorResource(R.color.color_191a1b), RoundedCornerShape(8.dp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // This label is a literal string, unlike the checking text above, which comes
                    // from a string resource.
                    Text(
                        modifier = Modifier.padding(start = 12.dp, end = 12.dp),
                        text = "Processing",
                        textAlign = TextAlign.Center,
                        color = colorResource(R.color.white),
                        fontSize = 15.sp,
                        lineHeight = 15.sp
                    )
                }
            }
        }
    }
}
