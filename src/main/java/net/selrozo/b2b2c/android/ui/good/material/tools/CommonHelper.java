/*
 * Static helpers for the material screens: a network-type check, background downloads of one video
 * or a list of images into the external Pictures directory, MD5 hex naming and custom toasts. A
 * video download streams the URL into a file named by the URL's MD5 plus its last four characters.
 * It pushes percent progress to a CancelDownloadDialog on the UI thread, posts
 * DOWNLOAD_VIDEO_SUCCESS to the caller's Handler and asks the media scanner to index the file. An
 * image download runs getUrlBitmap, which buffers the body through getBytes and decodes it, then
 * rewrites each bitmap as a PNG named by its URL's MD5 and finally posts DOWNLOAD_PIC_SUCCESS.
 */
package net.selrozo.b2b2c.android.ui.good.material.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.ui.good.material.dialog.CancelDownloadDialog;

public class CommonHelper {


    public static int getNetWorkStatus(Context context) {

        // 1000 移动网络, 1001 WIFI, 1002 无网络
        int netWorkState = 1002;
        // 得到连接管理器对象
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        if ((netInfo != null) && (netInfo.isConnected())) {
            int nType = netInfo.getType();
            // A connection of any other type, such as ethernet, keeps the initial 1002, the same
            // code as having no connection.
            if (nType == ConnectivityManager.TYPE_WIFI) {
                netWorkState = 1001;
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                netWorkState = 1000;
            }
        } else {
            netWorkState = 1002;
        }
        return netWorkState;
    }

    /**
     * Starts the download on a new thread and returns that thread already started; all network and
     * file work happens off the calling thread.
     */
    public static Thread downloadVideoToLocal(final Activity activity, final String videoUrl, final Handler mHandler, final CancelDownloadDialog dialog) {
        Thread downloadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream in = null;
                FileOutputStream fout = null;
                try {
                    // 设置远程地址
                    URL url = new URL(videoUrl);
                    //获取连接
                    URLConnection connection = url.openConnection();
                    //获取输入流
                    in = connection.getInputStream();
                    // getContentLength returns -1 when the server sends no length, and the loop
                    // then skips progress updates.
                    int contentLength = connection.getContentLength();
                    Log.e("contentLength", "contentLength" + contentLength);
                    String picturePath = Environment.getExternalStorageDirectory() + "/Pictures/";
                    File file = new File(picturePath);
                    //判断文件目录是否存在
                    if (!file.exists()) {
                        // mkdir creates only the last directory level, so the external storage
                        // root must already exist.
                        file.mkdir();
                    }
                    // The name is the URL's MD5 plus its last four characters, so a URL ending in
                    // .mp4 maps to 32 hex digits followed by .mp4. Downloading the same URL again
                    // replaces the earlier file.
                    String localPath = picturePath + CommonHelper.md5(videoUrl) + videoUrl.substring(videoUrl.length() - 4);
                    File myCaptureFile = new File(localPath);
                    if (myCaptureFile.exists()) {
                        myCaptureFile.delete();
                    }
                    byte[] buffer = new byte[1024];
                    //将视频存储为本地文件
                    fout = new FileOutputStream(localPath);
                    //文件的显示进度
                    int sum = 0;
                    int number;
                    while ((number = in.read(buffer)) != -1) {
                        fout.write(buffer, 0, number);
                        sum += number;
                        if (contentLength <= 0) {
                            continue;
                        }
                        // Progress is the percent of bytes received, e.g. 512 of 2048 bytes gives
                        // 25. It is captured as final so the posted runnable reads this
                        // iteration's value, and it goes through runOnUiThread because dialog
                        // views may only be touched on the main thread.
                        final int progress = (int) (sum * 100.0f / contentLength);
                        // 刷新UI显示
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.setCurrentProgress(progress);
                            }
                        });
                    }
                    Log.e("contentlength", "download-finish");
                    // The success message is sent before the streams close and before the scan
                    // broadcast. Any exception before this point skips it, so the handler receives
                    // nothing on failure.
                    Message msg = new Message();
                    msg.what = CommonHelper.DOWNLOAD_VIDEO_SUCCESS;
                    mHandler.sendMessage(msg);

                    fout.close();
                    in.close();

                    //下载成功后，调用广播通知系统刷新图片
                    Uri uri = Uri.fromFile(myCaptureFile);
                    Intent in1 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                    activity.sendBroadcast(in1);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Closing again here does no harm after the explicit close, and it covers the
                    // paths that threw before reaching it.
                    closeQuietly(fout);
                    closeQuietly(in);
                }
            }
        });
        downloadThread.start();
        return downloadThread;
    }

    /**
     * 获取MD5编码
     */
    public static String md5(String string) {
        // Null or empty input returns an empty string rather than a digest.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so for non-ASCII input the digest
            // depends on that charset.
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                String temp = Integer.toHexString(b & 0xff);
                // toHexString drops leading zeros, so byte 0x0a becomes a and is padded to 0a;
                // this keeps the result at 32 hex characters.
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result += temp;
            }
            return result;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 本地存储文件
     */
    public static void downloadPicToLocal(final Activity context, final List<String> imgList, final Handler mHander) {
        // Handles all images one after another on a single new background thread.
        new Thread() {
            public void run() {
                super.run();
                for (int i = 0; i < imgList.size(); i++) {
                    final String imgUrl = imgList.get(i);
                    if (TextUtils.equals("pic_default", imgUrl)) {
                        continue;
                    }
                    // Entries equal to or containing pic_default are treated as placeholders and
                    // skipped.
                    if (imgUrl.contains("pic_default")) {
                        continue;
                    }
                    final String strFileName = CommonHelper.md5(imgUrl) + ".png";
                    Bitmap urlBitmap = getUrlBitmap(imgUrl);
                    // Images that fail to download or decode are skipped without stopping the
                    // loop.
                    if (null == urlBitmap) {
                        continue;
                    }
                    // The directory is not created here; if it is missing, opening the output
                    // stream throws and the catch moves on to the next image.
                    String localPath = Environment.getExternalStorageDirectory() + "/Pictures/";
                    File file = new File(localPath, strFileName);
                    if (file.exists()) {
                        file.delete();
                    }
                    try {
                        FileOutputStream fout = new FileOutputStream(file);
                        // PNG is lossless, so the quality argument 90 does not change the output.
                        urlBitmap.compress(Bitmap.CompressFormat.PNG, 90, fout);
                        fout.flush();
                        fout.close();

                        Uri uri = Uri.fromFile(file);
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                        context.sendBroadcast(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Sent once after the loop, whether or not any image was saved.
                Message msg = new Message();
                msg.what = CommonHelper.DOWNLOAD_PIC_SUCCESS;
                mHander.sendMessage(msg);
            }
        }.start();

    }

    public static Bitmap getUrlBitmap(String url) {
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            URL myFileUrl = new URL(url);
            conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.connect();
            is = conn.getInputStream();
            // The whole response is held in memory before decoding.
            byte[] bytes = CommonHelper.getBytes(is);
            // decodeByteArray returns null for data it cannot decode, and callers treat that as a
            // failed download.
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

            is.close();
            conn.disconnect();
            return bitmap;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(is);
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

    /**
     * Null-tolerant close that logs an IOException instead of propagating it.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads to the end of the stream in 1024-byte chunks; the stream stays open and the caller
     * must close it.
     */
    public static byte[] getBytes(InputStream is) throws IOException {
        ByteArrayOutputStream outstream = new ByteArrayOutputStream();
        int len;
        byte[] buffer = new byte[1024];
        while ((len = is.read(buffer, 0, buffer.length)) != -1) {
            outstream.write(buffer, 0, len);
            outstream.flush();
        }
        return outstream.toByteArray();
    }

    //判断列表中是否包含该字符串
    public static boolean containDefault(String a, List<String> list) {
        // Compares with TextUtils.equals, so a null a matches a null entry; an empty list returns
        // false.
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(a, list.get(i))) {
                return true;
            }
        }
        return false;
    }

    public static void showToast(Activity context) {
        View custom_layout = context.getLayoutInflater().inflate(R.layout.dialog_no_num_tip, null);
        LinearLayout ll_layout = (LinearLayout) custom_layout.findViewById(R.id.ll_layout);
        TextView tv_first_line = (TextView) custom_layout.findViewById(R.id.tv_first_line);
        tv_first_line.setText("已输入55字，不能继");
        final Toast toast = new Toast(context.getApplicationContext());
        // The toast is centered, then shifted 12 pixels right and 20 down.
        toast.setGravity(Gravity.CENTER, 12, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(custom_layout);
        toast.show();
    }

    public static void showToast(Activity context, int type) {
        View custom_layout = context.getLayoutInflater().inflate(R.layout.dialog_no_num_tip, null);
        LinearLayout ll_layout = (LinearLayout) custom_layout.findViewById(R.id.ll_layout);
        TextView tv_first_line = (TextView) custom_layout.findViewById(R.id.tv_first_line);
        TextView tv_second_line = (TextView) custom_layout.findViewById(R.id.tv_second_line);
        String str = "";
        // Types 0, 1, 2 and 4 each get their own prompt, while 3 and any other value take the
        // default. The default's place before case 4 does not matter because every branch breaks.
        switch (type) {
            case 0: //手机号为空
                str = "请输入手机号";
                break;
            case 1: //密码为空
                str = "请输入密码";
                break;
            case 2: //手机号格式错误
                str = "手机号格式错误";
                break;
            default: //输入内容为空
                str = "请输入内容";
                break;
            case 4:  //手机号和密码为空
                str = "请输入手机号或密码";
                break;
        }
        tv_first_line.setText(str);
        // Only the first line carries the message, so the second line is hidden.
        tv_second_line.setVisibility(View.GONE);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 12, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(custom_layout);
        toast.show();
    }

    /**
     * Handler what code that downloadVideoToLocal posts when the download succeeds.
     */
    public static final int DOWNLOAD_VIDEO_SUCCESS = 1002;
    /**
     * Handler what code that downloadPicToLocal posts after its loop.
     */
    private static final int DOWNLOAD_PIC_SUCCESS = 1003;
}
