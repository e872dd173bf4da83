/*
 * Turns each push message delivered by the Umeng SDK into a system notification. The JSON text in
 * the intent's "body" extra is parsed into UmBean. Type and data come from body.custom when it
 * exists, and custom also supplies the image; otherwise they come from extra. "article" messages
 * load an image with Glide on the top activity's UI thread and pass it to
 * ResidentNotificationHelper, while any other type builds a plain notification whose tap is
 * broadcast to UmengReceiver with the type and data. Exceptions are caught and printed, so a bad
 * message produces no notification rather than an exception escaping onMessage.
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
import com.umeng.message.UmengMessageService;

import net.selrozo.b2b2c.R;
import com.zenronex.baselibrary.data.UmBean;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.util.ResidentNotificationHelper;

/**
 * 推送
 */

public class UmengNotificationService extends UmengMessageService {
    @Override
    public void onMessage(Context context, final Intent intent) {

        try {
            String rawMsg = intent.getStringExtra("body");

            Log.e("接收到的数据-消息 未转化前"+(context == null),rawMsg);

            final UmBean msg = (UmBean) JsonUtil.toBean(rawMsg, new TypeToken<UmBean>() {
            }.getType());


            // A message with neither a body nor an extra section is ignored.
            if (msg != null && (msg.getExtra() != null || msg.getBody() != null)) {

                String type = null;
                String data = null;
                String path = null;


                // body.custom takes priority: when it exists, extra is never read, even if
                // custom's fields are null.
                if (msg.getBody() != null && msg.getBody().getCustom() != null) {
                    //type类型
                    type = msg.getBody().getCustom().getType();
                    //图片地址
                    path = msg.getBody().getCustom().getHeadImage();
                    data = msg.getBody().getCustom().getData();

                } else if (msg.getExtra() != null) {
                    type = msg.getExtra().getType();
                    data = msg.getExtra().getData();
                }

                // Title and content stay null when the message has no body.
                String title = msg.getBody() != null ? msg.getBody().getTitle() : null;
                //消息内容
                String content = msg.getBody() != null ? msg.getBody().getText() : null;


                // Messages without a head image fall back to a fixed default image URL.
                if (TextUtils.isEmpty(path)) {
                    path = "https://img.shop.example/image/f6/e5/f6e5e9bfaed3c8efd020dde9b182e8d7.png";
                }
                //生成自定义的推送
                final String finalType = type;
                // Copied into final locals so the anonymous Runnable and Glide target can capture
                // them.
                final String finalData = data;
                final String finalPath = path;

                try {
                    if ("article".equals(type)){

                        try {
                            // Glide is started on the UI thread of the current top activity; when
                            // no activity is available, the article message is only logged and no
                            // notification is posted.
                            if (ActivityUtils.getTopActivity()!=null){
                                ActivityUtils.getTopActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        // The logo is shown as a placeholder while loading; on
                                        // success the loaded bitmap becomes the notification
                                        // image.
                                        Glide.with(context)
                                                .asBitmap()
                                                .load(finalPath)
                                                .placeholder(R.mipmap.logo)
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap resource, Transition glideAnimation) {
                                                        //发送通知
                                                        ResidentNotificationHelper.pushCustomNotification(context, title, content, resource, finalType, finalData);

                                                    }

                                                    @Override
                                                    public void onLoadCleared(Drawable placeholder) {
                                                        super.onLoadCleared(placeholder);
                                                    }

                                                    @Override
                                                    public void onLoadFailed(Drawable errorDrawable) {
                                                        super.onLoadFailed(errorDrawable);
                                                        Bitmap bitmap = ImageUtils.getBitmap(R.mipmap.logo);
                                                        // When loading fails, the error drawable, converted
                                                        // to a bitmap, is used as the notification image
                                                        // instead.
                                                        ResidentNotificationHelper.pushCustomNotification(context, title, content,  ImageUtils.drawable2Bitmap(errorDrawable), finalType, finalData);
                                                        try {
                                                            bitmap.recycle();
                                                        }catch (Exception e1){

                                                        }
                                                    }
                                                });

                                    }
                                });
                            }else {
                                Log.e("接收到的数据 - NO","不是activity");
                            }
                        } catch (Exception e) {
                            Log.e("接收到的数据 - 异常",e.getMessage());
                        }
                    }else {

                        //使用当前时间作为通知id，保证每条消息单独显示
                        int noticeId = (int) SystemClock.uptimeMillis();
                        // A tap sends a broadcast with action "umeng.callback" to UmengReceiver,
                        // carrying NOTICE_ID, type and data.
                        Intent notificationIntent = new Intent(context, UmengReceiver.class);
                        notificationIntent.setAction("umeng.callback");
                        notificationIntent.putExtra("NOTICE_ID", noticeId);
                        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationIntent.putExtra("type", type);
                        notificationIntent.putExtra("data", data);
                        // Messages with no text are dropped here, and because content comes from
                        // the body, the getBody() calls in the builder below cannot return null.
                        if (content == null) {
                            return;
                        }

                        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        // The same int serves as notification id and PendingIntent request code,
                        // so under FLAG_UPDATE_CURRENT each notification keeps its own tap intent
                        // instead of overwriting the extras of an earlier one.
                        int requestCode = noticeId;
                        PendingIntent pendingIntent = PendingIntent.getBroadcast(Utils.getApp(), requestCode, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        String CHANNEL_ID = "normall";
                        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                                .setContentIntent(pendingIntent)
                                .setContentTitle(msg.getBody().getTitle())
                                .setContentText(msg.getBody().getText())
                                .setSmallIcon(R.mipmap.logo)
                                .setAutoCancel(true)
                                .build();


                        //兼容8.0系统设置
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // From API 26 a notification needs a channel; creating "normall" again
                            // on later messages leaves the existing channel in place.
                            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "消息推送", NotificationManager.IMPORTANCE_HIGH);
                            manager.createNotificationChannel(channel);
                        }


                        if (manager != null) {
                            manager.notify(noticeId, notification);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }


}
