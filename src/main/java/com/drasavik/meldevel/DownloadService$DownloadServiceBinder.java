/*
 * Empty binder returned to clients that bind to the download service.
 */
package com.drasavik.meldevel;

import android.os.Binder;

public final class DownloadService$DownloadServiceBinder extends Binder {
   public DownloadService$DownloadServiceBinder() {
   }
}
