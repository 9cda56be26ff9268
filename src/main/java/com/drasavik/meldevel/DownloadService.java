/*
 * Bound service that runs in the foreground only while a client is bound. Binding builds an
 * ongoing notification that opens MainActivity when tapped, stores it in NotificationUtils, moves
 * the service to the foreground and returns an empty binder. Unbinding removes the notification,
 * leaves the foreground state and stops the service.
 */
package com.drasavik.meldevel;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.app.NotificationCompat;

import com.drasavik.meldevel.utils.NotificationUtils;
import com.videosaver.meldevel.xdt.R;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DownloadService extends Service {
   @Override
   public final IBinder onBind(Intent intent) {
      // Throws if intent is null, as the Kotlin non-null contract requires.
      Intrinsics.checkNotNullParameter(intent, "intent");
      Intent intent2 = new Intent(this, MainActivity.class);
      // FLAG_IMMUTABLE stops receivers from altering the intent; Android 12 and later require a
      // mutability flag on every PendingIntent.
      PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent2, PendingIntent.FLAG_IMMUTABLE);
      Intrinsics.checkNotNullExpressionValue(pendingIntent, "Intent(this, MainActivit\u2026          )\n            }");
      NotificationManager notificationManager = NotificationUtils.notificationManager;
      ClipboardManager clipboard = App.clipboard;
      Context context = App.context;
      // Posts on the channel with id download_service and is built from the static App.context
      // rather than from this service.
      NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "download_service");
      builder.setSmallIcon(R.mipmap.ic_launcher);
      builder.setContentTitle(context.getString(R.string.common_service_title));
      // An ongoing notification (FLAG_ONGOING_EVENT) cannot be swiped away by the user.
      builder.setOngoing(true);
      builder.setContentIntent(pendingIntent);
      // Shows the notification at once instead of letting the system delay it.
      builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
      Notification notification = builder.build();
      Intrinsics.checkNotNullExpressionValue(notification, "Builder(context, SERVICE\u2026ATE)\n            .build()");
      // Kept in a static field of NotificationUtils, replacing any earlier value.
      NotificationUtils.serviceNotification = notification;
      // Notification id 123; startForeground rejects an id of 0.
      this.startForeground(123, notification);
      return new DownloadService$DownloadServiceBinder();
   }

   @Override
   public final boolean onUnbind(Intent intent) {
      Log.d("DownloadService", "onUnbind: ");
      // stopForeground(int) exists only from API 24; older releases use the boolean form, where
      // true also removes the notification.
      if (Build.VERSION.SDK_INT >= 24) {
         this.stopForeground(Service.STOP_FOREGROUND_REMOVE);
      } else {
         this.stopForeground(true);
      }

      // Stops the service after unbinding so it does not outlive its clients.
      this.stopSelf();
      return super.onUnbind(intent);
   }
}
