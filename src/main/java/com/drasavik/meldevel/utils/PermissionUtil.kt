package com.drasavik.meldevel.utils

import android.Manifest
import android.os.Build
import com.blankj.utilcode.util.PermissionUtils
import com.drasavik.meldevel.uis.page.download.DownloadViewModel

object PermissionUtil {
    /**
     * Starts the download once the app may write to storage: at once from Android 10 on (the app
     * writes only to its own folders there) or when already granted, else after the user grants it.
     */
    fun getStoragePermission(downloadViewModel: DownloadViewModel?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // With a null view model nothing starts, in either branch.
            downloadViewModel?.startDownloadVideo()
        } else {
            PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(StoragePermissionCallback(downloadViewModel))
                .request()
        }
    }
}
