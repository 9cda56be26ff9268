package com.drasavik.meldevel.uis.page.videolist

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.videosaver.meldevel.xdt.R

/**
 * Asks before removing the item in the view model's detail state from the history; with "delete
 * file" checked its file goes too.
 */
@Composable
fun RemoveItemDialog(videoListViewModel: VideoListViewModel) {
    // The checkbox starts unchecked each time the dialog is shown, so files are kept unless it is
    // ticked.
    val deleteFile = remember { mutableStateOf(false) }
    // Back or outside taps and the dismiss button both close through RemoveItemDialogDismiss.
    // Confirm hides the dialog first, then removes the one item read from detailViewState at the
    // tap.
    AlertDialog(
        onDismissRequest = RemoveItemDialogDismiss(videoListViewModel, 0),
        title = `ComposableSingletons$RemoveItemXDialogKt`.lambda_1,
        text = { RemoveItemDialogText(deleteFile, videoListViewModel.detailViewState)() },
        containerColor = colorResource(R.color.white),
        confirmButton = {
            TextButton(onClick = {
                videoListViewModel.hideDialog()
                videoListViewModel.removeItems(listOf(videoListViewModel.detailViewState.value), deleteFile.value)
            }) { Text(stringResource(R.string.common_confirm)) }
        },
        dismissButton = {
            TextButton(onClick = RemoveItemDialogDismiss(videoListViewModel, 1)) {
                Text(stringResource(R.string.common_dismiss))
            }
        }
    )
}
