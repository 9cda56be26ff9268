/*
 * Shows a five-star rating dialog as a bottom sheet. StarPage holds a starCount of 0 to 5 that
 * StarImage taps set, and the header image, prompt text, spacing and submit button all read it
 * again on each recomposition. Submit does nothing at zero stars. At five stars it stores a
 * preference flag and opens the Play Store page for this app's package. At one to four stars it
 * starts FeedBackActivity with the count. Both submit branches, the close icon and a tap outside
 * the sheet end by calling onDismissRequest, so the caller decides how the dialog goes away.
 */
package com.drasavik.meldevel.uis.page.feedback

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.drasavik.meldevel.App
import com.drasavik.meldevel.utils.PreferenceUtil
import com.videosaver.meldevel.xdt.R

/**
 * Draws one star and keeps no state of its own; taps go straight to onClick. When selected, the
 * tint is Color.Unspecified, so the selected drawable keeps its own colours; otherwise the
 * unselected drawable is tinted gray.
 */
@Composable
internal fun StarImage(
    selected: Boolean, onClick: () -> Unit
) {
    Icon(
        painter = painterResource(
            id = if (selected) R.drawable.icon_star_selected else R.drawable.icon_star_unselected
        ),
        contentDescription = null, modifier = Modifier
            .padding(horizontal = 6.dp)
            .clickable {
                onClick()
            }, tint = if (selected) Color.Unspecified else Color.Gray
    )
}

/**
 * starCount is 0 until a star is tapped, then 1 to 5. Every visual choice and the submit action
 * branch on that value.
 */
@Composable
internal fun StarPage(onDismissRequest: () -> Unit) {
    // Held with remember, so the count lives only while the dialog is in composition and starts
    // again at 0 each time the dialog is shown.
    var starCount by remember { mutableIntStateOf(0) }
    Dialog(
        onDismissRequest = onDismissRequest, properties = DialogProperties()
    ) {
        // This full-screen layer catches taps outside the sheet and dismisses the dialog. The
        // remembered interaction source with a null indication gives no ripple on the backdrop.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(interactionSource = remember {
                    MutableInteractionSource()
                }, indication = null, onClick = onDismissRequest), contentAlignment = Alignment.TopStart
        ) {
            // The white sheet sits at the bottom of the backdrop, with only its top corners
            // rounded.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    // swallows taps so they don't reach the dismissing background
                    .pointerInput(Unit) {
                        detectTapGestures(
                            onPress = {},
                            onLongPress = {},
                            onDoubleTap = {},
                            onTap = {})
                    }
                    .align(Alignment.BottomCenter)
                    .background(
                        color = colorResource(id = R.color.white),
                        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                    ), contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 24.dp, bottom = 40.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The header art follows the count, for example 3 gives
                    // icon_settings_rate_three. Both 0 and the else branch map to the five-star
                    // image, so the untouched dialog shows the same art as a full rating.
                    Image(
                        painter = painterResource(
                            id = when (starCount) {
                                0 -> {
                                    R.drawable.icon_settings_rate_five
                                }

                                1 -> {
                                    R.drawable.icon_settings_rate_one
                                }

                                2 -> {
                                    R.drawable.icon_settings_rate_two
                                }

                                3 -> {
                                    R.drawable.icon_settings_rate_three
                                }

                                4 -> {
                                    R.drawable.icon_settings_rate_four
                                }

                                else -> {
                                    R.drawable.icon_settings_rate_five
                                }
                            }
                        ), contentDescription = null
                    )
                    // The bold "rate us" title appears only before any star is chosen and
                    // disappears on the first tap.
                    if (0 == starCount) {
                        Text(
                            text = stringResource(id = R.string.common_rate_us),
                            modifier = Modifier.padding(top = 6.dp),
                            color = colorResource(id = R.color.color_text),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 18.sp
                        )
                    }
                    // Prompt text by count: 1..4 asks for feedback, 5 asks for a store rating, and
                    // 0 falls to else. At 0 the text is also smaller and gray, with tighter top
                    // padding.
                    Text(
                        modifier = Modifier.padding(top = if (0 == starCount) 4.dp else 6.dp),
                        text = stringResource(
                            id = when (starCount) {
                                in 1..4 -> {
                                    R.string.common_could_you_give_feedback_to_help
                                }

                                5 -> {
                                    R.string.common_rate_us_in_play_store_as_well
                                }

                                else -> {
                                    R.string.common_do_you_like_this_app
                                }
                            }
                        ),
                        color = colorResource(id = if (0 == starCount) R.color.color_8e8f92 else R.color.color_text),
                        fontSize = if (0 == starCount) 15.sp else 16.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = if (0 == starCount) 15.sp else 16.sp
                    )
                    // Star n is filled when starCount >= n, so tapping the third star sets 3 and
                    // fills the first three. Taps only ever set 1 to 5, so once a star is picked
                    // the count cannot return to 0 in this dialog.
                    Row(
                        modifier = Modifier.padding(
                            top = if (0 == starCount) 20.dp else 26.dp
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        StarImage(
                            selected = starCount >= 1, onClick = {
                                starCount = 1
                            })
                        StarImage(selected = starCount >= 2, onClick = {
                            starCount = 2
                        })
                        StarImage(selected = starCount >= 3, onClick = {
                            starCount = 3
                        })
                        StarImage(selected = starCount >= 4, onClick = {
                            starCount = 4
                        })
                        StarImage(selected = starCount >= 5, onClick = {
                            starCount = 5
                        })
                    }
                    // At 0 stars the button box gets no clickable modifier, so submit is inert
                    // until a star is tapped. The dark fill set on the text below marks it as
                    // inactive.
                    Box(modifier = if (0 == starCount) {
                        Modifier
                            .padding(horizontal = 60.dp)
                            .padding(top = 28.dp)
                    } else {
                        Modifier
                            .padding(horizontal = 60.dp)
                            .padding(top = 28.dp)
                            .clickable {
                                // Only a full five-star rating goes to the store; every lower
                                // rating goes to the in-app feedback screen.
                                if (starCount >= 5) {
                                    // Writes false under the key "show_star_page" through
                                    // PreferenceUtil.kv, and only on the five-star path. A rating
                                    // of 1 to 4 leaves that key unchanged.
                                    PreferenceUtil.kv.encode("show_star_page", false)
                                    // Opens the store listing with a VIEW intent built from this
                                    // app's package name. The activity is started from App.context
                                    // rather than an Activity.
                                    App.context.startActivity(
                                        Intent(
                                            "android.intent.action.VIEW", Uri.parse(
                                                "http://play.google.com/store/apps/details?id=${
                                                    App.context.packageName
                                                }"
                                            )
                                        ).apply {
                                            // Android requires FLAG_ACTIVITY_NEW_TASK when
                                            // startActivity is called from a non-Activity context
                                            // such as App.context.
                                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        }
                                    )

                                } else {
                                    val intent = Intent(App.context, FeedBackActivity::class.java)
                                    // The count is passed as a String, for example "3", under the
                                    // key "StarCount", so the receiving activity has to read it as
                                    // a string extra.
                                    intent.putExtra("StarCount", starCount.toString())
                                    // Needs the same NEW_TASK flag as the store intent because it
                                    // is also started from App.context.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    App.context.startActivity(intent)
                                }
                                // Runs after either launch, so the dialog closes whichever screen
                                // opens.
                                onDismissRequest()
                            }
                    }, contentAlignment = Alignment.TopStart) {
                        // The same label is styled by state: a flat dark fill while the count is
                        // 0, and a pink-to-red horizontal gradient once a star is chosen. Both use
                        // a 22dp rounded shape behind the full-width text.
                        Text(
                            text = stringResource(id = R.string.common_submit),
                            modifier = if (0 == starCount) {
                                Modifier
                                    .background(
                                        colorResource(id = R.color.color_454851),
                                        RoundedCornerShape(22.dp)
                                    )
                                    .fillMaxWidth()
                                    .padding(vertical = 11.dp)
                            } else {
                                Modifier
                                    .background(
                                        Brush.horizontalGradient(
                                            listOf(
                                                colorResource(id = R.color.color_ff5DC2),
                                                colorResource(id = R.color.color_ff3856)
                                            )
                                        ), RoundedCornerShape(22.dp)
                                    )
                                    .fillMaxWidth(1.0f)
                                    .padding(vertical = 11.dp)
                            },
                            color = colorResource(id = R.color.white),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                            lineHeight = 16.sp
                        )
                    }
                }
                // Close icon pinned to the sheet's top-end corner. It dismisses without touching
                // starCount or the preference flag.
                Image(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable {
                            onDismissRequest()
                        }, painter = painterResource(id = R.drawable.home_icon_clear),
                    contentDescription = null
                )
            }
        }
    }
}
