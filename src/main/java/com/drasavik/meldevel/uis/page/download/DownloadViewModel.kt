package com.drasavik.meldevel.uis.page.download

import androidx.lifecycle.ViewModel
import com.drasavik.meldevel.App
import com.drasavik.meldevel.DownloaderX
import com.drasavik.meldevel.utils.PreferenceUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The home page's input: the URL typed or pasted; downloads run in DownloaderX. */
class DownloadViewModel : ViewModel() {
    data class ViewState(val url: String = "")

    private val mutableViewStateFlow = MutableStateFlow(ViewState())
    val viewStateFlow: StateFlow<ViewState> = mutableViewStateFlow.asStateFlow()

    fun updateUrl(url: String) = mutableViewStateFlow.update { it.copy(url = url) }

    /** Puts the clipboard's text into the URL field. */
    fun pasteUrl() {
        // Only the first clip item's text is used, trimmed of outer spaces. With no clip, an empty
        // clip or an item without text, the field keeps what it had.
        App.clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.let { updateUrl(it.toString().trim()) }
    }

    /** Starts fetching and downloading the URL, unless it is empty or a download is running. */
    fun startDownloadVideo() {
        // Trimmed again because updateUrl stores typed text as it is, so a field holding only
        // spaces counts as empty here.
        val url = viewStateFlow.value.url.trim()
        // Any state but Idle blocks a new start, so a second tap while fetching or downloading
        // does nothing.
        if (url.isEmpty() || DownloaderX.downloaderState.value != DownloaderX.State.Idle) return
        // Lets the progress card drop back from the previous download's progress once.
        PreferenceUtil.kv.encode("start_download", true)
        DownloaderX.getInfoAndDownload(url)
    }

    fun cancelDownload() = DownloaderX.cancelDownload()
}
