/*
 * Shows a shareable card for one material item. It reads a material id and product url from the
 * launching Intent, posts them with the user token to fetch share info, and fills a banner,
 * avatar, nickname, slogan, price and QR code from the reply. On each button press the filled
 * FrameLayout named one is rendered to a bitmap, and that picture is either shared through
 * ShareHelper to one of four targets or saved to storage. bean is null until the request returns,
 * and onViewClicked refuses every action except close until it is set. Saving finishes
 * asynchronously through mHandler.
 */
package net.selrozo.b2b2c.android.ui.good.material;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.HashMap;
import java.util.Map;

import net.selrozo.b2b2c.R;
import net.selrozo.b2b2c.android.base.BaseActivity;
import net.selrozo.b2b2c.android.bean.ShareOrInfoBean;
import net.selrozo.b2b2c.android.common.PermissionHelper;
import net.selrozo.b2b2c.android.common.http.JsonUtil;
import net.selrozo.b2b2c.android.custom.TToast;
import net.selrozo.b2b2c.android.ui.good.material.tools.ShareHelper;
import net.selrozo.b2b2c.android.url.LXConstanUrl;
import net.selrozo.b2b2c.android.util.BeanCallback;
import net.selrozo.b2b2c.android.util.OkHttpUtil;
import net.selrozo.b2b2c.android.util.QRCodeUtils;
import net.selrozo.b2b2c.android.util.Views2Urls;

public class NewMaterialQRCodePicActivity extends BaseActivity {
  @BindView(R.id.top_banner)
  ImageView topBanner;
  @BindView(R.id.img_header)
  ImageView imgHeader;
  @BindView(R.id.nickname)
  TextView nickName;
  @BindView(R.id.content)
  TextView content;
  @BindView(R.id.price)
  TextView price;
  @BindView(R.id.description)
  TextView description;
  @BindView(R.id.qr)
  ImageView qr;
  @BindView(R.id.one)
  FrameLayout one;
  @BindView(R.id.iv_close)
  ImageView mIvClose;
  @BindView(R.id.iv_download)
  ImageView mIvDownload;
  @BindView(R.id.ll_download)
  LinearLayout mLlDownload;
  @BindView(R.id.iv_wx)
  ImageView mIvWx;
  @BindView(R.id.ll_wx)
  LinearLayout mLlWx;
  @BindView(R.id.iv_circle)
  ImageView mIvCircle;
  @BindView(R.id.ll_circle)
  LinearLayout mLlCircle;
  @BindView(R.id.iv_qq)
  ImageView mIvQq;
  @BindView(R.id.ll_qq)
  LinearLayout mLlQq;
  @BindView(R.id.iv_sina)
  ImageView mIvSina;
  @BindView(R.id.ll_sina)
  LinearLayout mLlSina;
  private int materialId;
  private String url;//当前产品地址（New 素材专属）
  /**
   * Share info from the server. It stays null until the getData callback runs, and onViewClicked
   * uses that null as its not-loaded signal.
   */
  private ShareOrInfoBean bean;

  /**
   * Handles only what == 1003 on the handler given to saveViewPic: it closes the loading dialog
   * opened for download, shows a saved-to-album toast and finishes the activity. Any other message
   * is ignored.
   */
  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == 1003) {
        dissMissLoadingDialog();
        TToast.showShort(NewMaterialQRCodePicActivity.this, "已保存到相册");
        finish();
      }
    }
  };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    // -1000 is used when the extra is missing and is then sent to the server as the string
    // "-1000".
    materialId = intent.getIntExtra("materialId", -1000);
    url = intent.getStringExtra("url");//商品url
    initView();
    getData();
  }

  private void getData() {
    Map<String, String> params = new HashMap<>();
    params.put("token", application.getToken());
    params.put("materialId", materialId + "");
    params.put("url", url);
    // The shareQrInfo part of the reply is parsed into bean before any view is filled, so from
    // this point the share and download buttons stop being refused.
    OkHttpUtil.postAsyn(context, LXConstanUrl.POST_MATERIAL_SHARE_QR_INFO, new BeanCallback<String>() {
      @Override public void response(String json) {
        bean = (ShareOrInfoBean) JsonUtil.toBean(json, "shareQrInfo", new TypeToken<ShareOrInfoBean>() {
        }.getType());
        Glide.with(context).load(bean.getImageUrl()).placeholder(R.drawable.default_sucai_pic).error(R.drawable.default_sucai_pic).into(topBanner);
        Glide.with(context).load(bean.getAvatarUrl()).placeholder(R.drawable.default_head).error(R.drawable.default_head).into(imgHeader);
        nickName.setText(bean.getMemberName());
        // Leading spaces indent the slogan, and the price gets a ¥ prefix, so a price of 19.9
        // shows as ¥19.9.
        content.setText(String.format("    %s", bean.getJingle()));
        price.setText(String.format("¥%s", bean.getPrice()));
        //二维码real
        Bitmap bitmap = QRCodeUtils.encodeAsBitmap(bean.getQrUrl() + "", ScreenUtils.getScreenHeight() / 2);//真实二维码地址
        // The QR side is half the screen height, so a screen 1920 px tall gives 960 px. If
        // encoding returns null, the qr view keeps whatever image it already had.
        if (bitmap != null) {
          qr.setImageBitmap(bitmap);
        }
      }
    }, params);
  }

  public void onViewClicked(View view) {
    // Close works before loading finishes. Every other id waits for bean, so the card is not
    // captured or shared while it is still half filled.
    if (view.getId() != R.id.iv_close && bean == null) {
      TToast.showShort(context, "请等待数据加载...");
      return;
    }
    String Share_content = "";//分享的说明
    // The card is captured once here and the same picture goes to whichever share target was
    // pressed, compressed with the QUALITY style.
    UMImage umImage = new UMImage(this, Views2Urls.instance().view2Bitmap(one));
    umImage.compressStyle = UMImage.CompressStyle.QUALITY;
    switch (view.getId()) {
      case R.id.iv_close:
        mSwipeBackHelper.backward();
        break;
      case R.id.ll_circle:
        ShareHelper.shareUMImage(this, SHARE_MEDIA.WEIXIN_CIRCLE, umImage, Share_content);
        break;
      case R.id.ll_download:
        // Nothing happens if checkStoragePermission returns false. If it returns true but external
        // storage is not mounted, an SD card error toast shows and the method returns, so the
        // loading dialog opens only on the path that passes mHandler to saveViewPic.
        if (PermissionHelper.checkStoragePermission(this)) {
          if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            TToast.showShort(this, "SD卡异常");
            return;
          }
          showLoadingDialog(this);
          Views2Urls.instance().saveViewPic(this, one, mHandler);
        }
        break;
      case R.id.ll_qq:
        ShareHelper.shareUMImage(this, SHARE_MEDIA.QQ, umImage, Share_content);
        break;
      case R.id.ll_sina:
        // Sharing to SINA first checks that the package com.sina.weibo is installed, and shows an
        // install prompt without sharing if it is not.
        boolean appInstalled = AppUtils.isAppInstalled("com.sina.weibo");
        if (!appInstalled) {
          TToast.showShort(this, "请安装微博客户端");
          return;
        }
        ShareHelper.shareUMImage(this, SHARE_MEDIA.SINA, umImage, Share_content);
        break;
      case R.id.ll_wx:
        ShareHelper.shareUMImage(this, SHARE_MEDIA.WEIXIN, umImage, Share_content);
        break;
    }
  }

  @Override protected void setView() {
    // This layout has to contain every id that the matching view binding looks up.
    setContentView(R.layout.new_activity_material_qrcode_pic);
  }

  private void initView() {
  }
}
