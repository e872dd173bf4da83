package net.selrozo.b2b2c.android.util;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.ypy.eventbus.EventBus;

/**
 * Passes each posted notification's title and text on as a MyNotificationBean event.
 */
public class MyNotificationListenerService extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        Notification notification = sbn.getNotification();
        if (notification == null || notification.extras == null) {
            return;
        }
        Bundle extras = notification.extras;
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
        EventBus.getDefault().post(new MyNotificationBean(
                title == null ? "" : title.toString(),
                text == null ? "" : text.toString()));
    }
}
