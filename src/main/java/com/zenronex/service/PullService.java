/*
 * Started service that, on each start, spawns a thread which waits until the hour of day is 9 or
 * later, fetches one push message over HTTP and posts it as a notification that opens
 * CnrHomeActivity. onBind returns null, so clients cannot bind to it. The host comes from the
 * shop.backend system property when set, else a fixed address. Each thread makes a single request
 * and then ends.
 */
package com.zenronex.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.zenronex.R;
import com.zenronex.activity.CnrHomeActivity;
import com.zenronex.tools.StreamTool;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

import org.json.JSONObject;

/**
 * 定时查询推送的轮询服务
 * 
 */
public class PullService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		// Each start command gets its own thread, so repeated starts run separate waits and
		// fetches.
		MyPullThread thread = new MyPullThread();
		thread.start();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/** 推送服务器：设置了 shop.backend 时为其地址 */
	private static String pushHost() {
		String backend = System.getProperty("shop.backend");
		if (backend != null && backend.length() > 0) {
			return backend.endsWith("/") ? backend.substring(0, backend.length() - 1) : backend;
		}
		return "http://192.168.1.253";
	}

	private final class MyPullThread extends Thread {
		@Override
		public void run() {
			Calendar calendar = Calendar.getInstance();
			// 9点之前每10分钟检查一次
			while (8 >= calendar.get(Calendar.HOUR_OF_DAY)) {
				try {
					Thread.sleep(600000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				// The Calendar is re-read after each 600000 ms sleep. At 8:55, for example, the
				// loop sleeps once more and exits at 9:05.
				calendar = Calendar.getInstance();
			}
			try {
				URL url = new URL(pushHost() + "/yekapi1.1/index.php/Getpushmessage/index");
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();
				InputStream inStream = connection.getInputStream();
				// 解析json
				String jsonData = new String(StreamTool.readInputStream(inStream));
				JSONObject jsonObj = new JSONObject(jsonData);

				// 通知
				NotificationManager manager = (NotificationManager) PullService.this
						.getSystemService(Context.NOTIFICATION_SERVICE);
				Notification notification = new Notification();
				notification.icon = R.drawable.a_blue_long_btn_normal_img;
				notification.tickerText = "hello notification";// 第一次通知的消息
				notification.when = System.currentTimeMillis();// 该通知被触发的时间
				notification.flags |= Notification.FLAG_AUTO_CANCEL;// 在通知栏上点击此通知后自动清除此通知
				Intent intent = new Intent(PullService.this, CnrHomeActivity.class);
				PendingIntent pindingIntent = PendingIntent.getActivity(PullService.this, 0, intent, 0);
				// The legacy fields set above only feed icon, ticker and time into this Builder,
				// whose result is what gets posted.
				notification = new Notification.Builder(PullService.this).setSmallIcon(notification.icon)
						.setTicker(notification.tickerText).setWhen(notification.when).setAutoCancel(true)
						.setContentTitle("通知").setContentText(jsonObj.optJSONObject("message").optString(
						"content")).setContentIntent(pindingIntent).build();
				// Reusing id 0 makes each new message replace the previous notification instead of
				// stacking.
				manager.notify(0, notification);// id通知的唯一性

			} catch (Exception e) {
				// A network, JSON or missing-"message" failure is only logged, and no notification
				// appears.
				e.printStackTrace();
			}
		}
	}

}
