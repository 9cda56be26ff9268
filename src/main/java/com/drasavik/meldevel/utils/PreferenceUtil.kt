package com.drasavik.meldevel.utils

import com.tencent.mmkv.MMKV

object PreferenceUtil {
    val kv: MMKV = MMKV.defaultMMKV()
}
