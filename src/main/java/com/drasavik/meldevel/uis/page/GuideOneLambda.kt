package com.drasavik.meldevel.uis.page

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import com.drasavik.meldevel.utils.PreferenceUtil
import com.videosaver.meldevel.xdt.R

/**
 * Text of one quick format menu item: kind 4 = audio format, 5 = audio quality, 6 = video format,
 * otherwise video resolution; index is the choice.
 */
@Composable
fun GuideOneLambda(index: Int, kind: Int) {
    // Any kind other than 4, 5 or 6, unknown values included, falls through to the video
    // resolution text. index is passed to PreferenceUtil as it is.
    Text(
        text = when (kind) {
            4 -> PreferenceUtil.getAudioFormatDesc(index)
            5 -> PreferenceUtil.getAudioQualityDesc(index)
            6 -> PreferenceUtil.getVideoFormatDesc(index)
            else -> PreferenceUtil.getVideoResolutionDesc(index)
        },
        color = colorResource(R.color.color_text),
        fontSize = 16.sp
    )
}
