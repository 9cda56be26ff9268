package com.drasavik.meldevel.utils

import com.drasavik.meldevel.App
import com.tencent.mmkv.MMKV
import com.videosaver.meldevel.xdt.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

const val DARK_THEME_VALUE = "dark_theme_value"
const val HIGH_CONTRAST = "high_contrast"

object PreferenceUtil {
    /**
     * MMKV must be initialised before this object is first used.
     */
    val kv: MMKV = MMKV.defaultMMKV()

    private val intDefaults = mapOf(
        "welcome_dialog" to 1,
        DARK_THEME_VALUE to DarkThemePreference.FOLLOW_SYSTEM,
    )

    /**
     * A missing key falls back to intDefaults, else 0. "welcome_dialog" reads 1 and the dark theme
     * reads FOLLOW_SYSTEM.
     */
    fun getInt(key: String): Int = kv.decodeInt(key, intDefaults[key] ?: 0)

    fun updateInt(key: String, value: Int) = kv.encode(key, value)

    /**
     * A missing boolean reads false, and a missing string reads null.
     */
    fun getBoolean(key: String): Boolean = kv.decodeBool(key, false)

    fun updateBoolean(key: String, value: Boolean) = kv.encode(key, value)

    fun getString(key: String): String? = kv.decodeString(key, null)

    fun updateString(key: String, value: String) = kv.encode(key, value)

    /** The app's language as BCP 47 tags; empty follows the system. */
    fun getLanguageConfiguration(): String = getString("language") ?: ""

    // Counts changes of the app-wide settings, so that compositions reading them read them again.
    private val appSettingsChanges = MutableStateFlow(0)
    val AppSettingsChanges: StateFlow<Int> = appSettingsChanges.asStateFlow()

    fun getDarkThemePreference() = DarkThemePreference(
        darkThemeValue = getInt(DARK_THEME_VALUE),
        isHighContrastModeEnabled = getBoolean(HIGH_CONTRAST)
    )

    fun modifyDarkThemePreference(
        darkThemeValue: Int = getInt(DARK_THEME_VALUE),
        isHighContrastModeEnabled: Boolean = getBoolean(HIGH_CONTRAST),
    ) {
        updateInt(DARK_THEME_VALUE, darkThemeValue)
        updateBoolean(HIGH_CONTRAST, isHighContrastModeEnabled)
        // Bumped after both writes, so collectors re-read the new values.
        appSettingsChanges.value++
    }

    const val ARIA2C = "aria2c"

    /** Whether yt-dlp hands the download to aria2c. */
    fun getAria2c(): Boolean = kv.decodeBool(ARIA2C, false)

    // Descriptions of the quick format dialogs' choices, by the index stored under
    // "audio_format_preferred", "audio_quality", "video_format" and "quality".
    fun getAudioFormatDesc(format: Int): String = App.context.resources.getStringArray(R.array.audio_format_desc)[format]

    fun getAudioQualityDesc(quality: Int): String = App.context.resources.getStringArray(R.array.audio_quality_desc)[quality]

    fun getVideoFormatDesc(format: Int): String = App.context.resources.getStringArray(R.array.video_format_desc)[format]

    fun getVideoResolutionDesc(resolution: Int): String =
        App.context.resources.getStringArray(R.array.video_resolution_desc)[resolution]

    /**
     * The quick dialogs' choices as yt-dlp's format sort (-S), by the same indexes as the
     * descriptions: "" while all are at their first, default entry.
     */
    fun getFormatSort(): String = listOfNotNull(
        when (val quality = getInt("quality")) {
            // Quality 0 adds no resolution term. For example, quality 3 with video_format 1 and
            // the rest 0 gives "res:1080,vext:mp4". Indexes outside each list throw.
            0 -> null
            // "+res" reverses the resolution order, preferring the smallest. Indexes 1 to 6 map to
            // res:2160 through res:360.
            7 -> "+res"
            else -> "res:" + listOf(2160, 1440, 1080, 720, 480, 360)[quality - 1]
        },
        listOf(null, "vext:mp4", "vext:webm", null)[getInt("video_format")],
        listOf(null, "aext:m4a", "aext:opus")[getInt("audio_format_preferred")],
        listOf(null, "abr:192", "abr:128", "abr:96", "abr:64")[getInt("audio_quality")],
    ).joinToString(",")
}
