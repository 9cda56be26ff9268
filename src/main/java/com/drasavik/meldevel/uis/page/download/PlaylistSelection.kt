package com.drasavik.meldevel.uis.page.download

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.drasavik.meldevel.DownloaderX
import com.drasavik.meldevel.uis.component.CheckBoxItem
import com.drasavik.meldevel.uis.component.ConfirmButton2
import com.drasavik.meldevel.uis.component.DismissButton

/** Shown after a playlist's info: the user ticks the items to download, one by one or as a range. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaylistSelectionPage(info: DownloaderX.VideoInfo, onNavigateBack: () -> Unit) {
    // Item numbers from 1, as yt-dlp counts them.
    val selectedItems = remember { mutableStateListOf<Int>() }
    // Opens the range dialog. Its result replaces the ticks set so far.
    var showRangeDialog by remember { mutableStateOf(false) }
    BackHandler(onBack = onNavigateBack)
    // Clicks and ranges add numbers in the order they were made, so the download button sends them
    // sorted.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = info.title) },
                navigationIcon = {
                    IconButton(onClick = onNavigateBack, content = `ComposableSingletons$PlaylistSelectionXPageKt`.lambda_1 as @Composable () -> Unit)
                },
                actions = {
                    IconButton(onClick = { showRangeDialog = true }, content = `ComposableSingletons$PlaylistSelectionXPageKt`.lambda_3 as @Composable () -> Unit)
                }
            )
        },
        bottomBar = {
            Button(
                onClick = { DownloaderX.downloadPlaylist(info, selectedItems.sorted()) },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                enabled = selectedItems.isNotEmpty(),
                content = StartDownloadButtonText
            )
        }
    ) { padding ->
        LazyColumn(modifier = Modifier.padding(padding)) {
            // index counts from 0 and item from 1, so the first entry is item 1.
            itemsIndexed(info.entries) { index, title ->
                val item = index + 1
                CheckBoxItem(modifier = Modifier.padding(horizontal = 16.dp), text = title, checked = item in selectedItems) {
                    // A tap toggles the number, so taps never leave duplicates in the list.
                    if (item in selectedItems) selectedItems.remove(item) else selectedItems.add(item)
                }
            }
        }
    }
    if (showRangeDialog) {
        // Confirming replaces the whole selection rather than adding to it. For example, 3..5
        // leaves exactly 3, 4 and 5 ticked.
        PlaylistSelectionDialog(info.entries.size, onDismissRequest = { showRangeDialog = false }) { range ->
            selectedItems.clear()
            selectedItems.addAll(range)
        }
    }
}

/** Picks the items from..to; confirm is enabled while 1 <= from <= to <= playlistSize. */
@Composable
fun PlaylistSelectionDialog(playlistSize: Int, onDismissRequest: () -> Unit, onConfirm: (IntRange) -> Unit) {
    // The fields start at the whole playlist, 1 to playlistSize. They are remembered without a
    // key, so a new playlistSize does not reset them.
    var from by remember { mutableStateOf("1") }
    var to by remember { mutableStateOf(playlistSize.toString()) }
    // Text that is not a number counts as 0, which fails the from >= 1 check or empties the range.
    // For example, from "2" and an empty to give 2..0, and confirm stays disabled.
    val range = (from.toIntOrNull() ?: 0)..(to.toIntOrNull() ?: 0)
    AlertDialog(
        onDismissRequest = onDismissRequest,
        icon = `ComposableSingletons$PlaylistSelectionXDialogKt`.lambda_1 as @Composable () -> Unit,
        title = `ComposableSingletons$PlaylistSelectionXDialogKt`.lambda_2 as @Composable () -> Unit,
        text = {
            Row {
                OutlinedTextField(
                    value = from,
                    onValueChange = { from = it },
                    modifier = Modifier.weight(1f),
                    label = `ComposableSingletons$PlaylistSelectionXDialogKt`.lambda_3 as @Composable () -> Unit,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
                Spacer(modifier = Modifier.width(16.dp))
                OutlinedTextField(
                    value = to,
                    onValueChange = { to = it },
                    modifier = Modifier.weight(1f),
                    label = `ComposableSingletons$PlaylistSelectionXDialogKt`.lambda_4 as @Composable () -> Unit,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                )
            }
        },
        confirmButton = {
            ConfirmButton2(enabled = range.first >= 1 && !range.isEmpty() && range.last <= playlistSize) {
                // The dialog closes itself after handing the range on, so callers only apply it.
                onConfirm(range)
                onDismissRequest()
            }
        },
        dismissButton = { DismissButton(onClick = onDismissRequest) }
    )
}
