/*
 * Runs as a started service. onStartCommand reads the "url" extra, downloads it with OkHttp on a
 * new thread into update.apk, and posts the result back through handler. On the main thread it
 * then shows a failure toast or starts the package installer on the file, and stops itself with
 * the start id. A missing url stops it at once.
 */
package net.selrozo.b2b2c.android.custom;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载新版本：downloads the package at the "url" extra into the app's download folder, then opens
 * the installer on it and stops.
 */
public class DownLoadService extends Service {

    /**
     * Bound to the main looper, so the toast, startActivity and stopSelf run on the UI thread
     * after the worker thread finishes.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final String url = intent == null ? null : intent.getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            // stopSelf(startId) stops the service only if no newer start request has come in
            // since.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        TToast.showShort(this, "正在下载新版本");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = download(url);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (file == null) {
                            TToast.showShort(DownLoadService.this, "下载失败");
                        } else {
                            install(file);
                        }
                        stopSelf(startId);
                    }
                });
            }
        }).start();
        // NOT_STICKY means the system does not restart the service if the process dies
        // mid-download, so that download is not resumed.
        return START_NOT_STICKY;
    }

    private File download(String url) {
        // The app's own external folder can be null when external storage is not available, and
        // internal files are used then.
        File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = getFilesDir();
        }
        // The fixed name means each download overwrites the previous file.
        File file = new File(dir, "update.apk");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // Any status outside 2xx gives null, which the caller reports as a failed download.
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the activity is started from a service, not from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            // This grants the installer read access to the content Uri only.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            startActivity(intent);
        } catch (Exception e) {
            TToast.showShort(this, "无法安装新版本");
        }
    }
}
