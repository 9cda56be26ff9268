package com.drasavik.meldevel.utils

import com.tencent.mmkv.MMKV

object PreferenceUtil {
    val kv: MMKV = MMKV.defaultMMKV()

    private val intDefaults = mapOf(
        "welcome_dialog" to 1,
    )

    fun getInt(key: String): Int = kv.decodeInt(key, intDefaults[key] ?: 0)

    fun updateInt(key: String, value: Int) = kv.encode(key, value)
}
