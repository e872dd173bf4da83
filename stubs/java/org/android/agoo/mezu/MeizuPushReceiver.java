/*
 * Stand-in for Umeng's Meizu push channel (org.android.agoo.mezu, a push service that cannot run
 * here): a BroadcastReceiver that hands each broadcast it receives to onMessage. Plain stand-in
 * with only the members this app calls.
 */
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class MeizuPushReceiver extends BroadcastReceiver {

    public abstract void onMessage(Context context, Intent intent);

    @Override
    public void onReceive(Context context, Intent intent) {
        onMessage(context, intent);
    }
}
