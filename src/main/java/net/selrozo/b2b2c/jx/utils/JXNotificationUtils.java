/*
 * Cancels every notification this app has posted, through the application's NotificationManager.
 * It does nothing when the application instance or the notification service is unavailable.
 */
package net.selrozo.b2b2c.jx.utils;

import android.app.NotificationManager;
import android.content.Context;

import net.selrozo.b2b2c.android.common.MyShopApplication;

/**
 * @描述 客服消息通知
 */
public class JXNotificationUtils {

    /**
     * 进入聊天界面时清除所有客服消息通知
     */
    public static void cancelAllNotifty() {
        MyShopApplication application = MyShopApplication.getInstance();
        if (application == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
