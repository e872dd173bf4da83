/*
 * Binds each GoodsMaterial row to the material_item layout, showing either an image grid (type 0)
 * or a video first frame (type 1), plus save and share buttons. Saving images starts one download
 * thread per URL, writes each as a PNG under external Pictures and shows a single toast once a
 * shared counter reaches zero; the body text goes to the clipboard. Saving a video streams it on a
 * background thread and reports through mHandler messages 112 and 113, which end the
 * OnSaveClickListener pair started on the click. Sharing posts the commonId, then builds a
 * ShareDialog from goodDetailVo (set through setGoodMaterial) and the first frame cached per
 * position by setFirstFrameDrawable.
 */
package net.selrozo.b2b2c.android.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CloseUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.bean.DistributionGoodVo;
import net.selrozo.b2b2c.android.bean.GoodDetailVo;
import net.selrozo.b2b2c.android.bean.GoodsMaterial;
import net.selrozo.b2b2c.android.common.Common;
import net.selrozo.b2b2c.android.common.MyShopApplication;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.common.adapter.RRecyclerAdapter;
import net.selrozo.b2b2c.android.common.adapter.RecyclerHolder;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.common.log.LogHelper;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.custom.dialog.ShareDialog;
import net.selrozo.b2b2c.android.ui.good.GoodDetailsActivity;
import net.selrozo.b2b2c.android.ui.good.MaterialGoodsVideoPlayerActivity;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.ConstantUrl;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.widget.CustomNineGridLayout;
import net.selrozo.b2b2c.android.widget.ExpandableTextView;
import net.selrozo.b2b2c.android.xrefresh.utils.LogUtils;

public class MaterialAdapter extends RRecyclerAdapter<GoodsMaterial> {

    /**
     * Set only by setGoodMaterial; both share callbacks read its image and goods modal, so it has
     * to be set before a share button is tapped.
     */
    private GoodDetailVo goodDetailVo;
    /**
     * Assigned on every bind in convert; the share click reads the token and VIP flag from it.
     */
    protected MyShopApplication application;
    /**
     * Overwritten by every share response or failure, so the constructor value lasts only until
     * the first share.
     */
    private String wapShareUrl;//个人中心微店分享链接
    private String goodsName;
    private String goodsImageUrl;
    /**
     * Filled from the constructor's mCartType argument and passed to ShareDialog as the text after
     * the goods name.
     */
    private String jingle;

    /**
     * Both hold the views of the row bound most recently; convert uses them only for that row.
     */
    private TextView mHasLoadAll;
    private ImageView videoStart;
    /**
     * First video frames keyed by adapter position, written on the UI thread by
     * setFirstFrameDrawable and read by the video share; a position without an entry yields null.
     */
    private HashMap<Integer, Bitmap> bitMap = new HashMap<>();

    /**
     * Stores the goods name, mCartType as jingle and the initial share URL.
     */
    public MaterialAdapter(Context context, String goodsName, String mGoodIcon, String mCartType, String mWapShareUrl) {
        super(context, R.layout.material_item);
        this.goodsName = goodsName;
        jingle = mCartType;
        wapShareUrl = mWapShareUrl;
    }

    @Override
    public void convert(RecyclerHolder holder, final GoodsMaterial item, int position) {
        holder.setText(R.id.customer_name, item.getMemberNameEncrypt());
        ExpandableTextView expandableTextView = (ExpandableTextView) holder.getView(R.id.expandable_text);
        expandableTextView.setText(item.getMaterialBody());
        application = MyShopApplication.getInstance();

        CircleImageView customerImage = (CircleImageView) holder.getView(R.id.customer_image);
        Glide.with(context).load(item.getAvatar()).fitCenter().error(R.drawable.default_head).into(customerImage);

        ImageView mFirstImg = (ImageView) holder.getView(R.id.iv_first_img);
        videoStart = (ImageView) holder.getView(R.id.video_start);
        mHasLoadAll = (TextView) holder.getView(R.id.last_layout);
        ImageView ivMDownload = (ImageView) holder.getView(R.id.ivMDownload);
        TextView download_tip = (TextView) holder.getView(R.id.download_tip);
        final RelativeLayout mVideo_layout = (RelativeLayout) holder.getView(R.id.video_layout);

        // Only the last row shows the footer; with 5 items only position 4 does.
        if (position == (datas.size() - 1)) {
            mHasLoadAll.setVisibility(View.VISIBLE);
        } else {
            mHasLoadAll.setVisibility(View.GONE);
        }

        final CustomNineGridLayout layoutNineGrid = (CustomNineGridLayout) holder.getView(R.id.layout_nine_grid);
        // Type 0 shows images and type 1 shows a video; any other value changes neither layout's
        // visibility.
        if (item.getMaterialType() == 0) {
            mVideo_layout.setVisibility(View.GONE);
            layoutNineGrid.setVisibility(View.VISIBLE);
            ivMDownload.setImageDrawable(context.getResources().getDrawable(R.drawable.m_download));
            download_tip.setText(context.getResources().getString(R.string.save_pic_text));
            if (item.getImagesUrlList().isEmpty()) {
                layoutNineGrid.setVisibility(View.GONE);
            } else {
                layoutNineGrid.setVisibility(View.VISIBLE);
                // Clears views left in the grid by a recycled holder before the new URL list is
                // set.
                layoutNineGrid.removeAllViews();
                // Gives the grid its own copy, so later changes to the item's list do not reach
                // it.
                final ArrayList<String> imagesList = new ArrayList<>();
                imagesList.addAll(item.getImagesUrlList());

                layoutNineGrid.setIsShowAll(false);//是否全部显示
                layoutNineGrid.setUrlList(imagesList);
            }
        } else if (item.getMaterialType() == 1) {
            mVideo_layout.setVisibility(View.VISIBLE);
            layoutNineGrid.setVisibility(View.GONE);
            ivMDownload.setImageDrawable(context.getResources().getDrawable(R.drawable.m_down_video));
            download_tip.setText(context.getResources().getString(R.string.save_video));
            final String videoUrl = item.getVideoUrl();
            // The frame is loaded off the UI thread; the tag set inside lets a late result skip an
            // ImageView that now shows another video.
            setFirstFrameDrawable(videoUrl, mFirstImg, position);
            mVideo_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MaterialGoodsVideoPlayerActivity.class);
                    intent.putExtra("video", videoUrl);
                    // The shared-element transition exists from Lollipop on and needs context to
                    // be an Activity for the cast.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                        context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) context, mVideo_layout, "videoAnim").toBundle());
                    } else {
                        context.startActivity(intent);
                    }
                }
            });

        }

        holder.setOnClickListener(R.id.layout_save, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without storage permission the click does nothing.
                boolean hasPermission = PermissionHelper.checkStoragePermission(context);
                if (hasPermission) {
                    if (item.getMaterialType() == 0) {
                        // Images are written only when external storage is mounted. The text is
                        // still copied. The toast is shown once every download thread has
                        // finished, or at once when nothing is downloaded.
                        final boolean mounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
                        if (mounted) {
                            ArrayList<String> imagesList = new ArrayList<>();
                            imagesList.addAll(item.getImagesUrlList());
                            // Starts at the image count and each thread decrements it once through
                            // onImageSaved; with 3 images the toast appears after the third thread
                            // ends, whatever order they finish in.
                            final AtomicInteger remaining = new AtomicInteger(imagesList.size());
                            final AtomicBoolean failed = new AtomicBoolean(false);
                            for (final String imageUrl : imagesList) {
                                new Thread() {
                                    @Override
                                    public void run() {
                                        super.run();
                                        // Naming by the URL's hash makes a repeated save of the
                                        // same image replace the earlier file, which is deleted
                                        // first.
                                        String fileName = md5(imageUrl) + ".png";
                                        Bitmap bmp = getUrlBitmap(imageUrl);
                                        if (bmp == null) {
                                            onImageSaved(remaining, failed, false);
                                            return;
                                        }
                                        File file = new File(Environment.getExternalStorageDirectory() + "/Pictures/", fileName);
                                        if (file.exists()) {
                                            file.delete();
                                        }
                                        try {
                                            FileOutputStream fos = new FileOutputStream(file);

                                            // PNG is lossless, so the quality value 90 has no
                                            // effect.
                                            bmp.compress(Bitmap.CompressFormat.PNG, 90, fos);
                                            fos.flush();
                                            fos.close();

                                            // 通知图库更新
                                            Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                                            context.sendBroadcast(scannerIntent);
                                            onImageSaved(remaining, failed, true);

                                        } catch (FileNotFoundException e) {
                                            e.printStackTrace();
                                            onImageSaved(remaining, failed, false);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            onImageSaved(remaining, failed, false);
                                        }
                                    }
                                }.start();

                            }
                        }

                        // The text is copied whether or not storage is mounted or the downloads
                        // succeed.
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("text", item.getMaterialBody());
                        cm.setPrimaryClip(mClipData);
                        // An empty list starts no thread, so onImageSaved never runs and the
                        // success toast must be shown here.
                        if (!mounted) {
                            TToast.showShort(context, "素材保存失败！");
                        } else if (item.getImagesUrlList().isEmpty()) {
                            TToast.showShort(context, "素材保存成功！");
                        }
                    } else if (item.getMaterialType() == 1) {
                        // mHandler calls onSaveClickEnd once, when saveVideoToLocal succeeds or
                        // fails.
                        if (listener != null) {
                            // Paired with onSaveClickEnd, which mHandler calls after the download
                            // thread sends 112 or 113.
                            listener.onSaveClickStart();
                        }
                        // Network reads must stay off the main thread, so the download runs on its
                        // own thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                saveVideoToLocal(item.getVideoUrl());
                            }
                        }).start();

                    }
                }
            }
        });

        holder.setOnClickListener(R.id.layout_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the token, when present, and the commonId; both callbacks then open the
                // same kind of dialog and differ in where wapShareUrl comes from.
                String url = ConstantUrl.DISTGOODADD_URL;
                HashMap<String, String> map = new HashMap<>();
                if (!Common.isEmpty(application.getToken()))
                    map.put("token", application.getToken());
                map.put("commonId", item.getCommonId() + "");
                OkHttpUtil.postAsyn(context, url, new BeanCallback<String>() {

                    @Override
                    public void response(String result) {
                        LogUtils.e(result);
                        // Reads the "distributionGoods" object of the response to get the share
                        // URL.
                        DistributionGoodVo distributionGoodVo = (DistributionGoodVo) JsonUtil.toBean(result, "distributionGoods", new TypeToken<DistributionGoodVo>() {
                        }.getType());
                        wapShareUrl = distributionGoodVo.getWapShareUrl();

                        UMImage image = new UMImage(context, goodDetailVo.getImageSrc());// goodImage

                        // The distribution URL is used only when getMVip() is 1 and the goods
                        // modal is not 3; otherwise the WAP goods URL plus commonId, e.g. commonId
                        // 42 gives WAP_GOODS_URL + "42".
                        boolean isVipUrl = application.getMVip() == 1 && goodDetailVo.getGoodsModal() != 3;
                        String goodShareURL = isVipUrl ? wapShareUrl : ConstantUrl.WAP_GOODS_URL + item.getCommonId();
                        ShareDialog shareDialog = new ShareDialog(context,
                                goodsName, jingle, goodShareURL,
                                image, umShareListener, item.getCommonId() + "", true, item.getMaterialId(), false);
                        // The dialog is shown first and then set up for picture or video share by
                        // material type.
                        shareDialog.show();
                        if (item.getMaterialType() == 0) {
                            shareDialog.setIsVip(true);
                            shareDialog.setIsPicShare(item);
                            shareDialog.setGoodDetail(goodDetailVo);
                        } else if (item.getMaterialType() == 1) {
                            shareDialog.setIsVip(true);
                            // Passes the cached first frame for this row, null if extraction has
                            // not finished or failed.
                            shareDialog.setIsVideoShare(true, item, bitMap.get(position));
                            shareDialog.setGoodDetail(goodDetailVo);
                        }
                    }

                    @Override
                    public void fail(String result) {
                        // Here wapShareUrl equals the plain goods URL, so both outcomes of
                        // isVipUrl share the same link.
                        wapShareUrl = ConstantUrl.WAP_GOODS_URL + item.getCommonId();
                        UMImage image = new UMImage(context, goodDetailVo.getImageSrc());// goodImage
                        boolean isVipUrl = application.getMVip() == 1 && goodDetailVo.getGoodsModal() != 3;
                        String goodShareURL = isVipUrl ? wapShareUrl : ConstantUrl.WAP_GOODS_URL + item.getCommonId();
                        ShareDialog shareDialog = new ShareDialog(context,
                                goodsName, jingle, goodShareURL,
                                image, umShareListener, item.getCommonId() + "", true, item.getMaterialId(), false);
                        shareDialog.show();
                        if (item.getMaterialType() == 0) {
                            shareDialog.setIsVip(true);
                            shareDialog.setIsPicShare(item);
                            shareDialog.setGoodDetail(goodDetailVo);
                        } else if (item.getMaterialType() == 1) {
                            shareDialog.setIsVip(true);
                            shareDialog.setIsVideoShare(true, item, bitMap.get(position));
                            shareDialog.setGoodDetail(goodDetailVo);
                        }
                    }
                }, map);
            }
        });
    }


    /**
     * Rebinds all rows so later share clicks see the new detail.
     */
    public void setGoodMaterial(GoodDetailVo goodDetailVo) {
        this.goodDetailVo = goodDetailVo;
        notifyDataSetChanged();
    }


    /**
     * Replaces the share URL and rebinds all rows; a later share response overwrites it again.
     */
    public void setWapShareUrl(String wapShareUrl) {
        this.wapShareUrl = wapShareUrl;
        notifyDataSetChanged();
    }

    /**
     * Runs on download threads. The failure flag is set before the decrement, so the thread that
     * brings the count to zero sees every earlier failure; only that thread posts the toast to
     * mHandler's thread.
     */
    private void onImageSaved(AtomicInteger remaining, AtomicBoolean failed, boolean ok) {
        if (!ok) {
            failed.set(true);
        }
        if (remaining.decrementAndGet() == 0) {
            final boolean allSaved = !failed.get();
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    TToast.showShort(context, allSaved ? "素材保存成功！" : "素材保存失败！");
                }
            });
        }
    }

    //视频下载
    private void saveVideoToLocal(String videoUrl) {
        // Streams the video to a new file; the saved flag decides in the finally block whether to
        // send 113 and delete the partial file.
        URLConnection connection = null;
        InputStream in = null;
        FileOutputStream out = null;
        File videoFile = null;
        boolean saved = false;
        try {
            URL url = new URL(videoUrl);
            connection = url.openConnection();
            in = connection.getInputStream();
            Log.e("contentLength", "contentLength" + connection.getContentLength());
            String dir = Environment.getExternalStorageDirectory() + "/Pictures/";// 储存下载文件的目录
            File file = new File(dir);
            // mkdir creates only the last directory level, not missing parents.
            if (!file.exists()) {
                file.mkdir();
            }
            // Hashing the URL with the current time gives each save a new file; the suffix is the
            // last four characters of the URL, e.g. ".mp4" from "clip.mp4". A URL shorter than
            // four characters throws, which leads to 113.
            String fileName = dir + md5(videoUrl + System.currentTimeMillis()) + videoUrl.substring(videoUrl.length() - 4);
            file = new File(fileName);
            videoFile = file;
            if (file.exists()) {
                file.delete();
            }

            // 开始下载
            byte[] bytes = new byte[1024];
            int read;
            out = new FileOutputStream(fileName);
            while ((read = in.read(bytes)) != -1) {
                out.write(bytes, 0, read);
            }
            Log.e("contentlength", "download-finish");
            Message message = new Message();
            // 112 is sent as soon as the copy ends and saved is set right after, so a failure
            // while closing or scanning sends no 113.
            message.what = 112;
            mHandler.sendMessage(message);
            saved = true;
            // 完毕，关闭所有链接
            out.close();
            in.close();
            Uri localUri = Uri.fromFile(file);
            Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
            context.sendBroadcast(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes both streams again quietly on every path, so an exception mid-copy still
            // releases them; only HTTP connections are disconnected.
            CloseUtils.closeIOQuietly(out);
            CloseUtils.closeIOQuietly(in);
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
            // On any failure the partial file is removed and 113 reports it.
            if (!saved) {
                if (videoFile != null && videoFile.exists()) {
                    videoFile.delete();
                }
                mHandler.sendEmptyMessage(113);
            }
        }
    }

    /**
     * The no-argument Handler uses the looper of the thread that creates the adapter. 112 means
     * the video was saved and 113 that it was not; each toasts and ends the listener's save.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 112) {
                TToast.showShort(context, "视频保存成功！");
                if (listener != null) {
                    listener.onSaveClickEnd();
                }
            } else if (message.what == 113) {
                TToast.showShort(context, "视频保存失败！");
                if (listener != null) {
                    listener.onSaveClickEnd();
                }
            }
        }
    };


    /**
     * Description：设置本地与网络视频第一帧
     **/
    private void setFirstFrameDrawable(final String videoUrl, final ImageView mFirstImg, final int position) {
        // Tags the view with the URL it should show, checked again when the frame arrives.
        mFirstImg.setTag(R.id.iv_first_img, videoUrl);
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever mMmr = new MediaMetadataRetriever();
                final Bitmap mBitmap;
                try {
                    // An empty URL returns without posting anything; the finally block still
                    // releases the retriever.
                    if (TextUtils.isEmpty(videoUrl)) {
                        return;
                    }
                    // The header map lets the retriever read a network URL as well as a local
                    // path.
                    mMmr.setDataSource(videoUrl, new HashMap());
                    // Takes the sync frame closest to time zero, which is quicker to decode than
                    // an exact frame.
                    mBitmap = mMmr.getFrameAtTime(0L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    ((GoodDetailsActivity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The frame is cached for sharing even when the view has moved on to
                            // another row.
                            bitMap.put(position, mBitmap);
                            if (videoUrl.equals(mFirstImg.getTag(R.id.iv_first_img))) {
                                mFirstImg.setImageBitmap(mBitmap);
                            }
                        }
                    });
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        mMmr.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }


    /**
     * Returns "" for null or empty input and also when MD5 is unavailable. Each digest byte
     * becomes two lower-case hex digits, so a byte 0x0a gives "0a" rather than "a" and the result
     * has 32 characters.
     */
    public static String md5(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(string.getBytes());
            String result = "";
            for (byte b : bytes) {
                String temp = Integer.toHexString(b & 0xff);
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
     * Downloads the whole response into memory and decodes it; returns null on a connection error
     * or when the bytes are not a decodable image.
     */
    private Bitmap getUrlBitmap(String url) {
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            URL myFileUrl = new URL(url);
            conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.connect();
            is = conn.getInputStream();
            byte[] b = getBytes(is);
            Bitmap bmp = BitmapFactory.decodeByteArray(b, 0, b.length);
            is.close();
            conn.disconnect();
            return bmp;

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs even after the explicit close on success, so the error paths also release the
            // stream and connection.
            CloseUtils.closeIOQuietly(is);
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

    /**
     * Reads until end of stream in 1024-byte chunks and returns everything read.
     */
    private byte[] getBytes(InputStream is) throws IOException {
        ByteArrayOutputStream outstream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = is.read(buffer, 0, 1024)) != -1) {
            outstream.write(buffer, 0, len);
            outstream.flush();
        }
        return outstream.toByteArray();
    }

    /**
     * Each callback toasts the platform name followed by a string resource; errors also log the
     * throwable's message.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            platform.name().equals("WEIXIN_FAVORITE");
            TToast.showShort(context, platform + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity14));
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            TToast.showShort(context, platform + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity15));
            if (t != null) {
                LogHelper.d("throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            TToast.showShort(context, platform + context.getResources().getString(R.string.net_selrozo_b2b2c_android_ui_good_gooddetailsactivity16));
        }
    };

    /**
     * Optional; every call site checks it for null.
     */
    private OnSaveClickListener listener;

    public void setOnSaveClickListener(OnSaveClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only video saves use it: start runs on the UI thread before the download thread, and end
     * runs from mHandler after success or failure.
     */
    public interface OnSaveClickListener {
        void onSaveClickStart();

        void onSaveClickEnd();
    }

}
