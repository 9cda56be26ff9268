/*
 * Dismiss callback for the remove dialog that only asks the view model to hide its dialog.
 */
package com.drasavik.meldevel.uis.page.videolist

class RemoveItemDialogDismiss(
    private val videoListViewModel: VideoListViewModel,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        videoListViewModel.hideDialog()
    }
}
