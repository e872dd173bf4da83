/*
 * Renders views to bitmaps and saves them as image files, and uploads one file per call as a
 * multipart POST. saveViewPic writes PNGs to the public Pictures folder on a new thread and sends
 * message 1003 to the caller's Handler after the last view. view2url posts its rendering and JPEG
 * saving to the static HANDLER and saves into PATH. uploadPic parses the server's JSON into
 * UploadPicBean and reports through UploadPicListener. PicUploadListener builds on those callbacks
 * and reports through the getUrlListener field.
 */
package net.selrozo.b2b2c.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.selrozo.b2b2c.android.ui.community.bean.UploadPicBean;

public class Views2Urls {
    private static final String TAG = Views2Urls.class.getSimpleName();
    private static final boolean __DEBUG__ = true;
    /**
     * A Handler built with no Looper uses the Looper of the thread that first loads this class.
     */
    private static final Handler HANDLER=new Handler();

    /**
     * The constructor and view2url create this directory, and clear() deletes it with its
     * contents.
     */
    public static final String PATH = Environment.getExternalStorageDirectory() + "/Zenronex";

    /**
     * instance() returns a new object each time, so a GetUrlListener set on one instance is not
     * seen by another.
     */
    private Views2Urls() {
        FileUtils.createOrExistsDir(PATH);
    }

    public static Views2Urls instance() {
        return new Views2Urls();
    }

    public Bitmap view2Bitmap(View view){
        return ImageUtils.view2Bitmap(view);
    }

    /**
     * 保存view为图片
     */
    public void saveViewPic(Activity activity, View view, Handler handler){
        // Wraps the single view so the list overload does the threading and sends the completion
        // message.
        List<View> list = new ArrayList<>();
        list.add(view);
        saveViewPic(activity, list, handler);
    }

    /**
     * 保存view为图片
     */
    public void saveViewPic(Activity activity, List<View> list, Handler handler){
        new Thread(){
            @Override
            public void run() {
                super.run();
                for (int i = 0; i < list.size(); i++) {
                    View view = list.get(i);
                    // For example, the view at index 2 saved at time t becomes "t_2.png", so names
                    // stay distinct within one call even if the clock has not moved.
                    String fileName = System.currentTimeMillis() + "_" + i + ".png";
                    Bitmap bitmap = ImageUtils.view2Bitmap(view);
                    File file = new File(Environment.getExternalStorageDirectory() + "/Pictures/", fileName);
                    // Names come from the clock and list position, so a file already holding this name is removed
                    // and rewritten.
                    if (file.exists()) {
                        file.delete();
                    }
                    FileOutputStream out = null;
                    try {
                        out = new FileOutputStream(file);
                        // PNG is lossless, so Bitmap.compress ignores the quality value 90.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                        out.flush();
                        out.close();
                        // Asks the media scanner to index the new file so it shows up in gallery
                        // apps.
                        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(file)));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        if (out != null) {
                            try {
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // This runs in finally, so the message is sent after the last index even
                        // when that write failed. An empty list sends nothing.
                        if (i == list.size() - 1) {
                            Message msg = new Message();
                            msg.what = 1003;
                            handler.sendMessage(msg);
                        }
                    }
                }
            }
        }.start();
    }

    @Deprecated
    public void view2url(Activity context, List<View> list) {
        // A null or empty list returns before any directory or thread work is done.
        if (list == null || list.size() == 0)
            return;

        FileUtils.createOrExistsDir(PATH);

        final List paths = new ArrayList();
        final List urls = new ArrayList();

        // Single-element arrays let the posted lambdas change the count. num[0] counts only saves
        // that succeeded.
        final int[] num = {0};
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    View view = list.get(i);
                    // Null views are skipped and not counted, so then num[0] cannot reach
                    // list.size().
                    if (view != null) {
                        final boolean[] zs = {false};
                        // The loop thread only schedules the work. The rendering and saving run
                        // later on HANDLER's Looper.
                        HANDLER.post(() -> {
                            Bitmap bitmap = ImageUtils.view2Bitmap(view);
                            long l = System.currentTimeMillis();
                            String imgPath = PATH + "/" + l + ".jpg";
                            if (ImageUtils.save(bitmap, imgPath, Bitmap.CompressFormat.JPEG)) {
                                num[0]++;
                                paths.add(imgPath);
                                if (num[0] == list.size()) {
                                    zs[0] = true;
                                }
                            }
                        });
                    }
                }
            }
        }).start();
    }

    public void clear() {
        // Deletes PATH recursively, including the directory itself.
        FileUtil.recursionDeleteFile(new File(PATH));
    }

    /**
     * Package-private so PicUploadListener can read it. While it is null, results are dropped.
     */
    GetUrlListener getUrlListener;

    public void setGetUrlListener(GetUrlListener getUrlListener) {
        this.getUrlListener = getUrlListener;
    }

    public interface GetUrlListener {
        /**
         * urls are listed in the order uploads finished, which may differ from the order of paths.
         */
        void allComplete(List<String> urls, List<String> paths);

        void error(String s);

        void fail(String s);
    }

    public void uploadPic(Context context, String userToken, File file, UploadPicListener uploadPicListener){
        // The token and a fixed clientType go as form fields next to the multipart part named
        // "file".
        HashMap<String, String> params = new HashMap<>();
        params.put("token",userToken);
        params.put("clientType","android");
        try {
            OkHttpUtil.postAsyn(context, ConstantUrl.URL_POST_UPLOAD_PIC_URL,
                    new BeanCallback<String>() {
                @Override
                public void response(String result) {
                    LogUtils.e(result);
                    UploadPicBean uploadPicBean = new Gson().fromJson(result, UploadPicBean.class);
                    // A null parse result goes to error(), and any non-null bean goes to ok().
                    if (uploadPicBean != null) {
                        uploadPicListener.ok(uploadPicBean);
                    }else{
                        uploadPicListener.error();
                    }
                }

                @Override
                public void fail(String exception) {
                    uploadPicListener.fail(exception);
                }
            }, "file", file, params);
        } catch (Exception e) {
            // Exceptions thrown while starting the request are reported through fail with their
            // message.
            e.printStackTrace();
            uploadPicListener.fail(e.getMessage());
        }
    }

    interface UploadPicListener{
        void ok(UploadPicBean uploadPicBean);

        void error();

        void fail(String fail);
    }
}
