/*
 * Holds composable lambdas in top-level @JvmField vals, so each lambda is built once and shared
 * wherever it is passed as a slot argument. The section title and the problem hint both draw grey
 * 14sp text indented 19dp. The hint also adds 5dp and 6dp spacers above and below its text, and it
 * is typed as a LazyItemScope extension so it can serve as a lazy list item.
 * feedbackInputPlaceholder and feedbackInputTrailing go to the OutlinedTextField in InputFeedBack
 * as its placeholder and trailingIcon slots.
 */
package com.drasavik.meldevel.uis.page.feedback

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.videosaver.meldevel.xdt.R

/**
 * maxLines of Int.MAX_VALUE lets the title wrap freely, so the Ellipsis overflow only shows if a
 * parent limits its height.
 */
@JvmField
val feedbackSectionTitle: @Composable () -> Unit = {
            Text(
                text =
                    stringResource(
                        (R.string.feedback_seven)),
                modifier =
                    Modifier.padding(
                        start = 19.dp),
                color =
                    colorResource(
                        (R.color.color_8e8f92)),
                fontSize = 14.sp,
                letterSpacing = 0.sp,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(),
                textDecoration = null,
                textAlign = TextAlign.Unspecified,
                maxLines = Int.MAX_VALUE)
        }

// List header above the problem options
@JvmField
val feedbackProblemHint: @Composable LazyItemScope.() -> Unit = {
                Spacer(
                    modifier =
                        Modifier.height(
                            5.dp))
                Text(
                    text =
                        stringResource(
                            (R.string.common_please_tell_us_the_problem_you_encountered)),
                    modifier =
                        Modifier.padding(
                            start = 19.dp),
                    color =
                        colorResource(
                            (R.color.color_8e8f92)),
                    fontSize = 14.sp,
                    lineHeight = 14.sp)
                Spacer(
                    modifier =
                        Modifier.height(
                            6.dp))
        }

/**
 * Draws a 0.5dp divider in the stroke colour, inset 10dp on each side, rather than text. Because
 * InputFeedBack passes it as the placeholder, the field shows it only while its text is empty.
 */
@JvmField
val feedbackInputPlaceholder: @Composable () -> Unit = {
                    HorizontalDivider(
                        modifier =
                            Modifier.padding(
                                10.dp,
                                0.dp),
                        thickness = 0.5.dp,
                        color =
                            colorResource(
                                (R.color.color_stroke)))
        }

/**
 * An empty 20dp-wide spacer used as the trailingIcon, which keeps 20dp free at the end of the text
 * field.
 */
@JvmField
val feedbackInputTrailing: @Composable () -> Unit = {
                Spacer(
                    modifier =
                        Modifier.width(
                            20.dp))
        }
