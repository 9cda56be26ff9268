package com.drasavik.meldevel.uis.page.videolist

import androidx.compose.runtime.Composable

/**
 * Composes the remove dialog or the detail drawer of the list page.
 */
class RemoveItemDialogOrDrawer(
    private val videoListViewModel: VideoListViewModel
    , private val classId: Int
) {
    /**
     * VideoListPage builds this with 1 while its drawer flag is set and with 0 while its dialog
     * flag is set.
     */
    @Composable
    operator fun invoke() {
        // classId picks which composable is shown
        when(classId) {
            // classId 0 shows RemoveItemDialog, and any other value shows VideoDetailDrawer.
            0-> RemoveItemDialog( videoListViewModel)
            else-> VideoDetailDrawer( videoListViewModel)
        }
    }
}
