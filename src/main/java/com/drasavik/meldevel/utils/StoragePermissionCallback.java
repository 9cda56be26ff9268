/*
 * Reacts to the outcome of a storage permission request made through PermissionUtils. When
 * write-external-storage is among the granted permissions, it starts the video download on the
 * held view model; when it is denied, it shows a short toast, and if the denial is permanent it
 * also opens the app's system settings page. Each handler acts on the first matching entry and
 * then returns.
 */
package com.drasavik.meldevel.utils;

import android.content.ClipboardManager;
import android.widget.Toast;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.drasavik.meldevel.App;
import com.drasavik.meldevel.uis.page.download.DownloadViewModel;
import com.videosaver.meldevel.xdt.R;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StoragePermissionCallback implements PermissionUtils.FullCallback {
    /**
     * May be null, in which case a grant does nothing.
     */
    public final DownloadViewModel $downloadViewModel;

    public StoragePermissionCallback(DownloadViewModel downloadViewModel) {
        this.$downloadViewModel = downloadViewModel;
    }

    @Override
    public final void onGranted(List list) {
        Intrinsics.checkNotNullParameter(list, "permissionsGranted");
        // An empty grant list, or one without the storage permission, leaves the download
        // unstarted.
        if (!CollectionUtils.isEmpty((Collection) list)) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (Intrinsics.areEqual("android.permission.WRITE_EXTERNAL_STORAGE", list.get(i))) {
                    DownloadViewModel downloadViewModel = this.$downloadViewModel;
                    if (downloadViewModel != null) {
                        downloadViewModel.startDownloadVideo();
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void onDenied(List list, List list2) {
        Intrinsics.checkNotNullParameter(list, "permissionsDeniedForever");
        Intrinsics.checkNotNullParameter(list2, "permissionsDenied");
        // The permanently denied list is checked first, since for those permissions the settings
        // page is the remaining way for the user to grant them.
        if (!CollectionUtils.isEmpty((Collection) list)) {
            int size = list.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    break;
                }
                if (Intrinsics.areEqual("android.permission.WRITE_EXTERNAL_STORAGE", list.get(i))) {
                    ClipboardManager clipboardManager = App.clipboard;
                    Toast.makeText(App.context.getApplicationContext(), App.context.getString(R.string.common_permission_denied), Toast.LENGTH_SHORT).show();
                    PermissionUtils.launchAppDetailsSettings();
                    // The permission is in the plain denied list too; its toast has shown.
                    return;
                }
                i++;
            }
        }
        // Reached only when storage is not permanently denied; a plain denial shows the toast
        // without opening settings.
        if (!CollectionUtils.isEmpty((Collection) list2)) {
            int size2 = list2.size();
            for (int i2 = 0; i2 < size2; i2++) {
                if (Intrinsics.areEqual("android.permission.WRITE_EXTERNAL_STORAGE", list2.get(i2))) {
                    ClipboardManager clipboardManager2 = App.clipboard;
                    Toast.makeText(App.context.getApplicationContext(), App.context.getString(R.string.common_permission_denied), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
    }
}
