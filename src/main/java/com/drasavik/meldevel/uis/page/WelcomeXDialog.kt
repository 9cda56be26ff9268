/*
 * Shows a welcome sheet about how to download, gated by the stored "welcome_dialog" integer
 * preference. WelcomeDialog copies that value into saveable state and draws a bottom-anchored
 * dialog only while it is above zero. The close icon and the "View now" row each flip a local tick
 * flag, then run the shared lambda built by dismissDialog. That lambda always hides the sheet for
 * the current state, but writes 0 back to the preference only when the flag is set. A plain
 * dismiss request therefore leaves the stored value as it was, so the sheet can show again when
 * the preference is next read.
 */
package com.drasavik.meldevel.uis.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavController
import com.drasavik.meldevel.utils.PreferenceUtil
import com.videosaver.meldevel.xdt.R

/**
 * onClick is called only from the "View now" row, and always before the dismiss lambda runs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WelcomeDialog(navController: NavController,onClick: () -> Unit) {
    // Uses plain remember, so the flag restarts at false whenever this enters composition,
    // including after a configuration change, while showDialog below is restored by
    // rememberSaveable.
    val checkedState = remember { mutableStateOf(false) }
    // Any stored value above 0 shows the sheet, and 0 or below hides it; for example, a stored 1
    // shows it, while 0 written by a ticked dismissal keeps it hidden from then on.
    var showDialog = rememberSaveable { mutableIntStateOf(PreferenceUtil.getInt("welcome_dialog")) }
    // Keyed on the two state holders, whose identity stays the same, so one lambda is reused
    // across recompositions; it reads checkedState at call time, not when it was created.
    val onCloseClick = remember(checkedState,showDialog) {
        dismissDialog(showDialog = showDialog, checkedState = checkedState)
    }
    if (showDialog.value>0) {
        // A back press or outside dismissal calls onCloseClick without flipping the flag, so the
        // sheet hides in memory only and the preference is not rewritten.
        AlertDialog(
            onDismissRequest = onCloseClick,
            properties = DialogProperties()
        ) {
            // Swallows taps on the area around the sheet
            Box(modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .pointerInput(Unit) {
                    // The Unit key never changes, so this empty-handler detector is installed once
                    // and not restarted on recomposition.
                    detectTapGestures(
                        onPress = {},
                        onTap = {},
                        onDoubleTap = {},
                        onLongPress = {}
                    )
                }){
                // Anchored to the bottom with only the top corners rounded, so the white surface
                // sits like a sheet rising from the screen edge.
                Surface(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    shape = RoundedCornerShape(
                        topStart = 20.dp, topEnd = 20.dp,
                    ), color = colorResource(R.color.white)
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The flip must come before onCloseClick because the lambda checks the
                            // flag when it runs; starting from false it becomes true, so closing
                            // here also clears the stored count.
                            IconButton(
                                onClick = {
                                    checkedState.value = !checkedState.value
                                    onCloseClick()
                                }, modifier = Modifier
                                    .padding(top = 8.dp, end = 8.dp)
                                    .align(Alignment.TopEnd)

                            ) {
                                Icon(
                                    imageVector = Icons.Default.Close,
                                    contentDescription = "Close",
                                )
                            }

                            // ContentScale.Inside only shrinks the picture to fit the box and
                            // never enlarges it.
                            Image(
                                painter = painterResource(R.drawable.guide_pic_help),
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.TopCenter),
                                contentScale = ContentScale.Inside
                            )
                        }
                        Column(
                            modifier = Modifier.padding(horizontal = 28.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = stringResource(R.string.common_how_to_download),
                                color = colorResource(R.color.color_text),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Text(
                                text = stringResource(R.string.common_easily_download_videos),
                                modifier = Modifier.padding(top = 5.dp),
                                color = colorResource(id = R.color.public_transparent_black_40),
                                fontSize = 12.sp,
                                style = MaterialTheme.typography.bodyLarge
                            )
                            Spacer(modifier = Modifier.height(24.dp))
                            Row(modifier = Modifier
                                .fillMaxWidth()
                                .height(44.dp)
                                .clickable {
                                    // Same ordering as the close icon: the flag turns true first,
                                    // so the dismiss that follows writes 0 to the preference.
                                    checkedState.value = !checkedState.value
                                    // Runs the caller's action while showDialog is still above 0,
                                    // before the sheet is hidden.
                                    onClick()
                                    onCloseClick()
                                }
                                .background(
                                    colorResource(id = R.color.color_ff244c),
                                    RoundedCornerShape(8.dp)
                                ),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically) {
                                // Color.Unspecified turns off tinting, so the drawable keeps its
                                // own colours on the red button.
                                Icon(painter = painterResource(id = R.drawable.guide_btn_icon_quesion), contentDescription = null, tint = Color.Unspecified)
                                Text(text = stringResource(R.string.common_view_now), modifier = Modifier.padding(start = 8.dp, bottom = 1.dp), color = colorResource(R.color.white), fontSize = 13.sp, fontWeight = FontWeight.Bold)
                            }
                            Spacer(modifier = Modifier.height(36.dp))
                        }
                    }
                }



            }
        }
    }
}

/**
 * Closes the welcome dialog; once its box is ticked (both the close icon and "View now" tick it),
 * the stored "welcome_dialog" count drops to 0, so it does not show again.
 */
fun dismissDialog(showDialog: MutableIntState, checkedState: MutableState<Boolean>): () -> Unit = {
    if (checkedState.value) {
        // After this write, the next read of "welcome_dialog" returns 0 and the showDialog.value >
        // 0 check keeps the sheet hidden.
        PreferenceUtil.updateInt("welcome_dialog", 0)
    }
    showDialog.intValue = 0
}
