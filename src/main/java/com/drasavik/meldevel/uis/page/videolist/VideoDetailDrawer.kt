package com.drasavik.meldevel.uis.page.videolist

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import com.drasavik.meldevel.uis.component.toFileSizeText
import com.videosaver.meldevel.xdt.R
import java.io.File

/**
 * The bottom sheet with the item in the view model's detail state: title, size, file and site,
 * with buttons to play the file in a video player or to remove the item.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoDetailDrawer(videoListViewModel: VideoListViewModel) {
    val context = LocalContext.current
    // Read once per composition. showDrawer and showDialog replace this state, so the sheet shows
    // whichever item was set last.
    val detail = videoListViewModel.detailViewState.value
    ModalBottomSheet(
        onDismissRequest = { videoListViewModel.hideDrawer() },
        containerColor = colorResource(R.color.white)
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
            Text(
                text = detail.title,
                color = colorResource(R.color.color_text),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            // File.length() is 0 for a missing file, so the size line still shows.
            for (line in listOf(File(detail.path).length().toFileSizeText(), detail.path, detail.extractor)) {
                Text(
                    text = line,
                    modifier = Modifier.padding(top = 6.dp),
                    color = colorResource(R.color.color_text_subtitle),
                    fontSize = 14.sp
                )
            }
            Row(modifier = Modifier.padding(vertical = 12.dp)) {
                // Another app gets the video as a content URI under the "<package>.fileprovider"
                // authority, with read permission granted, instead of a raw file path.
                TextButton(onClick = {
                    val uri = FileProvider.getUriForFile(
                        context, context.packageName + ".fileprovider", File(detail.path))
                    val intent = Intent(Intent.ACTION_VIEW)
                        .setDataAndType(uri, "video/*")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    try {
                        context.startActivity(intent)
                        // Set only after the player started, so the page's ON_RESUME check shows
                        // the ad only after a real play.
                        videoListViewModel.isPlaying = true
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }
                }) { Text(stringResource(R.string.common_play)) }
                // The drawer closes before the dialog opens. The same detail is passed on, so the
                // dialog names the item the drawer showed.
                TextButton(onClick = {
                    videoListViewModel.hideDrawer()
                    videoListViewModel.showDialog(detail)
                }) { Text(stringResource(R.string.common_remove)) }
            }
        }
    }
}
