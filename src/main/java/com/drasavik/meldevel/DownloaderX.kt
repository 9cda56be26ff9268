package com.drasavik.meldevel

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.drasavik.meldevel.base.DatabaseUtil
import com.drasavik.meldevel.base.DownloadedVideoInfo
import com.drasavik.meldevel.uis.component.TaskStatus
import com.drasavik.meldevel.utils.Chapter
import com.drasavik.meldevel.uis.page.settings.directory.Directory
import com.drasavik.meldevel.uis.page.settings.directory.getDownloadDirectory
import com.drasavik.meldevel.utils.PreferenceUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.jsonObject

/**
 * The download engine: runs yt-dlp as a process, first for the video's JSON info, then for the
 * download itself, and publishes what the home page shows (state, task, error).
 */
object DownloaderX {

    /**
     * Every task ends in Idle, either through endTask or when it stops for the user's choice.
     */
    sealed interface State {
        data object Idle : State
        data object FetchingInfo : State
        data object DownloadingPlaylist : State
        data object DownloadingVideo : State
    }

    /** The current task as the progress card shows it; progress is 0..100, progressText the last output line. */
    data class DownloadTaskItem(
        val webpageUrl: String = "",
        val title: String = "",
        val uploader: String = "",
        val duration: Int = 0,
        val fileSizeApprox: Double = 0.0,
        val progress: Float = 0f,
        val progressText: String = "",
        val thumbnailUrl: String = "",
        val status: TaskStatus = TaskStatus.RUNNING,
    )

    /** yt-dlp's error message for the last task; empty while no error occurred. */
    data class ErrorState(val errorReport: String = "") {
        fun isErrorOccurred(): Boolean = errorReport.isNotEmpty()
    }

    /** A format of the video as yt-dlp lists it; "none" codecs mark video-only or audio-only formats. */
    data class Format(
        val formatId: String,
        val format: String,
        val ext: String,
        val vcodec: String,
        val acodec: String,
        val fileSize: Double,
    )

    /** What yt-dlp's JSON info says about the video, or about a playlist and its entries' titles. */
    data class VideoInfo(
        val title: String,
        val uploader: String,
        val duration: Int,
        val fileSizeApprox: Double,
        val thumbnail: String,
        val extractorKey: String,
        val chapters: List<Chapter>,
        val json: String,
        val formats: List<Format> = emptyList(),
        val entries: List<String> = emptyList(),
    )

    /**
     * Only this object writes these flows; the public StateFlow views are read-only.
     */
    private val mutableDownloaderState = MutableStateFlow<State>(State.Idle)
    private val mutableTaskState = MutableStateFlow(DownloadTaskItem())
    private val mutableErrorState = MutableStateFlow(ErrorState())
    val downloaderState: StateFlow<State> = mutableDownloaderState.asStateFlow()
    val taskState: StateFlow<DownloadTaskItem> = mutableTaskState.asStateFlow()
    val errorState: StateFlow<ErrorState> = mutableErrorState.asStateFlow()

    /** The info the user chooses from (formats, clip, playlist items) before the download; null otherwise. */
    private val mutableSelectionState = MutableStateFlow<VideoInfo?>(null)
    val selectionState: StateFlow<VideoInfo?> = mutableSelectionState.asStateFlow()

    /** The files of the last finished download. */
    var downloadResultTemp: Result<List<String>> = Result.failure(Exception())

    /**
     * SupervisorJob keeps one failed task from cancelling the scope and the tasks after it; IO
     * suits the blocking process reads.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Volatile because cancelDownload runs on a different thread than the task that sets and reads
     * these.
     */
    @Volatile private var process: Process? = null
    @Volatile private var canceled = false
    /**
     * Bound only to keep DownloadService running during a download; the callbacks have nothing to
     * do.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {}
        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    /**
     * Example: "[download]  42.5% of 10.00MiB" gives 42.5.
     */
    private val progressRegex = Regex("""^\[download]\s+(\d+(?:\.\d+)?)%""")
    /**
     * aria2c summary line: "[#1a2b3c 5.0MiB/10MiB(50%) CN:1]" gives 50. This line only ever
     * reports whole percents.
     */
    private val aria2ProgressRegex = Regex("""^\[#\w+ .*\((\d+)%\)""")

    /** The percentage a yt-dlp (or aria2c) progress line reports, or null for other lines. */
    fun parseProgress(line: String): Float? =
        (progressRegex.find(line) ?: aria2ProgressRegex.find(line))?.groupValues?.get(1)?.toFloatOrNull()

    fun getInfoAndDownload(url: String) {
        // Reset first, or a cancel of the previous task would make this one fail as canceled at
        // once.
        canceled = false
        mutableErrorState.value = ErrorState()
        // A fresh task keeps only the URL; downloadPlaylist reads it back from here.
        mutableTaskState.value = DownloadTaskItem(webpageUrl = url)
        mutableDownloaderState.value = State.FetchingInfo
        scope.launch {
            fetchVideoInfo(url)
                .onSuccess {
                    // A playlist, or a video with several formats, waits for the user's choice.
                    if (it.entries.isEmpty() && it.formats.size <= 1) downloadVideo(it)
                    else {
                        mutableSelectionState.value = it
                        mutableDownloaderState.value = State.Idle
                    }
                }
                .onFailure { endTask(if (canceled) TaskStatus.CANCELED else TaskStatus.ERROR, it.message.orEmpty()) }
        }
    }

    /** Stops the running yt-dlp (and what it started, e.g. aria2c); the task ends as canceled. */
    fun cancelDownload() {
        // Set before destroying, so the dying process is reported as CANCELED, not as an error.
        // With no process running, the next runYtDlp call stops at its own check.
        canceled = true
        // Children go first: once yt-dlp is gone, they no longer show up among its descendants.
        process?.let { p ->
            p.descendants().forEach { it.destroy() }
            p.destroy()
        }
    }

    /** Drops the choice the user backed out of; the URL stays in the field. */
    fun dismissSelection() {
        mutableSelectionState.value = null
        // This clears the URL too, so downloadPlaylist needs a fresh getInfoAndDownload after
        // this.
        mutableTaskState.value = DownloadTaskItem()
    }

    /** Downloads the chosen video: formatId null keeps yt-dlp's pick, section (seconds) clips it. */
    fun downloadWithFormat(info: VideoInfo, formatId: String?, section: ClosedFloatingPointRange<Float>?) {
        mutableSelectionState.value = null
        scope.launch { downloadVideo(info, formatId, section) }
    }

    /** Downloads the playlist's items (numbered from 1) from the task's URL. */
    fun downloadPlaylist(info: VideoInfo, items: List<Int>) {
        mutableSelectionState.value = null
        mutableTaskState.update { it.copy(title = info.title, uploader = info.uploader, thumbnailUrl = info.thumbnail) }
        mutableDownloaderState.value = State.DownloadingPlaylist
        // Example: items [1, 3] give "--playlist-items 1,3" and the titles entries[0] and
        // entries[2]. Every item must lie in 1..entries.size.
        val args = listOf("--yes-playlist", "--playlist-items", items.joinToString(","), taskState.value.webpageUrl)
        scope.launch { runDownload(args, items.map { info.entries[it - 1] }, info.extractorKey) }
    }

    fun fetchVideoInfo(url: String): Result<VideoInfo> {
        // Output lines are ignored here: only the JSON on standard output is used, and a parse
        // error becomes a failed Result.
        return runYtDlp(listOf("--no-playlist", "-J", url)) {}.mapCatching { out ->
            val info = json.parseToJsonElement(out).jsonObject
            // Missing or null fields fall back to "" or 0. "Unknown" matches the extractor
            // column's default in the database.
            VideoInfo(
                title = info.string("title"),
                uploader = info.string("uploader").ifEmpty { info.string("webpage_url_domain") },
                duration = info.number("duration")?.toInt() ?: 0,
                fileSizeApprox = info.number("filesize_approx") ?: info.number("filesize") ?: 0.0,
                thumbnail = info.string("thumbnail"),
                extractorKey = info.string("extractor_key").ifEmpty { "Unknown" },
                chapters = (info["chapters"] as? JsonArray)?.map {
                    @Suppress("UNCHECKED_CAST")
                    json.decodeFromJsonElement(Chapter.Companion.serializer() as KSerializer<Chapter>, it)
                } ?: emptyList(),
                json = out,
                formats = (info["formats"] as? JsonArray)?.map {
                    // Throws if a format is not an object; mapCatching turns that into a failure
                    // too.
                    val format = it.jsonObject
                    Format(
                        formatId = format.string("format_id"),
                        format = format.string("format"),
                        ext = format.string("ext"),
                        vcodec = format.string("vcodec"),
                        acodec = format.string("acodec"),
                        fileSize = format.number("filesize") ?: format.number("filesize_approx") ?: 0.0,
                    )
                } ?: emptyList(),
                entries = (info["entries"] as? JsonArray)?.map { it.jsonObject.string("title") } ?: emptyList(),
            )
        }
    }

    /**
     * Runs on the caller's thread and blocks until yt-dlp exits.
     */
    private fun downloadVideo(info: VideoInfo, formatId: String? = null, section: ClosedFloatingPointRange<Float>? = null) {
        mutableTaskState.update {
            it.copy(
                title = info.title, uploader = info.uploader, duration = info.duration,
                fileSizeApprox = info.fileSizeApprox, thumbnailUrl = info.thumbnail
            )
        }
        mutableDownloaderState.value = State.DownloadingVideo
        // yt-dlp reads the info already fetched from this file instead of extracting the page
        // again; the file is deleted once the download ends.
        val infoFile = File.createTempFile("info", ".json", App.context.cacheDir).apply { writeText(info.json) }
        val args = mutableListOf("--load-info-json", infoFile.absolutePath)
        if (formatId != null) args += listOf("-f", formatId)
        // Example: 10.0..25.5 gives "*10.0-25.5"; the leading * marks a time range in seconds.
        if (section != null) args += listOf("--download-sections", "*${section.start}-${section.endInclusive}")
        runDownload(args, listOf(info.title), info.extractorKey)
        infoFile.delete()
    }

    /**
     * Runs the download with the format preferences of the quick dialogs; each file yt-dlp writes
     * becomes a row of the downloads list under the title of the same place in titles.
     */
    private fun runDownload(downloadArgs: List<String>, titles: List<String>, extractorKey: String) {
        // Posted to the main thread. The unbind below is posted to the same queue, so it always
        // runs after this bind.
        runOnMain { App.context.bindService(Intent(App.context, DownloadService::class.java), serviceConnection, Context.BIND_AUTO_CREATE) }
        // yt-dlp appends each final file path here after moving the file; the lines are read once
        // it exits.
        val pathFile = File.createTempFile("filepath", ".txt", App.context.cacheDir)
        val args = mutableListOf(
            "--newline", "-P", downloadDirectory(), "-o", "%(title)s.%(ext)s",
            "--print-to-file", "after_move:filepath", pathFile.absolutePath,
        )
        val formatSort = PreferenceUtil.getFormatSort()
        if (formatSort.isNotEmpty()) args += listOf("-S", formatSort)
        if (PreferenceUtil.getInt("video_format") == 3) args += listOf("--remux-video", "mkv")
        args += downloadArgs
        if (PreferenceUtil.getAria2c()) {
            // summary-interval=1 makes aria2c print a progress line every second for
            // aria2ProgressRegex.
            args += listOf("--downloader", "aria2c", "--downloader-args", "aria2c:--summary-interval=1")
        }
        val result = runYtDlp(args) { line ->
            val progress = parseProgress(line)
            // Lines without a percentage keep the last progress but still replace the text. update
            // is atomic, which matters because both output threads call this.
            mutableTaskState.update { it.copy(progress = progress ?: it.progress, progressText = line) }
        }
        // unbindService throws if the service isn't bound.
        runOnMain { runCatching { App.context.unbindService(serviceConnection) } }
        // Read on failure too, then removed; blank lines are dropped.
        val paths = pathFile.readLines().filter { it.isNotBlank() }
        pathFile.delete()
        result.onSuccess {
            downloadResultTemp = Result.success(paths)
            // zip stops at the shorter list: 2 titles with 3 written files save only 2 rows.
            paths.zip(titles) { path, title -> DatabaseUtil.db.videoInfoDao().insertInfo(DownloadedVideoInfo(0, title, path, extractorKey)) }
            // The last progress line may stop below 100.
            mutableTaskState.update { it.copy(progress = 100f) }
            endTask(TaskStatus.FINISHED, "")
        }.onFailure {
            endTask(if (canceled) TaskStatus.CANCELED else TaskStatus.ERROR, it.message.orEmpty())
        }
    }

    /**
     * Only ERROR publishes a message; CANCELED and FINISHED leave the error state empty.
     */
    private fun endTask(status: TaskStatus, error: String) {
        mutableTaskState.update { it.copy(status = status) }
        if (status == TaskStatus.ERROR) mutableErrorState.value = ErrorState(error)
        mutableDownloaderState.value = State.Idle
    }

    /**
     * Runs yt-dlp with the arguments, handing each line it (or the downloader it runs, e.g.
     * aria2c) writes to onLine; succeeds with the whole standard output, or fails with yt-dlp's
     * ERROR lines (or its error output when it has none).
     */
    private fun runYtDlp(args: List<String>, onLine: (String) -> Unit): Result<String> = runCatching {
        // A cancel that came before the process started stops here.
        if (canceled) throw Exception("canceled")
        val p = ProcessBuilder(listOf("yt-dlp") + args).start()
        process = p
        val errors = StringBuilder()
        // Standard error is read on its own thread so neither pipe fills up and stalls yt-dlp. As
        // a result, onLine is called from two threads.
        val errorReader = Thread {
            p.errorStream.bufferedReader().forEachLine {
                errors.appendLine(it)
                onLine(it)
            }
        }.apply { start() }
        val out = StringBuilder()
        p.inputStream.bufferedReader().forEachLine {
            out.appendLine(it)
            onLine(it)
        }
        val code = p.waitFor()
        // Joined after the exit so errors holds every line before it is read below.
        errorReader.join()
        process = null
        // A destroyed process exits non-zero; the flag makes that a cancel, not an error.
        if (canceled) throw Exception("canceled")
        if (code != 0) {
            // Example: "WARNING: slow\nERROR: Unsupported URL" gives just "ERROR: Unsupported
            // URL".
            val errorLines = errors.lines().filter { it.startsWith("ERROR:") }
            throw Exception(errorLines.joinToString("\n").ifEmpty { errors.toString().trim() }.ifEmpty { "yt-dlp exited with $code" })
        }
        out.toString()
    }

    /** The video folder of the download-directory settings. */
    private fun downloadDirectory(): String = getDownloadDirectory(Directory.VIDEO)!!

    /**
     * A new Handler on each call; the block runs later, not before this returns.
     */
    private fun runOnMain(block: () -> Unit) = Handler(Looper.getMainLooper()).post(block)

    /**
     * Missing keys, JSON null and non-primitive values give ""; numbers come back as their text.
     */
    private fun JsonObject.string(key: String): String = (this[key] as? JsonPrimitive)?.contentOrNull ?: ""
    /**
     * Null for missing keys and for values that don't parse as a number.
     */
    private fun JsonObject.number(key: String): Double? = (this[key] as? JsonPrimitive)?.doubleOrNull
}
