package com.drasavik.meldevel

import android.content.ClipboardManager
import android.content.Context
import com.applovin.sdk.AppLovinSdk
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        Utils.init(this)
        MMKV.initialize(this)
        AppLovinSdk.getInstance(this).initializeSdk()
    }

    companion object {
        /**
         * Both fields are lateinit: reading them before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: Context
        lateinit var clipboard: ClipboardManager
    }
}
