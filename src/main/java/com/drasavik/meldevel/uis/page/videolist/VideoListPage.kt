package com.drasavik.meldevel.uis.page.videolist

import com.drasavik.meldevel.utils.AdUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.drasavik.meldevel.base.DownloadedVideoInfo
import com.drasavik.meldevel.uis.component.toFileSizeText
import com.videosaver.meldevel.xdt.R
import java.io.File

/**
 * The downloads history (route "download_history"): the finished downloads with their sizes, a
 * native ad slot on top, an item's detail drawer and remove dialog, and a multi-select mode that
 * removes the selected items at once.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VideoListPage(
    videoListViewModel: VideoListViewModel = hiltViewModel(),
    onBackPressed: () -> Unit = {}
) {
    // The list is empty until the history flow emits for the first time.
    val videoList by videoListViewModel.videoListFlow.collectAsState(ArrayList())
    var isSelectEnabled by remember { mutableStateOf(false) }
    var showRemoveMultipleItemsDialog by remember { mutableStateOf(false) }
    // Ids are stored as strings, so every lookup converts the item id with toString().
    val selectedItemIds = remember { mutableStateListOf<String>() }
    // Only selected items that are still in the list count; a file that is gone counts 0.
    val selectedFileSizeSum = remember {
        // Both videoList and selectedItemIds are state reads, so the sum is recomputed when either
        // changes. Each recompute reads every selected file's length from disk.
        derivedStateOf {
            videoList.filter { selectedItemIds.contains(it.id.toString()) }
                .sumOf { File(it.videoPath).length() }
        }
    }

    // Back from a video player: the play-return interstitial, once per play.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        if (videoListViewModel.isPlaying) {
            // Cleared before showing, so a later resume without a new play shows no ad.
            videoListViewModel.isPlaying = false
            AdUtils.showInterstitialAdPlayReturn()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.common_downloads_history)) },
                navigationIcon = {
                    IconButton(onClick = onBackPressed) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.common_back))
                    }
                },
                actions = {
                    // Leaving multi-select mode drops the selection.
                    IconButton(onClick = {
                        isSelectEnabled = !isSelectEnabled
                        selectedItemIds.clear()
                    }, content = `ComposableSingletons$VideoListXPageKt`.lambda_2)
                }
            )
        },
        bottomBar = {
            if (isSelectEnabled) {
                BottomAppBar(containerColor = colorResource(R.color.white)) {
                    // The button is disabled until at least one item is selected, so the confirm
                    // dialog never opens with nothing to remove.
                    TextButton(
                        onClick = { showRemoveMultipleItemsDialog = true },
                        enabled = selectedItemIds.isNotEmpty()
                    ) {
                        `ComposableSingletons$VideoListXPageKt`.lambda_1()
                        Text(stringResource(R.string.common_remove), modifier = Modifier.padding(start = 8.dp))
                    }
                }
            }
        }
    ) { paddingValues ->
        LazyVerticalGrid(
            columns = GridCells.Adaptive(340.dp),
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            contentPadding = PaddingValues(vertical = 8.dp)
        ) {
            // This header row spans every column of the adaptive grid.
            item(span = { GridItemSpan(maxLineSpan) }, content = `ComposableSingletons$VideoListXPageKt`.lambda_4)
            // Rows are keyed by item id, so ids must be unique. The grid rejects duplicate keys.
            items(videoList, key = { it.id }) { info ->
                val id = info.id.toString()
                VideoListItem(
                    info = info,
                    isSelectEnabled = isSelectEnabled,
                    isSelected = selectedItemIds.contains(id),
                    onClick = {
                        if (isSelectEnabled) {
                            // In select mode a tap toggles the item's id in or out of the
                            // selection.
                            if (selectedItemIds.contains(id)) selectedItemIds.remove(id) else selectedItemIds.add(id)
                        } else {
                            // Outside select mode a tap opens the detail drawer for that item.
                            videoListViewModel.showDrawer(VideoListViewModel.VideoDetailViewState(info))
                        }
                    },
                    onRemove = { videoListViewModel.showDialog(VideoListViewModel.VideoDetailViewState(info)) }
                )
            }
        }
    }

    // These flags are state, so the view model's show and hide calls add or remove the drawer and
    // dialog here.
    if (videoListViewModel.showDrawer.value) RemoveItemDialogOrDrawer(videoListViewModel, 1)()
    if (videoListViewModel.showDialog.value) RemoveItemDialogOrDrawer(videoListViewModel, 0)()
    if (showRemoveMultipleItemsDialog) {
        // This is remembered inside the if, so the delete-file choice resets to false each time
        // the dialog opens.
        val deleteFile = remember { mutableStateOf(false) }
        // Confirm removes only the selected items still in the list. It then clears the selection
        // and leaves select mode, while the removal itself runs in the background.
        AlertDialog(
            onDismissRequest = { showRemoveMultipleItemsDialog = false },
            title = `ComposableSingletons$VideoListXPageKt`.lambda_6,
            text = { VideoListPageSelectionContent(selectedItemIds, deleteFile, selectedFileSizeSum) },
            containerColor = colorResource(R.color.white),
            confirmButton = {
                TextButton(onClick = {
                    showRemoveMultipleItemsDialog = false
                    videoListViewModel.removeItems(
                        videoList.filter { selectedItemIds.contains(it.id.toString()) }
                            .map { VideoListViewModel.VideoDetailViewState(it) },
                        deleteFile.value
                    )
                    selectedItemIds.clear()
                    isSelectEnabled = false
                }) { Text(stringResource(R.string.common_confirm)) }
            },
            dismissButton = {
                TextButton(onClick = { showRemoveMultipleItemsDialog = false }) {
                    Text(stringResource(R.string.common_dismiss))
                }
            }
        )
    }
}

/** One finished download: title and file size, with a checkbox in multi-select mode. */
@Composable
private fun VideoListItem(
    info: DownloadedVideoInfo,
    isSelectEnabled: Boolean,
    isSelected: Boolean,
    onClick: () -> Unit,
    onRemove: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox calls the row's onClick, so ticking the box and tapping the row toggle the
        // same way.
        if (isSelectEnabled) Checkbox(checked = isSelected, onCheckedChange = { onClick() })
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = info.videoTitle,
                color = colorResource(R.color.color_text),
                fontSize = 16.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            // The size is read from disk on each composition, and a missing file shows 0.
            Text(
                text = File(info.videoPath).length().toFileSizeText(),
                modifier = Modifier.padding(top = 4.dp),
                color = colorResource(R.color.color_text_subtitle),
                fontSize = 12.sp
            )
        }
        // The per-item remove button is hidden in select mode, where removal goes through the
        // bottom bar.
        if (!isSelectEnabled) IconButton(onClick = onRemove, content = `ComposableSingletons$VideoListXPageKt`.lambda_3)
    }
}
