/*
 * Stand-in for Umeng push (com.umeng.umsdk:push, a push service that cannot run here): the
 * Service the push channel starts with each message. No push server reaches this device, so it is
 * only started by whoever sends it an Intent; each start is handed to onMessage. Plain stand-in
 * with only the members this app calls.
 */
package com.umeng.message;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class UmengMessageService extends Service {

    public abstract void onMessage(Context context, Intent intent);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) onMessage(this, intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
