package net.selrozo.b2b2c.android.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.common.UmengReceiver;

/**
 * 推送通知：shows a pushed message; a tap hands its type and data to UmengReceiver, which opens
 * the matching screen.
 */
public class ResidentNotificationHelper {

    private static final String CHANNEL_ID = "push";
    private static int noticeId = 1000;

    public static void pushCustomNotification(Context context, String title, String content, Bitmap largeIcon, String type, String data) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = ++noticeId;
        Intent intent = new Intent(context, UmengReceiver.class);
        intent.putExtra("type", type);
        intent.putExtra("data", data);
        intent.putExtra("NOTICE_ID", id);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.logo)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        manager.notify(id, builder.build());
    }

    public static void clearNotification(Context context, int noticeId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(noticeId);
        }
    }
}
