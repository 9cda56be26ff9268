package com.drasavik.meldevel.uis.page.settings.directory

import android.os.Environment
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.drasavik.meldevel.App
import com.drasavik.meldevel.uis.component.PreferenceItem
import com.drasavik.meldevel.uis.page.download.FormatXPageLambda9
import com.drasavik.meldevel.uis.page.settings.PreferencesScaffold
import com.drasavik.meldevel.utils.PreferenceUtil
import com.videosaver.meldevel.xdt.R
import java.io.File

/** The preference key of each download directory. */
val Directory.key: String
    get() = when (this) {
        // These strings are the stored preference keys. Renaming one loses the directory saved
        // under the old key.
        Directory.AUDIO -> "audio_download_dir"
        Directory.VIDEO -> "video_download_dir"
        Directory.SDCARD -> "sdcard_download_dir"
    }

/**
 * The stored directory, or where downloads go when none is chosen: Download/<app> for videos,
 * its Audio folder for audio, none for the SD card.
 */
fun getDownloadDirectory(directory: Directory): String? =
    PreferenceUtil.getString(directory.key) ?: when (directory) {
        Directory.VIDEO -> File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            App.context.getString(R.string.app_name)
        ).path

        // This builds on the VIDEO result, so with no stored audio path the audio folder follows
        // the video directory, stored or default. With both unset it is Download/<app>/Audio.
        Directory.AUDIO -> File(getDownloadDirectory(Directory.VIDEO), "Audio").path
        Directory.SDCARD -> null
    }

/**
 * Route "download_directory": each directory with its path; a tap opens the system's folder
 * picker and the chosen folder is stored.
 */
@Composable
fun DownloadDirectoryPreferences(onNavigateBack: () -> Unit) {
    // This remembers which directory the picker was opened for, because the launcher callback
    // receives only the uri.
    val editing = remember { mutableStateOf(Directory.VIDEO) }
    val paths = remember { mutableStateOf(Directory.entries.associateWith { getDownloadDirectory(it) }) }
    // A null uri means the picker was cancelled, and the stored value stays as it was.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri ->
        if (uri != null) {
            // The tree URI string is stored, not a file path. The key holds a content URI after
            // picking and a file path only as the default.
            PreferenceUtil.updateString(editing.value.key, uri.toString())
            // Every entry is recomputed, not only the edited one, because the default audio path
            // depends on the video one.
            paths.value = Directory.entries.associateWith { getDownloadDirectory(it) }
        }
    }
    PreferencesScaffold(
        title = { FormatXPageLambda9.lambda20() },
        onNavigateBack = onNavigateBack
    ) {
        // The card shape follows Directory.entries order. Reordering the enum moves the rounded
        // ends and the divider.
        Directory.entries.forEach { directory ->
            item {
                PreferenceItem(
                    title = stringResource(
                        when (directory) {
                            Directory.VIDEO -> R.string.common_video_directory
                            Directory.AUDIO -> R.string.common_audio_directory
                            Directory.SDCARD -> R.string.common_sdcard_directory
                        }
                    ),
                    description = paths.value[directory] ?: stringResource(R.string.common_not_set),
                    showTopShape = directory == Directory.entries.first(),
                    showBottomShape = directory == Directory.entries.last(),
                    showDivider = directory != Directory.entries.last(),
                    onClick = {
                        editing.value = directory
                        launcher.launch(null)
                    }
                )
            }
        }
    }
}
