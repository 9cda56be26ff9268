package com.drasavik.meldevel.uis.page.videolist

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drasavik.meldevel.base.DatabaseUtil
import com.drasavik.meldevel.base.DownloadedVideoInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * State of the downloads history page: the database's history flow, the item the drawer or dialog
 * shows, and a visibility flag for each.
 */
class VideoListViewModel : ViewModel() {
    val videoListFlow = DatabaseUtil.db.videoInfoDao().getDownloadHistoryFlow()

    /** The item the remove dialog and the detail drawer show. */
    val detailViewState = mutableStateOf(VideoDetailViewState())
    val showDialog = mutableStateOf(false)
    val showDrawer = mutableStateOf(false)

    /** Set when a video was handed to a player, so coming back shows the play-return ad once. */
    var isPlaying = false

    data class VideoDetailViewState(
        val id: Int = 0,
        val title: String = "",
        val path: String = "",
        val extractor: String = "",
    ) {
        constructor(info: DownloadedVideoInfo) : this(info.id, info.videoTitle, info.videoPath, info.extractor)
    }

    fun showDialog(info: VideoDetailViewState) {
        detailViewState.value = info
        showDialog.value = true
    }

    fun hideDialog() {
        showDialog.value = false
    }

    fun showDrawer(info: VideoDetailViewState) {
        detailViewState.value = info
        showDrawer.value = true
    }

    fun hideDrawer() {
        showDrawer.value = false
    }

    /** Removes the items from the history and, with [deleteFile], their files too. */
    fun removeItems(items: List<VideoDetailViewState>, deleteFile: Boolean) {
        // This runs on the IO dispatcher, off the main thread. Each file is deleted before its
        // record, and the record is removed even when File.delete() returns false.
        viewModelScope.launch(Dispatchers.IO) {
            for (item in items) {
                if (deleteFile) File(item.path).delete()
                DatabaseUtil.db.videoInfoDao().deleteInfoById(item.id)
            }
        }
    }
}
