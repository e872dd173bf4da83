/*
 * Turns incoming push messages into notifications. The JSON "body" extra is parsed into a UmBean,
 * and type and data are taken from the body's custom section or else from its extra section.
 * "article" messages go to exec on the top activity's UI thread, which loads a head image and
 * posts a custom notification through ResidentNotificationHelper. Any other type posts a standard
 * notification on channel "normall" whose tap broadcasts the type and data to UmengReceiver. All
 * failures are logged or printed and swallowed, so a bad payload never escapes the callback.
 */
package net.selrozo.b2b2c.android.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import androidx.core.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.reflect.TypeToken;

import net.selrozo.b2b2c.R;
import com.zenronex.baselibrary.data.UmBean;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.ResidentNotificationHelper;

import org.android.agoo.mezu.MeizuPushReceiver;

import java.lang.reflect.Type;

public class MfrMzMessageReceiver extends MeizuPushReceiver {
    @Override
    public void onMessage(Context context, Intent intent) {
        try {
            String data = intent.getStringExtra("body");
            // The log tag records whether context is null, and the raw payload is logged before
            // parsing.
            Log.e("Meizu 接收到的数据-消息 未转化前" + (context == null), data);
            // An anonymous TypeToken subclass captures the UmBean type for JsonUtil.
            Type type = new TypeToken<UmBean>() {
            }.getType();
            UmBean bean = JsonUtil.toBean(data, type);
            // && binds tighter than ||, so this returns when the bean is null or when body and
            // extra are both null. A bean carrying only extra continues, with title and content
            // left null.
            if (bean == null || bean.getBody() == null && bean.getExtra() == null) {
                return;
            }
            String finalType = null;
            String headImage = null;
            String finalData = null;
            String title;
            String content;
            // The body's custom section wins, and extra is read only when body or its custom part
            // is absent. Only the custom path supplies a head image, so the extra path always uses
            // the default image below.
            if (bean.getBody() != null && bean.getBody().getCustom() != null) {
                finalType = bean.getBody().getCustom().getType();
                headImage = bean.getBody().getCustom().getHeadImage();
                finalData = bean.getBody().getCustom().getData();
            } else if (bean.getExtra() != null) {
                finalType = bean.getExtra().getType();
                finalData = bean.getExtra().getData();
            }
            title = bean.getBody() != null ? bean.getBody().getTitle() : null;
            content = bean.getBody() != null ? bean.getBody().getText() : null;
            // A null or empty head image falls back to a fixed default image address.
            final String finalHeadImage = TextUtils.isEmpty(headImage) ? "https://pic1.shop.example/image/f6/e5/f6e5e9bfaed3c8efd020dde9b182e8d7.png" : headImage;
            // These final copies exist so the anonymous Runnable can capture them.
            final String finalTitle = title;
            final String finalContent = content;
            final String finalType2 = finalType;
            final String finalData2 = finalData;
            try {
                if ("article".equals(finalType2)) {
                    try {
                        // Article messages need a foreground activity for the UI thread. Without
                        // one, nothing is posted and only a log line is written.
                        if (ActivityUtils.getTopActivity() != null) {
                            ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Runs exec on the main thread, where the Glide request and
                                    // its callbacks are started.
                                    exec(context, finalHeadImage, finalTitle, finalContent, finalType2, finalData2);
                                }
                            });
                        } else {
                            Log.e("接收到的数据 - NO", "不是activity");
                        }
                    } catch (Exception e) {
                        Log.e("接收到的数据 - 异常", e.getMessage());
                    }
                } else {
                    // Uptime milliseconds, truncated to int, serve as both the notification id and
                    // the PendingIntent request code. For example, uptime 5000 gives id 5000.
                    // Different times give different PendingIntents, so FLAG_UPDATE_CURRENT does
                    // not overwrite the extras of an earlier, still-shown notification.
                    final long time = SystemClock.uptimeMillis();
                    Intent mainIntent = new Intent(context, UmengReceiver.class);
                    mainIntent.setAction("umeng.callback");
                    mainIntent.putExtra("NOTICE_ID", (int) time);
                    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mainIntent.putExtra("type", finalType2);
                    mainIntent.putExtra("data", finalData2);

                    // A message without text posts nothing, for example one that reached this
                    // point through the extra-only path.
                    if (content == null) {
                        return;
                    }
                    NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // Tapping the notification sends mainIntent as a broadcast to UmengReceiver,
                    // carrying "type", "data" and "NOTICE_ID".
                    PendingIntent contentIntent = PendingIntent.getBroadcast(Utils.getApp(), (int) time, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    // The channel id must match the channel registered below on API 26 and later.
                    Notification notification = new NotificationCompat.Builder(context, "normall")
                            .setContentIntent(contentIntent)
                            .setContentTitle(bean.getBody().getTitle())
                            .setContentText(bean.getBody().getText())
                            .setSmallIcon(R.mipmap.logo)
                            .setAutoCancel(true)
                            .build();
                    // Channels exist only from API 26. Registering an id that already exists keeps
                    // that channel, so repeating this on every message is harmless.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        String channelId = "normall";
                        String channelName = "消息推送";
                        int importance = NotificationManager.IMPORTANCE_HIGH;
                        mNotificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, importance));
                    }
                    if (mNotificationManager != null) {
                        mNotificationManager.notify((int) time, notification);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 加载头像后弹出自定义通知，加载失败时使用失败占位图。
     */
    private void exec(Context context, String finalHeadImage, String finalTitle, String finalContent, String finalType, String finalData) {
        // Glide loads the image asynchronously, and the notification is posted from whichever
        // callback fires.
        Glide.with(context)
                .asBitmap()
                .load(finalHeadImage)
                .placeholder(R.mipmap.logo)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        // On success, the loaded bitmap is passed on together with the title,
                        // content, type and data.
                        ResidentNotificationHelper.pushCustomNotification(context, finalTitle, finalContent, resource, finalType, finalData);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        super.onLoadCleared(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // Failure still posts the notification, using a bitmap converted from the
                        // error drawable.
                        super.onLoadFailed(errorDrawable);
                        Bitmap logoBitmap = ImageUtils.getBitmap(R.mipmap.logo);
                        ResidentNotificationHelper.pushCustomNotification(context, finalTitle, finalContent, ImageUtils.drawable2Bitmap(errorDrawable), finalType, finalData);
                        try {
                            // Recycling frees the logo bitmap's pixel memory, and any exception
                            // here is ignored.
                            logoBitmap.recycle();
                        } catch (Exception ignored) {

                        }

                    }
                });
    }
}
