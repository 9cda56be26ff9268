package com.drasavik.meldevel.utils

import com.tencent.mmkv.MMKV

object PreferenceUtil {
    val kv: MMKV = MMKV.defaultMMKV()

    const val ARIA2C = "aria2c"
    const val DOWNLOAD_DIRECTORY = "download_directory"

    fun getString(key: String, default: String = ""): String = kv.decodeString(key, default) ?: default

    /** Whether yt-dlp hands the download to aria2c. */
    fun getAria2c(): Boolean = kv.decodeBool(ARIA2C, false)
}
