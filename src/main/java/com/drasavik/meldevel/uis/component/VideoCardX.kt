/*
 * Draws a download card for one video: a 16:9 thumbnail with a round overlay, and under it the
 * title and a line with size, duration and speed. The overlay shows a looping loading animation, a
 * percentage ring or a done icon. The progress parameter is smoothed by animateFloatAsState and
 * then ratcheted into the top-level mCurrentProgress, which every overlay branch and the info row
 * read. Download state, the finished file path and the task title come from DownloaderX. A
 * start_download flag in PreferenceUtil.kv lets a new download pull the ratchet back down, and the
 * caller's callbacks fire from composition as progress reaches 100.
 */
package com.drasavik.meldevel.uis.component

import android.text.TextUtils
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.drasavik.meldevel.DownloaderX
import com.drasavik.meldevel.uis.common.AsyncImageImpl
import com.drasavik.meldevel.uis.page.videolist.VideoListViewModel
import com.drasavik.meldevel.utils.PreferenceUtil
import com.videosaver.meldevel.xdt.R
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

/**
 * Plain top-level variable rather than Compose state, so writing it never triggers recomposition
 * by itself and its value is shared by every VideoCard in the process. It outlives any single
 * card, which is why the body resets it on FetchingInfo and when a new download starts.
 */
var mCurrentProgress: Float = 0f

/**
 * Expects progress in percent, 0 to 100; values of 0 or below select the loading animation. When
 * isError is true the overlay is hidden and the info line shows only the size of the saved file
 * whose title matches the current task. The three callbacks are invoked during composition, not
 * from user input, so they can run on more than one recomposition.
 */
@Composable
fun VideoCard(
    modifier: Modifier = Modifier,
    title: String = stringResource(id = R.string.common_video_title_sample_text),
    author: String = stringResource(id = R.string.common_video_creator_sample_text),
    thumbnailUrl: Any = "",
    onClick: () -> Unit = {},
    showDownloadStarPage: () -> Unit = {},
    openProcessingToast: () -> Unit = {},
    closeProcessingToast: () -> Unit = {},
    progress: Float = 100f,
    progressText: String = "",
    fileSizeApprox: Double = 7.2351744E7,
    duration: Int = 359,
    isPreview: Boolean = false,
    isError: Boolean = false,
    videoListViewModel: VideoListViewModel = hiltViewModel()
) {

    // Collected with lifecycle awareness, so the card stops observing the downloader while its
    // lifecycle is below the started state.
    val downloaderState = DownloaderX.downloaderState.collectAsStateWithLifecycle()
    var showProcessingToast by remember { mutableStateOf(false) }
    var mTime by remember { mutableLongStateOf(System.currentTimeMillis() / 1000) }
    // Takes the first path of a successful, non-empty download result; a failed or empty result
    // gives "", which later checks treat as "no finished file".
    val filePath = DownloaderX.downloadResultTemp.getOrNull()?.takeIf { it.isNotEmpty() }?.first() ?: ""
    // Starts from an empty list, so the error-branch lookup yields size 0 until the view model's
    // flow emits.
    val videoList by videoListViewModel.videoListFlow.collectAsState(ArrayList())
    // Starting to fetch info for a new video clears the percentage left over from the previous
    // download.
    if(downloaderState.value is DownloaderX.State.FetchingInfo){
        mCurrentProgress = 0.0f
    }
    ElevatedCard(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth(),
        shape = MaterialTheme.shapes.small,
        colors = CardDefaults.outlinedCardColors(
            containerColor = colorResource(id = R.color.color_f0f2f5),

        )
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f),
                contentAlignment = Alignment.TopStart
            ) {
                // Negative progress is clamped to 0 before animating, so the ring never animates
                // below empty.
                val animateProgress by animateFloatAsState(
                    targetValue = if(progress > 0) progress else 0f,
                    animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
                )
                // Only when both the raw and the animated value are at zero is the card truly
                // idle-at-start; it then arms the processing toast so it can open once progress
                // later reaches 100.
                if (progress <= 0f && animateProgress <= 0f) {
                    mCurrentProgress = 0f
                    showProcessingToast = true
                }
                // The start_download flag is read on every recomposition and cleared only by the
                // branch below.
                val startDownload = PreferenceUtil.kv.decodeBool("start_download", false)
                // Handles a new download while mCurrentProgress still holds a higher value from an
                // earlier one. Example: mCurrentProgress is 100, the flag is set, the state is not
                // Idle and animateProgress is 3, so mCurrentProgress drops to 3 and the flag is
                // cleared so this happens once.
                if (startDownload && mCurrentProgress > animateProgress && (downloaderState.value !is DownloaderX.State.Idle)) {
                    mCurrentProgress = animateProgress
                    showProcessingToast = true
                    PreferenceUtil.kv.encode("start_download", false)
                }
                // Ratchet: outside the two reset paths above, the shown percentage only moves up,
                // so a dip in the incoming progress is not drawn.
                if (animateProgress > mCurrentProgress) {
                    mCurrentProgress = animateProgress
                }

                AsyncImageImpl(
                    model = thumbnailUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .padding()
                        .fillMaxWidth()
                        .aspectRatio(
                            ratio = 16f / 9,
                            matchHeightConstraintsFirst = true
                        )
                        .clip(
                            RoundedCornerShape(
                                topStart = 8.dp,
                                topEnd = 8.dp
                            )
                        ),
                    contentScale = ContentScale.Crop,
                    isPreview = isPreview
                )

                // In the error state the whole overlay, including the toast trigger inside it, is
                // skipped.
                if(!isError){
                    Box(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(60.dp)
                            .background(
                                color = colorResource(id = R.color.public_transparent_black_60),
                                shape = RoundedCornerShape(100.dp)
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Zero progress shows the frame animation; any positive value switches to
                        // the ring or the done icon.
                        if (mCurrentProgress <= 0f) {
                            var nRes by remember {
                                mutableIntStateOf(R.drawable.home_checking_url_loading_0)
                            }
                            // Keyed on Unit, so the loop starts once when this branch enters
                            // composition and is cancelled when progress leaves zero and the
                            // branch is removed.
                            LaunchedEffect(Unit) {
                                // Cycle through the loading animation frames
                                infiniteWithPeriod(25).collect {
                                    // Advances one frame per 25 ms tick through 20 frames, so a
                                    // full cycle takes about 500 ms and frame 19 wraps back to
                                    // frame 0.
                                    nRes = when (nRes) {
                                        R.drawable.home_checking_url_loading_0 -> R.drawable.home_checking_url_loading_1
                                        R.drawable.home_checking_url_loading_1 -> R.drawable.home_checking_url_loading_2
                                        R.drawable.home_checking_url_loading_2 -> R.drawable.home_checking_url_loading_3
                                        R.drawable.home_checking_url_loading_3 -> R.drawable.home_checking_url_loading_4
                                        R.drawable.home_checking_url_loading_4 -> R.drawable.home_checking_url_loading_5
                                        R.drawable.home_checking_url_loading_5 -> R.drawable.home_checking_url_loading_6
                                        R.drawable.home_checking_url_loading_6 -> R.drawable.home_checking_url_loading_7
                                        R.drawable.home_checking_url_loading_7 -> R.drawable.home_checking_url_loading_8
                                        R.drawable.home_checking_url_loading_8 -> R.drawable.home_checking_url_loading_9
                                        R.drawable.home_checking_url_loading_9 -> R.drawable.home_checking_url_loading_10
                                        R.drawable.home_checking_url_loading_10 -> R.drawable.home_checking_url_loading_11
                                        R.drawable.home_checking_url_loading_11 -> R.drawable.home_checking_url_loading_12
                                        R.drawable.home_checking_url_loading_12 -> R.drawable.home_checking_url_loading_13
                                        R.drawable.home_checking_url_loading_13 -> R.drawable.home_checking_url_loading_14
                                        R.drawable.home_checking_url_loading_14 -> R.drawable.home_checking_url_loading_15
                                        R.drawable.home_checking_url_loading_15 -> R.drawable.home_checking_url_loading_16
                                        R.drawable.home_checking_url_loading_16 -> R.drawable.home_checking_url_loading_17
                                        R.drawable.home_checking_url_loading_17 -> R.drawable.home_checking_url_loading_18
                                        R.drawable.home_checking_url_loading_18 -> R.drawable.home_checking_url_loading_19
                                        R.drawable.home_checking_url_loading_19 -> R.drawable.home_checking_url_loading_0
                                        else -> nRes
                                    }
                                }
                            }
                            Image(
                                painter = painterResource(id = nRes),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .align(Alignment.Center),
                                contentScale = ContentScale.Fit
                            )
                        } else {
                            // Done needs all three: exactly 100 percent, a downloader back in
                            // Idle, and the result file present on disk. A missing file keeps the
                            // ring at 100% instead of the done icon.
                            val isDone = mCurrentProgress == 100f && downloaderState.value is DownloaderX.State.Idle && File(filePath).exists()
                            if (isDone) {
                                Icon(
                                    painter = painterResource(id = R.drawable.home_icon_done),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .align(Alignment.Center),
                                    tint = Color.Unspecified
                                )
                                // Both callbacks are called from composition, so they run again on
                                // each recomposition while the card stays done.
                                showDownloadStarPage()
                                closeProcessingToast()
                            } else if (mCurrentProgress <= 100f) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .background(
                                            color = colorResource(id = R.color.color_18191A),
                                            shape = RoundedCornerShape(100.dp)
                                        ),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    // The indicator takes a 0 to 1 fraction, so the percentage is
                                    // divided by 100; for example 42.7 draws as 0.427 with the
                                    // label "42%".
                                    CircularProgressIndicator(
                                        progress = mCurrentProgress / 100f,
                                        modifier = Modifier.fillMaxSize(),
                                        color = colorResource(id = R.color.white),
                                        strokeWidth = 3.dp,
                                        trackColor = colorResource(id = R.color.transparency),
                                    )
                                    Text(
                                        modifier = Modifier.align(
                                            alignment = Alignment.Center
                                        ),
                                        text = "${mCurrentProgress.toInt()}%",
                                        color = colorResource(id = R.color.white),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Bold,
                                    )
                                }
                            }
                        }
                        // Fires openProcessingToast once per armed cycle: the flag set at zero
                        // progress or on a new download is cleared here as soon as progress
                        // reaches exactly 100.
                        if(showProcessingToast && mCurrentProgress == 100f){
                            openProcessingToast()
                            showProcessingToast = false
                        }
                    }
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 14.dp),
            ) {
                Text(
                    text = title,
                    color = colorResource(id = R.color.color_text),
                    fontSize = 16.sp,
                    style = MaterialTheme.typography.titleMedium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                Surface(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(top = 10.dp),
                    color = colorResource(id = R.color.transparency)
                ) {
                    // Computed from the caller's estimates; the normal branch shows them until the
                    // download is finished.
                    val fileSizeText = fileSizeApprox.toFileSizeText()
                    val durationText = duration.toDurationText()
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val infoText = if(!isError){
                            // Once finished and a path is known, the real size of the file on disk
                            // replaces the estimate; a missing file gives length 0.
                            if(mCurrentProgress == 100f && !TextUtils.isEmpty(filePath)){
                                File(filePath).length().toFileSizeText() + " · " + durationText
                            } else {
                                fileSizeText + " · " + durationText
                            }
                        } else {
                            // In the error state the size comes from the saved video whose
                            // videoTitle equals the current task title. No list, no title, no
                            // match or no file on disk all give 0, and no duration is appended.
                            val taskTitle = DownloaderX.taskState.value.title
                            val length = if (videoList.isNotEmpty() && !TextUtils.isEmpty(taskTitle)) {
                                val find = videoList.find { it.videoTitle == taskTitle }
                                if (find != null) {
                                    if(!TextUtils.isEmpty(find.videoPath) && File(find.videoPath).exists()){
                                        File(find.videoPath).length()
                                    } else 0L
                                } else 0L
                            } else 0L
                            length.toFileSizeText()
                        }
                        Text(
                            modifier = Modifier.weight(1f, true),
                            text = infoText,
                            color = colorResource(id = R.color.color_text_subtitle),
                            fontSize = 12.sp,
                        )
                        if(!isError){
                            // Speed is blank before any progress and after a finished download;
                            // otherwise the last good reading is kept in mAria2LineSpeed or
                            // mLineSpeed, so a line without speed data does not blank the text.
                            val lineSpeed = if(mCurrentProgress == 0f || (mCurrentProgress == 100f && !TextUtils.isEmpty(filePath))) "" else {
                                if(PreferenceUtil.getAria2c()){
                                    // Take the download speed from aria2c's "[DL:...B]" progress output
                                    var result = mAria2LineSpeed
                                    // Cuts the text after "[DL:" up to and including the first
                                    // "B". For example "[DL:1.2MiB]" gives "1.2MiB" and shows
                                    // "1.2MiB/s"; "0B" is ignored so the previous speed stays.
                                    if(!TextUtils.isEmpty(progressText) && progressText.indexOf("[DL:") != -1){
                                        val newText = progressText.substring(progressText.indexOf("[DL:") + "[DL:".length)
                                        if(newText.indexOf("B") != -1){
                                            val dLStr = newText.substring(0, newText.indexOf("B") + 1)
                                            if(dLStr != "0B"){
                                                result = "$dLStr/s"
                                                mAria2LineSpeed = result
                                            }
                                        }
                                    }
                                    result
                                } else {
                                    if(!TextUtils.isEmpty(progressText)){
                                        when {
                                            // "~" is tested before "of", so a line with both is
                                            // parsed at "~"; an empty result from
                                            // getCurrentLineSpeed keeps the previous value.
                                            progressText.indexOf("~") != -1 -> mLineSpeed = getCurrentLineSpeed(progressText, "~").takeIf { it.isNotEmpty() }?: mLineSpeed
                                            progressText.indexOf("of") != -1 -> mLineSpeed = getCurrentLineSpeed(progressText, "of").takeIf { it.isNotEmpty() }?: mLineSpeed
                                        }
                                    }
                                   mLineSpeed
                                }
                            }
                            Text(
                                modifier = Modifier,
                                text = lineSpeed,
                                color = colorResource(id = R.color.color_text_subtitle),
                                fontSize = 12.sp,
                                lineHeight = 12.sp
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Cold, never-ending flow that emits 1, 2, 3 and so on, the first value right away and each next
 * one after periodInTimeMillis. It only stops when the collecting coroutine is cancelled.
 */
fun infiniteWithPeriod(periodInTimeMillis: Long) = flow {
    var counter = 0
    while (true) {
        // The counter is an Int and wraps to negative after Int.MAX_VALUE emissions without error;
        // the animation collector ignores the value and uses only the timing.
        emit(++counter)
        delay(periodInTimeMillis)
    }
}
